/*
 * Relays playback lifecycle callbacks to its VideoRenderer owner: release flushes the owner's
 * flusher, start hands the stored surface to the renderer, stop updates the surface size, and
 * other events are ignored.
 */
package unnamed;

import android.view.Surface;

public final class VideoSurfaceListener implements PlaybackListener {
    public final VideoRenderer owner;

    public VideoSurfaceListener(VideoRenderer videoRenderer) {
        this.owner = videoRenderer;
    }

    @Override
    public final void onEvent(PlaybackEvent event) {
    }

    @Override
    public final void onReleased() {
        StateFlusher stateFlusher = this.owner.flusher;
        if (stateFlusher != null) {
            stateFlusher.flush();
        }
    }

    @Override
    public final void onStarted() {
        VideoRenderer videoRenderer = this.owner;
        Surface surface = videoRenderer.surface;
        // Nothing happens without a surface; with one, surfaceReady is set only after
        // setOutputSurface returns, so a throwing call leaves it unset.
        if (surface != null) {
            videoRenderer.renderer.setOutputSurface(surface);
            videoRenderer.surfaceReady = true;
        }
    }

    @Override
    public final void onStopped() {
        VideoRenderer videoRenderer = this.owner;
        if (videoRenderer.surface != null) {
            videoRenderer.updateSurfaceSize(0, 1);
        }
    }
}
