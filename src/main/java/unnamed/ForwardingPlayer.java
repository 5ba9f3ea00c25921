/*
 * Renderer wrapper that builds its own PlayerBase from the given callbacks and looper and forwards
 * almost every renderer call to it unchanged. The only call it alters is render, whose position is
 * shifted by the tracker's last value. It reads state, stream, track type, reading position and
 * end flags straight from the wrapped player's fields. Null checks done through getClass in the
 * constructor, enable, replaceStream and init make a null argument fail before the wrapped player
 * is touched.
 */
package unnamed;

import android.os.Looper;

public final class ForwardingPlayer implements MediaRenderer {
    public final PlayerBase player;
    public final ClampedValueTracker clock;

    public ForwardingPlayer(SurfaceCallbacks surfaceCallbacks, Looper looper, ClampedValueTracker clampedValueTracker) {
        clampedValueTracker.getClass();
        PlayerBase playerBase = new PlayerBase(surfaceCallbacks, looper);
        this.player = playerBase;
        this.clock = clampedValueTracker;
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Only null-checks the wrapped player, so messages sent to this renderer have no effect.
        this.player.getClass();
    }

    @Override
    public final SampleStream getStream() {
        return this.player.stream;
    }

    @Override
    public final void maybeThrowStreamError() {
        this.player.maybeThrowStreamError();
    }

    @Override
    public final long getReadingPositionUs() {
        return this.player.readingPositionUs;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.player.streamFinal;
    }

    @Override
    public final ValueSource getMediaClock() {
        // No media clock is exposed through this wrapper. Callers get null after the null check.
        this.player.getClass();
        return null;
    }

    @Override
    public final boolean isEnded() {
        return this.player.ended;
    }

    @Override
    public final boolean isReady() {
        return this.player.isReady();
    }

    @Override
    public final void render(long j, long j2) {
        // Shift the position into the wrapped renderer's timebase.
        this.player.render(j - this.clock.lastValue, j2);
    }

    @Override
    public final void disable() {
        this.player.disable();
    }

    @Override
    public final int getState() {
        return this.player.state;
    }

    @Override
    public final int getTrackType() {
        return this.player.trackType;
    }

    @Override
    public final void setTimeline(Timeline4 timeline) {
        this.player.setTimeline(timeline);
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.player.hasReadStreamToEnd();
    }

    @Override
    public final void enable(SizeFlag configuration, AudioFormat[] formats, SampleStream stream, long j, boolean z, boolean z2, long j2, long j3, MediaPeriodId periodId) {
        configuration.getClass();
        stream.getClass();
        periodId.getClass();
        this.player.enable(configuration, formats, stream, j, z, z2, j2, j3, periodId);
    }

    @Override
    public final void replaceStream(AudioFormat[] formats, SampleStream stream, long j, long j2, MediaPeriodId periodId) {
        periodId.getClass();
        this.player.replaceStream(formats, stream, j, j2, periodId);
    }

    @Override
    public final void setCurrentStreamFinal() {
        // Writes the flag directly on the wrapped player rather than calling a method on it.
        this.player.streamFinal = true;
    }

    @Override
    public final void reset() {
        this.player.reset();
    }

    @Override
    public final void init(int i, PlayerId playerId, ClockSource clockSource) {
        clockSource.getClass();
        this.player.init(i, playerId, clockSource);
    }

    @Override
    public final void start() {
        this.player.start();
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final void resetPosition(long j, boolean z) {
        // Always passes false as the middle argument and forwards only the caller's flag as the
        // last.
        this.player.resetPosition(j, false, z);
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        PlayerBase playerBase = this.player;
        playerBase.getClass();
        // The wrapped player itself serves as the capabilities object, so capability queries reach
        // the same instance that renders.
        return playerBase;
    }
}
