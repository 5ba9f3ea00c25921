/*
 * Reruns MediaUiHelper.settingsSection with the captured key, state, view model, scope and dismiss
 * callback whenever its recompose scope restarts the section, so the section is drawn again with
 * the same arguments.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of MediaUiHelper.settingsSection (kind 11). */
public final class TextSettingRestarter implements SuspendFunction2 {
    public final String key;
    public final PlayerState state;
    public final PlayerViewModel2 viewModel;
    public final CoroutineScope2 scope;
    public final rh2 onDismiss;
    public final int changed;
    public final int kind;

    public TextSettingRestarter(String key, PlayerState state, PlayerViewModel2 viewModel, CoroutineScope2 scope, rh2 onDismiss, int changed, int kind) {
        this.key = key;
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The low bit is set on the captured flags before they pass through updateChangedFlags;
        // the changedArg handed to invoke is not read.
        MediaUiHelper.settingsSection(this.key, this.state, this.viewModel, this.scope, this.onDismiss, (bj2) composer,
                CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
