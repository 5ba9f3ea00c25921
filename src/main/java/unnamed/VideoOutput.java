package unnamed;

import android.view.Surface;

/**
 * A surface-backed output with a ready check and release.
 */
public interface VideoOutput {

    /** Returns the underlying surface */
    Surface getSurface();

    boolean isReady();

    /**
     * Called to give up the output.
     */
    void release();
}
