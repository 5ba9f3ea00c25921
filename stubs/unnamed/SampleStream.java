// Stands in for Media3's SampleStream: the samples of one selected track of a media period, as a renderer reads them.
package unnamed;

public interface SampleStream {
    /** Whether a format or sample can be read now (or the stream has ended). */
    boolean isReady();

    void maybeThrowError();

    /**
     * Reads a format into formatHolder (-5), a sample or the end of stream into buffer (-4), or
     * nothing (-3). readFlags: 1 peek, 2 require format, 4 omit sample data.
     */
    int readData(SessionHolder formatHolder, DecoderBuffer buffer, int readFlags);

    /** Skips to the last key frame at or before positionUs and returns how many samples were skipped. */
    int skipData(long positionUs);
}
