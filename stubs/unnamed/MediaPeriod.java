// Stands in for Media3's MediaPeriod: one period of a media source, which prepares, exposes its tracks as sample streams and loads their data.
package unnamed;

public interface MediaPeriod {
    /** Starts preparing; callback.handle runs once the tracks are known. */
    void prepare(ReportListener callback, long positionUs);

    void maybeThrowPrepareError();

    void maybeThrowError();

    TrackGroupArray getTrackGroups();

    /** Puts a sample stream for each selection into streams and returns the position the streams start at. */
    long selectTracks(TrackSelectionPolicy[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    /** A position the streams jumped to, or -9223372036854775807 when there was none. */
    long readDiscontinuity();

    long seekToUs(long positionUs);

    /**
     * Asks the period to end at endUs; returns the end it applies, or Long.MIN_VALUE when it
     * applies none, as a period that knows nothing of clipping does.
     */
    default long seekToUsInternal(long endUs) {
        return Long.MIN_VALUE;
    }

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    /** Long.MIN_VALUE once everything is buffered. */
    long getBufferedPositionUs();

    /** Long.MIN_VALUE once loading has finished. */
    long getNextLoadPositionUs();

    boolean continueLoading(LoadingInfo loadingInfo);

    boolean canContinueLoading();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
