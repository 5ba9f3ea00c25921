/*
 * Reruns MediaUiHelper.tmdbSection with the state, view model, scope and dismiss callback captured
 * at construction. The composer can then call it again as a restart block, handing it only a
 * composer and a changed argument.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of MediaUiHelper.tmdbSection (kind 1). */
public final class TmdbSectionRestarter implements SuspendFunction2 {
    public final PlayerState state;
    public final PlayerViewModel2 viewModel;
    public final CoroutineScope2 scope;
    public final rh2 onDismiss;
    public final int changed;
    public final int kind;

    public TmdbSectionRestarter(PlayerState state, PlayerViewModel2 viewModel, CoroutineScope2 scope, rh2 onDismiss, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed argument handed in is ignored. The captured changed flags, with bit 0 set,
        // pass through updateChangedFlags before tmdbSection gets them.
        MediaUiHelper.tmdbSection(this.state, this.viewModel, this.scope, this.onDismiss, (bj2) composer,
                CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
