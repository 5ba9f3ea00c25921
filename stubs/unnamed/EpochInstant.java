// Stands in for kotlinx-datetime's Instant (not served) as EpochTimestamp builds it: epoch seconds and nanoseconds, with the range bounds.
package unnamed;

/**
 * Matches kotlinx-datetime's Instant bounds, but hashes differently: the JVM Instant uses
 * java.time.Instant's hash, seconds folded plus 51 times nanos.
 */
public final class EpochInstant {
    public static final EpochInstant MIN = new EpochInstant(-31557014167219200L, 0);
    public static final EpochInstant MAX = new EpochInstant(31556889864403199L, 999999999);

    public final long epochSeconds;
    public final int nanosecondsOfSecond;

    public EpochInstant(long epochSeconds, int nanosecondsOfSecond) {
        this.epochSeconds = epochSeconds;
        this.nanosecondsOfSecond = nanosecondsOfSecond;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EpochInstant && ((EpochInstant) other).epochSeconds == epochSeconds
                && ((EpochInstant) other).nanosecondsOfSecond == nanosecondsOfSecond;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(epochSeconds) * 31 + nanosecondsOfSecond;
    }

    @Override
    public String toString() {
        return java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond).toString();
    }
}
