/*
 * Immutable pair of a millisecond time and a count.
 */
package unnamed;

public final class TimedValue {
    public final long timeMs;
    public final int count;
    public TimedValue(long timeMs, int count) {
        this.timeMs = timeMs;
        this.count = count;
    }
}
