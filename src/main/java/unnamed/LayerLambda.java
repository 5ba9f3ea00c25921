package unnamed;

/**
 * Graphics layer blocks that set fixed layer properties. Kind 25, the focus scale's layer: it does
 * not clip, so the scaled content may draw past the item's bounds.
 */
public final class LayerLambda implements Callback {
    public final int kind;

    public LayerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Controller2) scope).setEnabled(false);
        return kotlin.Unit.INSTANCE;
    }
}
