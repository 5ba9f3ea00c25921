/*
 * Holds time and value bounds for an interpolation, and computes the starting position once in the
 * constructor with calculateNextPosition.
 */
package unnamed;

public final class TimeInterpolator {
    public final long fromStart;
    public final long fromEnd;
    public long elapsed;
    public long startValue;
    public long endValue;
    public long midValue;
    public final long duration;
    public long current;

    public TimeInterpolator(
            long fromStart,
            long fromEnd,
            long startValue,
            long endValue,
            long midValue,
            long duration) {
        this.fromStart = fromStart;
        this.fromEnd = fromEnd;
        this.elapsed = 0;
        this.startValue = startValue;
        this.endValue = endValue;
        this.midValue = midValue;
        this.duration = duration;

        // Arguments are passed by position: fromEnd is the current time, 0 the start time,
        // startValue the end time, and endValue to midValue the value range.
        long mid = calculateNextPosition(fromEnd, 0, startValue, endValue, midValue, duration);
        this.current = mid;
    }

    /**
     * Maps current from the time range linearly onto the value range, subtracts duration and a lag
     * of one twentieth of the mapped offset, then clamps to fromValue..toValue-1. Ranges narrower
     * than 2 return fromValue. Example: current 50, times 0..100, values 0..1000, duration 10
     * gives offset 500 and lag 25, so the result is 465.
     */
    public static long calculateNextPosition(
            long current, long startTime, long endTime, long fromValue, long toValue, long duration) {
        if ((fromValue + 1 >= toValue) || (startTime + 1 >= endTime))
            return fromValue;

        long elapsed = current - startTime;
        long animatedValue = (long) (elapsed * ((float) (toValue - fromValue) / (endTime - startTime)));

        long progress = animatedValue + fromValue;
        long lagAmount = animatedValue / 20;

        return RangeUtils.clamp((progress - duration) - lagAmount, fromValue, toValue - 1);
    }
}
