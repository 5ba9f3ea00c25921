/*
 * Lets the confirmation sheet compose again when its scope is invalidated: invoke calls showSheet
 * with the title, message, scope, confirm text and both callbacks captured at the first call. The
 * sheet keeps its text and actions while it is redrawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showSheet: reruns it with the captured arguments.
 */
public final class SheetRestart implements Function2 {
    public final String title;
    public final String message;
    public final CoroutineScope2 scope;
    public final String confirmText;
    public final Supplier2 onConfirm;
    public final Supplier2 onDismiss;
    /**
     * These are the changed bits that showSheet received on its first call.
     */
    public final int flags;

    public SheetRestart(String title, String message, CoroutineScope2 scope, String confirmText, Supplier2 onConfirm, Supplier2 onDismiss, int flags) {
        this.title = title;
        this.message = message;
        this.scope = scope;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 marks the call as forced, so showSheet recomposes instead of skipping. The
        // second argument is not read.
        UiComponents.showSheet(title, message, scope, confirmText, onConfirm, onDismiss, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
