/*
 * Clamps ints, longs and floats into a closed range, and builds int ranges and progressions. Every
 * clamping wrapper here delegates to one of the three coerceIn overloads, so all of them share one
 * rule: an inverted range throws IllegalArgumentException before any comparison is made.
 */
package unnamed;

/**
 * Kotlin's coerceIn (RangesKt, merged helpers): the value kept inside [minimum, maximum].
 */
public abstract class RangeUtils {
    protected RangeUtils() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + '.');
        }
        // A value below minimum gives minimum, and any other value gives the smaller of value and
        // maximum. With 0..10, -3 gives 0, 7 stays 7 and 15 gives 10.
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + '.');
        }
        // A NaN value fails the first test, and Math.min passes NaN through, so NaN comes back
        // unclamped.
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return coerceIn(value, minimum, maximum);
    }

    public static long clamp(long value, long minimum, long maximum) { return coerceIn(value, minimum, maximum); }

    /** An index kept inside 0..lastIndex. */
    public static int clampIndex(int index, int lastIndex) {
        // A lastIndex of -1 throws, because 0..-1 is an empty range.
        return coerceIn(index, 0, lastIndex);
    }

    /** The ints from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        // Computing end - 1 would overflow at Integer.MIN_VALUE, so that end answers the empty
        // range directly. For example, until(2, 5) is 2..4, and until(5, 5) is 5..4, which is
        // empty.
        return end <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(start, end - 1, 1);
    }

    /** The same progression taken by the given positive step. */
    public static IntProgression R(int step, IntProgression progression) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
        // The sign of the old step keeps the direction. A descending progression taken by 3 gets
        // step -3.
        return IntProgression.fromClosedRange(progression.first, progression.last,
                progression.step > 0 ? step : -step);
    }

    public static float u(float value, float minimum, float maximum) {
        return coerceIn(value, minimum, maximum);
    }

    public static int v(int value, int minimum, int maximum) {
        return coerceIn(value, minimum, maximum);
    }

    public static long x(long value, long minimum, long maximum) {
        return coerceIn(value, minimum, maximum);
    }
}
