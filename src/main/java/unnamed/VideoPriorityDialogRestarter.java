/*
 * Holds the arguments of one VideoVersionPriorityDialog call so the composer can call the dialog
 * again with them. invoke takes the composer as its first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.VideoVersionPriorityDialog: reruns it with the captured arguments.
 */
public final class VideoPriorityDialogRestarter implements Function2 {
    public final VideoPreferences preferences;
    public final Function2 store;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public VideoPriorityDialogRestarter(VideoPreferences preferences, Function2 store, SheetState sheetState,
            Function0 onDismiss, int changed, int kind) {
        this.preferences = preferences;
        this.store = store;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The dialog reruns with the same preferences, store, sheet state and dismiss callback.
        // changed gets bit 0 set before CommonUtilsKt.updateChangedFlags processes it, so captured
        // flags of 6 are passed on as 7.
        ComposeHelpers2.VideoVersionPriorityDialog(preferences, store, sheetState, onDismiss, (Composer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
