// Stands in for Kotlin's kotlin.time.Duration arithmetic on its raw long form under the name DurationUtil: bit 0 clear, the value
// (rawValue >> 1) is nanoseconds; set, milliseconds; +/-(MAX_MILLIS) milliseconds are the infinite durations. SPECIAL_VALUE is the
// invalid raw value a failed parse gives.
package unnamed;

/**
 * Adds and negates Kotlin Duration raw values as kotlin.time does. Sums stay in nanoseconds while
 * they fit, and otherwise become milliseconds clamped to the infinite bounds; infinite inputs pass
 * through unchanged, unless the two signs differ, which throws.
 */
public final class DurationUtil {
    public static final DurationCompanion companion = DurationCompanion.INSTANCE;
    public static final long SPECIAL_VALUE = Long.MIN_VALUE;

    static final long NANOS_IN_MILLIS = 1_000_000L;
    static final long MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1;
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / NANOS_IN_MILLIS;
    static final long INFINITE = (MAX_MILLIS << 1) + 1;
    static final long NEG_INFINITE = (-MAX_MILLIS << 1) + 1;

    private DurationUtil() {
    }

    static boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    static boolean inNanos(long raw) {
        return (raw & 1L) == 0L;
    }

    static long ofNanos(long nanos) {
        return nanos << 1;
    }

    static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }

    static long ofNanosNormalized(long nanos) {
        return -MAX_NANOS <= nanos && nanos <= MAX_NANOS ? ofNanos(nanos) : ofMillis(nanos / NANOS_IN_MILLIS);
    }

    static long ofMillisNormalized(long millis) {
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) {
            return ofNanos(millis * NANOS_IN_MILLIS);
        }
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    static long addMixed(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / NANOS_IN_MILLIS;
        long resultMillis = thisMillis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long remainder = otherNanos - otherMillis * NANOS_IN_MILLIS;
            return ofNanos(resultMillis * NANOS_IN_MILLIS + remainder);
        }
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)));
    }

    /** Duration.plus: infinite durations of different signs cannot be summed. */
    public static long plus(long a, long b) {
        if (isInfinite(a)) {
            if (!isInfinite(b) || (a ^ b) >= 0) {
                return a;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (isInfinite(b)) {
            return b;
        }
        long va = a >> 1;
        long vb = b >> 1;
        if (inNanos(a) == inNanos(b)) {
            long sum = va + vb;
            return inNanos(a) ? ofNanosNormalized(sum) : ofMillisNormalized(sum);
        }
        return inNanos(a) ? addMixed(vb, va) : addMixed(va, vb);
    }

    /** Duration.unaryMinus: the same unit, the value negated. */
    public static long negate(long raw) {
        return ((-(raw >> 1)) << 1) + (raw & 1L);
    }
}
