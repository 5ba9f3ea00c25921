// Stands in for Media3's BaseRenderer: a renderer of one track type that goes through the states 0 disabled, 1 enabled, 2 started,
// and takes the formats of the stream it is enabled with. Nothing is decoded or rendered: it is ready at once and never ends.
package unnamed;

public abstract class PlainRenderer implements MediaRenderer, RendererCapabilities {
    public final int trackType;
    public int state;
    public AudioFormat[] streamFormats;
    public SampleStream stream;
    public boolean streamFinal;
    /** Where the stream has been read to; ended stays false, as nothing is rendered to an end. */
    public long readingPositionUs;
    public boolean ended;

    protected PlainRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public int supportsMixedMimeTypeAdaptation() {
        return 0;
    }

    @Override
    public void handleMessage(int what, Object object) {
    }

    @Override
    public void init(int index, PlayerId playerId, ClockSource clock) {
    }

    @Override
    public void setTimeline(Timeline4 timeline) {
    }

    @Override
    public ValueSource getMediaClock() {
        return null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void enable(SizeFlag configuration, AudioFormat[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        StateChecks.ensureTrue(state == 0);
        state = 1;
        replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public void start() {
        StateChecks.ensureTrue(state == 1);
        state = 2;
    }

    @Override
    public void replaceStream(AudioFormat[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        this.streamFormats = formats;
        this.stream = stream;
        this.readingPositionUs = startPositionUs;
        onStreamChanged(formats);
    }

    /** The formats of the stream the renderer was given. */
    protected void onStreamChanged(AudioFormat[] formats) {
    }

    @Override
    public SampleStream getStream() {
        return stream;
    }

    @Override
    public boolean hasReadStreamToEnd() {
        return streamFinal;
    }

    @Override
    public long getReadingPositionUs() {
        return streamFinal ? Long.MIN_VALUE : readingPositionUs;
    }

    @Override
    public void setCurrentStreamFinal() {
        streamFinal = true;
    }

    @Override
    public boolean isCurrentStreamFinal() {
        return streamFinal;
    }

    @Override
    public void maybeThrowStreamError() {
    }

    @Override
    public void resetPosition(long positionUs, boolean joining) {
        resetPosition(positionUs, joining, true);
    }

    /** Media3's BaseRenderer.resetPosition: the stream is read again from positionUs. */
    public void resetPosition(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        streamFinal = false;
        readingPositionUs = positionUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public void stop() {
        StateChecks.ensureTrue(state == 2);
        state = 1;
    }

    @Override
    public void disable() {
        StateChecks.ensureTrue(state == 1);
        state = 0;
        onDisabled();
        streamFormats = null;
        stream = null;
        streamFinal = false;
    }

    /** The renderer was disabled. */
    public void onDisabled() {
    }

    @Override
    public void reset() {
        StateChecks.ensureTrue(state == 0);
    }
}
