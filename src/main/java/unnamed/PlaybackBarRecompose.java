package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the playback bar (PlayerUiKt.PlaybackBar): it runs again with the caller's arguments. */
public final class PlaybackBarRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerStateValue state;
    public final java.util.List chapters;
    public final long durationMs;
    public final sm4 requester;
    public final rh2 onInteraction;
    public final t34 modifier;
    public final int changed;

    public PlaybackBarRecompose(PlaybackController controller, PlayerStateValue state, java.util.List chapters, long durationMs, sm4 requester, rh2 onInteraction, t34 modifier, int changed) {
        this.controller = controller;
        this.state = state;
        this.chapters = chapters;
        this.durationMs = durationMs;
        this.requester = requester;
        this.onInteraction = onInteraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUiKt.PlaybackBar(this.controller, this.state, this.chapters, this.durationMs, this.requester, this.onInteraction, this.modifier, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
