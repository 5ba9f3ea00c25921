/*
 * Per-frame callback that receives a frame time as a Long and reads the current value from the
 * holder's k field. It passes that value to MediaUiHelper.updateAnimationFrame together with
 * delay, clock, reportStatisticsApiRequestBuilder and next.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackStep implements Callback {
    public final aj clock;
    public final float delay;
    public final th2 next;
    public final lg5 prepareDataForGeneration;
    public final fj reportStatisticsApiRequestBuilder;

    public PlaybackStep(lg5 holder, float delay, aj frameClock, fj animatableValue, th2 callback) {
        this.prepareDataForGeneration = holder;
        this.delay = delay;
        this.clock = frameClock;
        this.reportStatisticsApiRequestBuilder = animatableValue;
        this.next = callback;
    }

    @Override
    public final Object invoke(Object input) {
        long frameTime = ((Long) input).longValue();
        Object value = this.prepareDataForGeneration.k;
        // Throws NullPointerException here if k is still null, before the cast.
        value.getClass();
        MediaUiHelper.updateAnimationFrame((dj) value, frameTime, this.delay, this.clock, this.reportStatisticsApiRequestBuilder, this.next);
        return Unit.INSTANCE;
    }
}
