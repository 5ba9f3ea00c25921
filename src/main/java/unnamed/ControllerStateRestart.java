/*
 * Holds the arguments of one EpisodeControls call, so that invoking it with a composer repeats
 * that call; the argument after the composer is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the episode controls (PlayerUiKt.EpisodeControls): it runs again with the caller's arguments. */
public final class ControllerStateRestart implements Function2 {
    public final PlaybackController controller;
    public final PlayerStateValue state;
    public final th2 onFocusKey;
    public final t34 modifier;
    public final int changed;
    public final int kind;

    public ControllerStateRestart(PlaybackController controller, PlayerStateValue state, th2 onFocusKey, t34 modifier, int changed, int kind) {
        this.controller = controller;
        this.state = state;
        this.onFocusKey = onFocusKey;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives untyped and is cast to bj2; the saved changed flags get their
        // lowest bit set before CommonUtilsKt.updateChangedFlags turns them into the flags for the
        // repeated call.
        PlayerUiKt.EpisodeControls(this.controller, this.state, this.onFocusKey, this.modifier, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
