/*
 * Raises the owner's frameAvailable flag each time the SurfaceTexture reports a new frame; this
 * listener only sets the flag and never clears it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameSurface owner;

    public FrameAvailableListener(final FrameSurface owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
