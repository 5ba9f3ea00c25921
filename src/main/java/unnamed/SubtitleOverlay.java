package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Exo engine's subtitle layer: the cues of the text track shown (currentTrack), drawn by its
 * renderer while one is attached. pendingCues are the cues of the current position; activeCue,
 * activeStyle and activeLayout what was drawn last.
 */
public final class SubtitleOverlay {
    public OverlayRenderer renderer;
    public Object currentTrack;
    public final List pendingCues = new ArrayList();
    public Object activeCue;
    public Object activeStyle;
    public Object activeLayout;
    public boolean rendering;

    /** Stops drawing; the cues stay until clearCues. */
    public void stopRendering() {
        this.rendering = false;
    }

    /** Drops what was drawn. */
    public void clearCues() {
        this.activeCue = null;
        this.activeLayout = null;
        OverlayRenderer renderer = this.renderer;
        if (renderer != null && renderer.callback != null) {
            renderer.callback.run();
        }
    }
}
