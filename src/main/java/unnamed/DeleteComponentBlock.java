/*
 * Restart lambda for ComposeHelpers3.DeleteComponentDialog: when the composer recomposes that
 * scope alone, l calls the dialog again with the captured component, name and callbacks, using the
 * composer it is handed.
 */
package unnamed;

/**
 * Restart block of ComposeHelpers3.DeleteComponentDialog: reruns it with the captured arguments.
 */
public final class DeleteComponentBlock implements hi2 {
    public final Component component;
    public final String name;
    public final rh2 onDismiss;
    public final rh2 onConfirm;
    public final int changed;

    public DeleteComponentBlock(Component component, String name, rh2 onDismiss, rh2 onConfirm, int changed) {
        this.component = component;
        this.name = name;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object l(Object composer, Object ignored) {
        // Setting bit 1 on the captured flags forces the restarted call to run.
        ComposeHelpers3.DeleteComponentDialog(component, name, onDismiss, onConfirm, (bj2) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
