// Stands in for the danmaku engine's per-frame layout context; the renderers pass it on and read no member of it.
package unnamed;

public interface FrameContext {
}
