/*
 * Receives SurfaceView holder callbacks, TextureView surface-texture callbacks and renderer
 * events, and forwards them to one host session. Texture callbacks attach or detach the video
 * output and report the size. Holder callbacks only report size changes, with 0 x 0 sent when the
 * surface is destroyed.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements VideoEventListener, AudioEventListener, SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlaybackSession2 host;

    public SurfaceCallbacks(PlaybackSession2 host) {
        this.host = host;
    }

    /**
     * The video renderer's input format is the player's video format, and goes to the analytics listeners (ExoPlayerImpl's
     * ComponentListener: event 1009, video input format changed).
     */
    @Override
    public final void onVideoInputFormatChanged(AudioFormat format) {
        host.videoFormat = format;
        SessionContext analytics = host.analyticsCollector;
        if (analytics != null) {
            // One event handle is created per format change and shared by every listener in the
            // dispatch; with no analytics collector, only the stored format changes.
            EventInfo eventTime = analytics.createHandle();
            analytics.dispatch(eventTime, 1009, (x66) listener -> ((PlaybackEventListener) listener).onInputFormatChanged(eventTime, format));
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface wraps the texture and is set as the output first, then recorded as
        // ownedSurface; only after that is the size reported.
        Surface surface = new Surface(texture);
        PlaybackSession2 host = this.host;
        host.setVideoOutput(surface);
        host.ownedSurface = surface;
        host.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        PlaybackSession2 host = this.host;
        host.setVideoOutput(null);
        host.onSurfaceSizeChanged(0, 0);
        // Returning true tells TextureView to release the SurfaceTexture itself after this call,
        // so the output is cleared and the size zeroed first.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        host.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        host.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        host.onSurfaceSizeChanged(0, 0);
    }
}
