/*
 * Stores the last input in the volatile field after clamping and rounding it, and updateIfChanged
 * returns true only when that stored value changes.
 */
package unnamed;

/**
 * Tracks the last value clamped to [-10, 10] and scaled to millionths.
 */
public final class ClampedValueTracker {
    public static final byte[] keyBytes = {28, 83, -69, 107};
    public volatile long lastValue;

    public ClampedValueTracker() {
        this.lastValue = -1L;
    }

    /**
     * Example: 12.3 clamps to 10.0 and becomes 10000000, and a later 15.0 gives the same value, so
     * it returns false. With the initial -1, an input of -0.000001 returns false.
     */
    public boolean updateIfChanged(double value) {
        long rounded = MediaUtils.roundToLong(kotlin.ranges.RangesKt.coerceIn(value, -10.0, 10.0) * 1E6);

        if (this.lastValue == rounded) {
            return false;
        }

        this.lastValue = rounded;
        return true;
    }

    public ClampedValueTracker(int ignored) {}
}
