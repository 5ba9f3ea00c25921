package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of UpdateDialogs.UpdateAvailableDialog: it composes the dialog again with the
 * same holder and actions. tag tells where it was registered (0 the early return without update
 * info, 1 the normal end); both restart alike.
 */
public final class UpdateDialogRestart implements Function2 {
    public final UpdateChecker holder;
    public final ClickAction2 onDismiss;
    public final ClickAction2 firstAction;
    public final ClickAction2 secondAction;
    public final int changed;
    public final int tag;

    public UpdateDialogRestart(UpdateChecker holder, ClickAction2 onDismiss, ClickAction2 firstAction,
            ClickAction2 secondAction, int changed, int tag) {
        this.holder = holder;
        this.onDismiss = onDismiss;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UpdateDialogs.UpdateAvailableDialog(holder, onDismiss, firstAction, secondAction, (UiComposer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
