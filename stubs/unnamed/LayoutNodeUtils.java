// Stands in for Compose's autoInvalidateUpdatedNode under the helper name LayoutNodeUtils: a node whose inputs changed
// has its layout node measured and drawn again.
package unnamed;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {
    }

    public static void remeasure(LayoutNode2 node) {
        NodeUpdater.markNeedsDraw(node);
        PlaybackNode layoutNode = node.requireLayoutNode();
        if (layoutNode != null) {
            layoutNode.invalidateMeasurements();
        }
    }
}
