// Stands in for Media3's SeekMap: maps a time to the byte positions to read from.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    /** The duration, or -9223372036854775807 when unknown. */
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    /** Whether the duration may still grow as more of the stream is read. */
    default boolean isChangingDuration() {
        return false;
    }
}
