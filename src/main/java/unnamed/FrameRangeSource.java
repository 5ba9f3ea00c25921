package unnamed;

/**
 * Derives total animation time in nanoseconds from a fixed delay and duration in milliseconds.
 */
public interface FrameRangeSource extends ConvergenceSolver {
    @Override
    default long getDurationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        // The three vectors are ignored. With delay 100 and duration 300, the result is 400 *
        // 1,000,000 = 400,000,000 ns.
        int durationMillis = getDurationMillis();
        return (getDelayMillis() + durationMillis) * 1000000L;
    }

    int getDurationMillis();

    int getDelayMillis();
}
