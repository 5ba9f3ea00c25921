// Stands in for the scrollable semantics node a scroll capture may take (Compose's ScrollCaptureCandidate): the node, its depth among scrollables, its bounds in the window and its coordinates.
package unnamed;

public final class ScrollCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRange2 viewportBoundsInWindow;
    public final Invalidator coordinates;

    public ScrollCandidate(SemanticsNode node, int depth, IntRange2 viewportBoundsInWindow, Invalidator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
