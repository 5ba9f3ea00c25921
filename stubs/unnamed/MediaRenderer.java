// Stands in for Media3's Renderer: renders one track type from the sample stream the player hands it, moving through the states 0 disabled, 1 enabled, 2 started.
package unnamed;

public interface MediaRenderer {
    /** Takes a message the player sends to this renderer (what: its kind). */
    void handleMessage(int what, Object object);

    /** 1 audio, 2 video, 3 text, -2 none. */
    int getTrackType();

    RendererCapabilities getCapabilities();

    /** Called once, before the renderer is used, with its index in the player. */
    void init(int index, PlayerId playerId, ClockSource clock);

    void setTimeline(Timeline4 timeline);

    /** The clock the renderer drives the playback position by, or null when it drives none. */
    ValueSource getMediaClock();

    int getState();

    void enable(SizeFlag configuration, AudioFormat[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    void start();

    void replaceStream(AudioFormat[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    SampleStream getStream();

    boolean hasReadStreamToEnd();

    /** Long.MIN_VALUE once the stream is read to its end. */
    long getReadingPositionUs();

    /** The current stream is the last one; after it, the renderer ends. */
    void setCurrentStreamFinal();

    boolean isCurrentStreamFinal();

    void maybeThrowStreamError();

    void resetPosition(long positionUs, boolean joining);

    void render(long positionUs, long elapsedRealtimeUs);

    boolean isReady();

    boolean isEnded();

    void stop();

    void disable();

    void reset();
}
