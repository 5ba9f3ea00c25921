/*
 * A renderer that reads no stream: render asks owner for a RefCountedResource and, if one is
 * returned, runs a PlayerCallbackTask carrying the playback position. Lifecycle methods keep a
 * small state machine (0 disabled, 1 enabled, 2 started), and each step checks the state before
 * it. The stream and its offset are only stored. It always reports itself ready and ended, reports
 * format support 0 for every format, and returns itself as its capabilities.
 */
package unnamed;

public final class TimedAssTextRenderer implements MediaRenderer, RendererCapabilities {

    public final OwnerCallback owner;
    public final ClampedValueTracker formatHolder;

    public int state;
    public SampleStream streamFormat;
    public long streamOffset;
    public boolean ended;

    public TimedAssTextRenderer(OwnerCallback owner, ClampedValueTracker formatHolder) {
        this.owner = owner;
        this.formatHolder = formatHolder;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // When the engine has no ASS session (OwnerCallback kind 0), the render does nothing.
        RefCountedResource callbacks = (RefCountedResource) owner.invoke();
        if (callbacks != null) {
            // The task is created fresh on each render call and runs through the resource's
            // tracked execution.
            callbacks.runTracked(new PlayerCallbackTask(callbacks, this, positionUs, 4));
        }
    }

    @Override
    public int getTrackType() {
        return -2;
    }

    @Override
    public String getName() {
        return "TimedAssRenderer";
    }

    @Override
    public int supportsMixedMimeTypeAdaptation() {
        return 0;
    }

    @Override
    public int supportsFormat(AudioFormat format) {
        return RendererCapabilities.makeFormatSupport(0, 0, 0, 0);
    }

    @Override
    public void setTimeline(Timeline4 playbackParameters) {
    }

    @Override
    public void handleMessage(int what, Object object) {
    }

    @Override
    public void enable(SizeFlag configuration, AudioFormat[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        // Enabling is allowed only from state 0; the stream and offset are then stored through
        // replaceStream.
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
        // Fails once setCurrentStreamFinal has run, until resetPosition or disable clears ended.
        StateChecks.ensureTrue(!ended);
        this.streamFormat = stream;
        this.streamOffset = offsetUs;
    }

    @Override
    public SampleStream getStream() {
        return streamFormat;
    }

    @Override
    public void maybeThrowStreamError() {
    }

    @Override
    public void setCurrentStreamFinal() {
        ended = true;
    }

    @Override
    public boolean hasReadStreamToEnd() {
        return ended;
    }

    @Override
    public long getReadingPositionUs() {
        return Long.MIN_VALUE;
    }

    @Override
    public void stop() {
        // Stopping goes from started back to enabled; disable then requires state 1.
        StateChecks.ensureTrue(state == 2);
        state = 1;
    }

    @Override
    public void disable() {
        StateChecks.ensureTrue(state == 1);
        state = 0;
        // Disabling drops the stream and clears ended, so a later enable can call replaceStream
        // again.
        streamFormat = null;
        ended = false;
    }

    @Override
    public boolean isCurrentStreamFinal() {
        // Always true, independent of setCurrentStreamFinal and of ended.
        return true;
    }

    @Override
    public RendererCapabilities getCapabilities() {
        // This renderer is returned as its own capabilities.
        return this;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void reset() {
        // Only checks that the renderer is disabled; no state is changed.
        StateChecks.ensureTrue(state == 0);
    }

    @Override
    public void resetPosition(long newPositionUs, boolean joining) {
        // Clearing ended re-allows replaceStream after a position reset.
        ended = false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void init(int streamIndex, PlayerId buffer, ClockSource statsSink) {
    }

    @Override
    public boolean isEnded() {
        // Always true, so the renderer never holds playback waiting for it.
        return true;
    }

    @Override
    public ValueSource getMediaClock() {
        return null;
    }

}
