package unnamed;

import android.view.Surface;

/**
 * Receives the surface of a player's SurfaceView, keyed by the player slot it belongs to.
 */
public interface SurfaceAttacher {
    void attachSurface(Object key, Surface surface);
}
