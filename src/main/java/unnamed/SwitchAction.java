package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A switch to another engine (the kernel panel: kind 5) or route (the routes panel), then the panel
 * closes; choosing the one in use only closes it.
 */
public final class SwitchAction implements Supplier2 {
    public final int kind;
    public final PlaybackController controller;
    public final Object target;
    public final Function0 onClose;
    public final boolean selected;

    public SwitchAction(int kind, PlaybackController controller, PlayerBackend kernel, Function0 onClose, boolean selected) {
        this.kind = kind;
        this.controller = controller;
        this.target = kernel;
        this.onClose = onClose;
        this.selected = selected;
    }

    /** The routes panel's form. */
    public SwitchAction(boolean selected, Function0 onClose, PlaybackController controller, String route) {
        this.kind = 0;
        this.controller = controller;
        this.target = route;
        this.onClose = onClose;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        if (!selected) {
            if (target instanceof PlayerBackend) {
                controller.switchBackend((PlayerBackend) target);
            } else {
                controller.selectRoute((String) target);
            }
        }
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
