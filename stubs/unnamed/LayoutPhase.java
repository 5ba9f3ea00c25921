// Stands in for Compose's LayoutNode.LayoutState under the name LayoutPhase: what the node's layout is doing (see PlaybackNode.layoutState).
package unnamed;

public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
