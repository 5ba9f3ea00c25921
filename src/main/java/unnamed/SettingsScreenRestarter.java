/*
 * Holds the arguments of one of two settings composables and, when invoked with a composer, runs
 * that composable again with them. Which one depends on kind: 22 reruns
 * MediaUiHelper.resourceSettingsItem, and any other value reruns MediaUiHelper.webDavSection. The
 * fields are plain Objects and are cast back in invoke, so their runtime types must match the
 * constructor that set kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of two settings screens: kind 22 recomposes MediaUiHelper.resourceSettingsItem,
 * the WebDAV constructor MediaUiHelper.webDavSection.
 */
public final class SettingsScreenRestarter implements SuspendFunction2 {
    public final Object owner;
    public final CoroutineScope2 scope;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public SettingsScreenRestarter(ConnectionViewModel settings, CoroutineScope2 scope, t34 modifier, th2 onEvent, int changed, int kind) {
        this.owner = settings;
        this.scope = scope;
        this.third = modifier;
        this.fourth = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * kind is fixed at 0 here, so an instance built this way always reruns webDavSection.
     */
    public SettingsScreenRestarter(PlayerViewModel2 viewModel, CoroutineScope2 scope, aw5 scrollState, rh2 onDismiss, int changed) {
        this.owner = viewModel;
        this.scope = scope;
        this.third = scrollState;
        this.fourth = onDismiss;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of the captured changed flags makes the rerun recompose even when the
        // arguments compare equal.
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 22) {
            MediaUiHelper.resourceSettingsItem((ConnectionViewModel) this.owner, this.scope, (t34) this.third, (th2) this.fourth, (bj2) composer, flags);
        } else {
            MediaUiHelper.webDavSection((PlayerViewModel2) this.owner, this.scope, (aw5) this.third, (rh2) this.fourth, (bj2) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
