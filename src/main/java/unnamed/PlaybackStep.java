package unnamed;

import kotlin.Unit;

/**
 * Per-frame callback: the input is the frame time as a Long, passed on to updateAnimationFrame
 * with the delay, clock, animated value and next step.
 */
public final class PlaybackStep implements Callback {
    public final FrameClock clock;
    public final float delay;
    public final Callback next;
    public final Holder prepareDataForGeneration;
    public final AnimatableValue reportStatisticsApiRequestBuilder;

    public PlaybackStep(Holder holder, float delay, FrameClock frameClock, AnimatableValue animatableValue, Callback callback) {
        this.prepareDataForGeneration = holder;
        this.delay = delay;
        this.clock = frameClock;
        this.reportStatisticsApiRequestBuilder = animatableValue;
        this.next = callback;
    }

    @Override
    public final Object invoke(Object input) {
        long frameTime = ((Long) input).longValue();
        Object value = this.prepareDataForGeneration.value;
        // The holder's value must be non-null; null throws here, and a value that is not an Event
        // fails at the cast.
        value.getClass();
        MediaUiHelper.updateAnimationFrame((Event) value, frameTime, this.delay, this.clock, this.reportStatisticsApiRequestBuilder, this.next);
        return Unit.INSTANCE;
    }
}
