package unnamed;

/**
 * Draws layer onto surface for the frame at timeNs, using params.
 */
public interface FrameRenderer {
    void render(RenderSurface surface, long timeNs, RenderLayer layer, RenderParams params);
}
