// Stands in for Compose's TweenSpec under the name TimedAnimationSpec: after delay milliseconds, from the start to the target over duration milliseconds along the easing (the served Easing; linear when null).
package unnamed;

import androidx.compose.animation.core.Easing;

public final class TimedAnimationSpec extends DurationAnimationSpec {
    public final int delay;
    public final Easing easing;

    /**
     * A null easing gives linear motion here, while Compose's TweenSpec takes only a non-null
     * Easing and defaults it to FastOutSlowInEasing.
     */
    public TimedAnimationSpec(int duration, int delay, Easing easing) {
        super(duration);
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public FiniteAnimationRunner create(ValueConverter converter) {
        return new Runner(duration, delay, easing);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimedAnimationSpec && ((TimedAnimationSpec) other).duration == duration
                && ((TimedAnimationSpec) other).delay == delay && java.util.Objects.equals(((TimedAnimationSpec) other).easing, easing);
    }

    @Override
    public int hashCode() {
        return (duration * 31 + java.util.Objects.hashCode(easing)) * 31 + delay;
    }

    /** The tween's runner (VectorizedTweenSpec): each component interpolated along the eased fraction. */
    static final class Runner implements FiniteAnimationRunner {
        private final int duration;
        private final int delay;
        private final Easing easing;

        Runner(int duration, int delay, Easing easing) {
            this.duration = duration;
            this.delay = delay;
            this.easing = easing;
        }

        @Override
        public int getLeadFrames() {
            return delay;
        }

        @Override
        public int getCoreFrames() {
            return duration;
        }

        private float fraction(long playTimeNanos) {
            long millis = Math.max(0L, Math.min(playTimeNanos / 1000000L - delay, duration));
            float linear = duration == 0 ? 1f : (float) millis / duration;
            return easing == null ? linear : easing.transform(linear);
        }

        @Override
        public kj getValueFromNanos(long playTimeNanos, kj initialValue, kj targetValue, kj initialVelocity) {
            float f = fraction(playTimeNanos);
            kj out = initialValue.c();
            for (int i = 0; i < out.b(); i++) {
                out.e(initialValue.a(i) * (1 - f) + targetValue.a(i) * f, i);
            }
            return out;
        }

        /**
         * initialVelocity is ignored here, so during the delay this gives zero, while Compose's
         * tween returns initialVelocity there.
         */
        @Override
        public kj getVelocityFromNanos(long playTimeNanos, kj initialValue, kj targetValue, kj initialVelocity) {
            // The change over the next millisecond, per second (as Compose estimates it).
            kj now = getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
            kj before = getValueFromNanos(Math.max(0L, playTimeNanos - 1000000L), initialValue, targetValue, initialVelocity);
            kj out = initialValue.c();
            for (int i = 0; i < out.b(); i++) {
                out.e((now.a(i) - before.a(i)) * 1000f, i);
            }
            return out;
        }
    }
}
