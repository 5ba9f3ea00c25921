package unnamed;

/**
 * Draws the subtitle overlay's cues; callback is told when a drawn frame is ready. The overlay
 * clears it before it lets the renderer go.
 */
public class OverlayRenderer {
    public Runnable callback;
}
