/*
 * Contract for drawing one frame: render receives a target node, a time in nanoseconds, a sample
 * source and frame parameters.
 */
package unnamed;

public interface FrameRenderer {
    void render(LayoutNode surface, long timeNs, SampleSource layer, FrameContext params);
}
