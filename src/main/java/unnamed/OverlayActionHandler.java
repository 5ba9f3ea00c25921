/*
 * When invoked with no arguments, this closes the overlay's open flag and clears the overlay item,
 * the overlay action and the dialog item states. It then cancels any pending fling and asks the
 * scheduler for position 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Closes the home hero's overlay: its item and action are dropped, the dialog's item too, and the rows go back to their start. */
public final class OverlayActionHandler implements Function0 {
    private final g11 scope;
    private final d94 dialogItem;
    private final d94 overlayItem;
    private final FlingController fling;
    private final Scheduler scheduler;
    private final d94 overlay;
    private final d94 overlayAction;
    public final int kind;

    public OverlayActionHandler(g11 scope, d94 dialogItem, d94 overlayItem, FlingController fling, Scheduler scheduler, d94 overlay,
            d94 overlayAction, int kind) {
        this.scope = scope;
        this.dialogItem = dialogItem;
        this.overlayItem = overlayItem;
        this.fling = fling;
        this.scheduler = scheduler;
        this.overlay = overlay;
        this.overlayAction = overlayAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The open flag is cleared before the item states are nulled.
        overlay.setValue(Boolean.FALSE);
        overlayItem.setValue(null);
        overlayAction.setValue(null);
        dialogItem.setValue(null);
        // fling may be null, and then only the states and the scheduler are touched.
        if (fling != null) {
            fling.cancelPending();
        }
        scheduler.scheduleAt(0);
        return kotlin.Unit.INSTANCE;
    }
}
