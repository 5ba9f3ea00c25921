// Stands in for Media3's TimestampAdjuster: maps stream timestamps (90 kHz with 33-bit wraparound, or microseconds) onto the playback timeline.
package unnamed;

public class TimestampAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;
    /** The first sample time that keeps the stream's times as they are (no offset). */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;

    /** The time the first sample is to have, or TIME_UNSET to keep stream times. */
    public long firstSampleTimestampUs;
    public long timestampOffsetUs = TIME_UNSET;
    public long lastUnadjustedTimestampUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first sample's time, or TIME_UNSET while not known. */
    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs;
    }

    /** Adjusts a 90 kHz timestamp, taking the wrap closest to the last one seen. */
    public synchronized long adjust(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = lastUnadjustedTimestampUs * 90000 / 1000000;
            long wrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long below = pts90Khz + MAX_PTS_PLUS_ONE * (wrapCount - 1);
            long above = pts90Khz + MAX_PTS_PLUS_ONE * wrapCount;
            pts90Khz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        return adjustSampleTimestamp(pts90Khz * 1000000 / 90000);
    }

    /** Adjusts a time in microseconds; the first one fixes the offset. */
    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs == MODE_NO_OFFSET ? 0L
                    : (firstSampleTimestampUs == TIME_UNSET ? timeUs : firstSampleTimestampUs) - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}
