// Stands in for Compose's VectorizedInfiniteRepeatableSpec under the name RepeatingRunner: the inner runner repeated for ever (InfiniteRepeatable.create fills it), each iteration iterationNanos long, started offsetNanos in.
package unnamed;

public final class RepeatingRunner implements AnimationRunner {
    public FiniteAnimationRunner inner;
    public RepeatStyle repeatMode;
    public long iterationNanos;
    public long offsetNanos;

    @Override
    public kj getValueFromNanos(long playTimeNanos, kj initialValue, kj targetValue, kj initialVelocity) {
        return inner.getValueFromNanos(repetitionPlayTimeNanos(playTimeNanos), initialValue, targetValue,
                repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public kj getVelocityFromNanos(long playTimeNanos, kj initialValue, kj targetValue, kj initialVelocity) {
        return inner.getVelocityFromNanos(repetitionPlayTimeNanos(playTimeNanos), initialValue, targetValue,
                repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    /** The play time within the current iteration; a Reverse repeat's odd iterations run back. */
    private long repetitionPlayTimeNanos(long playTimeNanos) {
        long time = playTimeNanos + offsetNanos;
        if (time <= 0) {
            return 0;
        }
        long repeats = time / iterationNanos;
        if (repeatMode == RepeatStyle.Restart || repeats % 2 == 0) {
            return time - repeats * iterationNanos;
        }
        return (repeats + 1) * iterationNanos - time;
    }

    /** After the first iteration, each starts with the velocity the first one ended with. */
    private kj repetitionStartVelocity(long playTimeNanos, kj start, kj startVelocity, kj end) {
        if (playTimeNanos + offsetNanos > iterationNanos) {
            return inner.getVelocityFromNanos(iterationNanos - offsetNanos, start, startVelocity, end);
        }
        return startVelocity;
    }
}
