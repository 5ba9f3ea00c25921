package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the progress time (PlayerUiKt.ProgressTime): it runs again with the caller's arguments. */
public final class ProgressTimeRecompose implements Function2 {
    public final PlaybackController controller;
    public final long durationMs;
    public final boolean remaining;
    public final nd6 isControlsVisible;
    public final int changed;

    public ProgressTimeRecompose(PlaybackController controller, long durationMs, boolean remaining, nd6 isControlsVisible, int changed) {
        this.controller = controller;
        this.durationMs = durationMs;
        this.remaining = remaining;
        this.isControlsVisible = isControlsVisible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUiKt.ProgressTime(this.controller, this.durationMs, this.remaining, this.isControlsVisible, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
