/*
 * Keeps the progress slider's arguments so that a recomposition can call PlayerUiKt.ProgressSlider
 * again with the same controller, duration, seek state, modifier and enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the progress slider (PlayerUiKt.ProgressSlider): it runs again with the caller's arguments. */
public final class ProgressSliderRecompose implements Function2 {
    public final PlaybackController controller;
    public final long durationMs;
    public final SeekState seek;
    public final t34 modifier;
    public final boolean enabled;
    /**
     * The caller's change bitmask, passed back on each restart.
     */
    public final int changed;

    public ProgressSliderRecompose(PlaybackController controller, long durationMs, SeekState seek, t34 modifier, boolean enabled, int changed) {
        this.controller = controller;
        this.durationMs = durationMs;
        this.seek = seek;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Only the composer argument is used; the second argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of the stored flags forces this restarted call to recompose rather
        // than be skipped.
        PlayerUiKt.ProgressSlider(this.controller, this.durationMs, this.seek, this.modifier, this.enabled, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
