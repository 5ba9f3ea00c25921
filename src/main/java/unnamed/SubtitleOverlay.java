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
    /** The cues shown now. */
    public List cues = new ArrayList();
    /** Set once the overlay is let go; it draws nothing more. */
    public boolean released;
    public Object activeCue;
    public Object activeStyle;
    public Object activeLayout;
    public boolean rendering;
    /** The style text cues are drawn with. */
    public SubtitleStyle style;
    /** Bumped for every frame asked of the renderer; an older request is not drawn. */
    public int generation;
    /** While suspended, cues are kept but not drawn. */
    public boolean suspended;

    /** Shows cues (those of the current position); they are drawn with the next frame. */
    public void showCues(List cues) {
        if (cues != this.pendingCues) {
            this.pendingCues.clear();
            this.pendingCues.addAll(cues);
        }
        this.activeCue = this.pendingCues.isEmpty() ? null : this.pendingCues.get(0);
        this.activeStyle = this.style;
        render(++this.generation, 0);
    }

    /** Asks the renderer for the frame of generation (flags are the renderer's); a stale generation is dropped. */
    public void render(int generation, int flags) {
        OverlayRenderer renderer = this.renderer;
        if (renderer == null || this.suspended || generation != this.generation) {
            return;
        }
        this.rendering = true;
        if (renderer.callback != null) {
            renderer.callback.run();
        }
    }

    /** Draws state (OverlayState.EMPTY: nothing) with the next frame. */
    public void update(OverlayState state) {
        this.activeCue = state.cue;
        this.activeStyle = state.style;
        this.activeLayout = state.layout;
        render(++this.generation, 0);
    }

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
