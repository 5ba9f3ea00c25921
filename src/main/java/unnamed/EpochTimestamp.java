/*
 * Pairs a whole-second count with a nanosecond field and turns the pair into an EpochInstant.
 * Nanos outside 0..999,999,999 are folded into the seconds, and the result is clamped to
 * EpochInstant.MIN or MAX. A value can be filled from 12 bytes of an ExtractorInput or from a run
 * of digits in a string.
 */
package unnamed;

public final class EpochTimestamp implements InstantConvertible {
    public final int nanos;
    public final long seconds;

    public EpochTimestamp(int nanos, long seconds) {
        Exit.ensureTrueOrExit(seconds >= 0);
        this.nanos = nanos;
        this.seconds = seconds;
    }

    public EpochTimestamp(long seconds, int nanos, boolean countNanos) {
        this.nanos = nanos;
        this.seconds = seconds;
    }

    public EpochTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public boolean hasTrivialNanos() {
        return this.nanos == 0 || this.nanos == 1;
    }

    public static EpochTimestamp read(ExtractorInput input, BitReader sampleStrippedBytes) {
        // The 12 bytes are the 4-byte nanos int followed by the 8-byte seconds long; rewinding to
        // 0 makes the reads start at the bytes just filled.
        input.readFully(sampleStrippedBytes.data, 0, 12);
        sampleStrippedBytes.setPosition(0);
        int i = sampleStrippedBytes.readInt();
        long j = sampleStrippedBytes.readLong();
        return new EpochTimestamp(j, i, false);
    }

    public static EpochTimestamp parseSeconds(String line, int start, int end) {
        // Parses the leading digits of line[start, end). For example, "42s" with start 0 gives
        // seconds 42 and passes idx 2, the first non-digit position, as the second constructor
        // argument. No leading digit, an empty range or a value above Integer.MAX_VALUE gives
        // null; the limit is checked after every digit, so the long cannot overflow.
        if (start < end) {
            long seconds = 0;
            int idx = start;
            while (idx < end) {
                int c = line.charAt(idx);
                if (c < '0' || c > '9') {
                    break;
                } else {
                    int digit = c - '0';
                    seconds = (seconds * 10) + digit;
                    if (seconds > Integer.MAX_VALUE) {
                        return null;
                    }
                    idx++;
                }
            }
            if (idx != start) {
                return new EpochTimestamp(seconds, idx);
            }
        }
        return null;
    }

    @Override
    public EpochInstant toInstant() {
        if(seconds < EpochInstant.MIN.epochSeconds ||seconds > EpochInstant.MAX.epochSeconds) {
            throw new DateTimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
        }
        // Example: nanos -1 floors to adjust -1, and the remainder expression below yields
        // 999,999,999, so the instant is one nanosecond before seconds. Nanos 1,500,000,000 give
        // adjust 1 and a remainder of 500,000,000.
        long sec = nanos;
        long adjust = sec / 1000000000L;
        // round the quotient towards negative infinity
        if((sec ^ 1000000000L) < 0 && adjust * 1000000000L != sec) {
            adjust--;
        }

        long secs = seconds + adjust;
        // the addition overflowed: clamp to the nearest bound
        if((seconds ^ secs) < 0 && ((seconds ^ adjust) >= 0)) {
            if(seconds > 0) {
                return EpochInstant.MAX;
            }

            return EpochInstant.MIN;
        }

        if(secs < -31557014167219200L) {
            return EpochInstant.MIN;
        }

        if (secs > 31556889864403199L) {
            return EpochInstant.MAX;
        }

        long rem = sec % 1000000000L;
        return new EpochInstant(secs, (int) (rem + (((rem ^ 1000000000L) & (-rem | rem)) >> 63 & 1000000000L)));
    }
}
