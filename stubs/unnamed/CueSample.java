// Stands in for Media3's SubtitleExtractor sample: the encoded cues of one start time, ordered by that time.
package unnamed;

public final class CueSample implements Comparable<CueSample> {
    public final long timeUs;
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }

    @Override
    public int compareTo(CueSample other) {
        return Long.compare(timeUs, other.timeUs);
    }
}
