// Stands in for the danmaku engine's item (one comment on screen): its layout state and its layout phase (partial: the members its renderers read).
package unnamed;

public class LayoutNode {
    public final DanmakuLayoutState state = new DanmakuLayoutState();
    public LayoutState2 phase = LayoutState2.values()[0];
}
