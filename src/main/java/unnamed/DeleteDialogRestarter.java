/*
 * Restart lambda for ComposeHelpers2.DeleteResourceDialog: when the composer recomposes that scope
 * alone, invoke calls the dialog again with the captured resource and callbacks, using the
 * composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.DeleteResourceDialog: reruns it with the captured arguments.
 */
public final class DeleteDialogRestarter implements Function2 {
    public final Resource resource;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;

    public DeleteDialogRestarter(Resource resource, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.resource = resource;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // onDismiss is passed before onConfirm, as the dialog takes them; bit 1 forces the
        // restarted call.
        ComposeHelpers2.DeleteResourceDialog(resource, onDismiss, onConfirm, (Composer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
