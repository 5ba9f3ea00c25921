// Stands in for Compose's CompositionContextHolder under the name ContextReference: a remembered composition context.
package unnamed;

public final class ContextReference implements RememberedObserver {
    public final ParentContext context;

    public ContextReference(ParentContext context) {
        this.context = context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onAbandoned() {
    }
}
