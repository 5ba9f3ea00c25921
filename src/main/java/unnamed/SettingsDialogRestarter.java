/*
 * Holds the arguments a settings dialog composable was called with and, when Compose restarts that
 * scope, calls the same composable again with them and the composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of the settings dialogs that take the view model, a scope and onDismiss: kind 4
 * recomposes MediaUiHelper.importBadgePack, kind 5 MediaUiHelper.traktSection.
 */
public final class SettingsDialogRestarter implements SuspendFunction2 {
    public final PlayerViewModel2 viewModel;
    public final CoroutineScope2 scope;
    public final rh2 onDismiss;
    public final int changed;
    public final int kind;

    public SettingsDialogRestarter(PlayerViewModel2 viewModel, CoroutineScope2 scope, rh2 onDismiss, int changed, int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is ORed into the stored changed flags before updateChangedFlags, so Compose treats
        // the restarted call as forced rather than skipping it as unchanged.
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 4) {
            MediaUiHelper.importBadgePack(this.viewModel, this.scope, this.onDismiss, (bj2) composer, flags);
        } else {
            MediaUiHelper.traktSection(this.viewModel, this.scope, this.onDismiss, (bj2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
