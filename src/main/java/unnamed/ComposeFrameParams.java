/*
 * Stores the arguments of one ChapterMarkerBar call and replays that call whenever it is invoked
 * with a composer. The chapter bar is drawn again from the same chapters, duration, scale and
 * style, and each invoke returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeFrameParams implements SuspendFunction2 {
    public final List chapters;
    public final long durationMs;
    public final float scale;
    public final SeekState barStyle;
    public final int changed;
    public ComposeFrameParams(List<?> chapters, long durationMs, float scale, SeekState barStyle, int changed) {
        this.chapters = chapters;
        this.durationMs = durationMs;
        this.scale = scale;
        this.barStyle = barStyle;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        ((Integer)changedArg).intValue();
        int changed = this.changed;
        // Bit 0 is forced on before the flags are normalised, e.g. stored flags of 6 become 7.
        int flags = CommonUtilsKt.updateChangedFlags(changed | 1);
        PlayerUiKt.ChapterMarkerBar(this.chapters, this.durationMs, this.scale, this.barStyle, composer, flags);
        return Unit.INSTANCE;
    }
}
