package unnamed;

/**
 * ComposeHelpers3.RenderComponentItem's effect, keyed on whether the component is missing: a
 * component that is gone (deleted or uninstalled while shown) leaves the screen through onBack.
 */
public final class ComponentEffectBlock implements hi2 {
    public final Component component;
    public final rh2 onBack;
    public final int kind;

    public ComponentEffectBlock(Component component, rh2 onBack, Object completion, int kind) {
        this.component = component;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object l(Object coroutineScope, Object continuation) {
        if (component == null) {
            onBack.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
