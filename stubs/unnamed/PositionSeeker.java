// Stands in for Media3's Mp3Extractor.Seeker: a seek map that also maps byte positions back to times.
package unnamed;

public interface PositionSeeker extends SeekMap {
    long getTimeUs(long position);

    long getDataStartPosition();

    /** The position after the last frame, or -1 when unknown. */
    long getDataEndPosition();

    /** The average bitrate, or -2147483647 when unknown. */
    int getAverageBitrate();
}
