// Stands in for Compose's SemanticsNodeWithAdjustedBounds: a semantics node with its bounds in the root.
package unnamed;

import android.graphics.Rect;

public final class NodeWithBounds {
    public final SemanticsNode node;
    public final Rect bounds;

    public NodeWithBounds(SemanticsNode node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
