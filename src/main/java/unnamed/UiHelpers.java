package unnamed;

/**
 * Merged helpers of the UI: node invalidation, composition locals, states and small drawing
 * pieces that the composables call.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Measures the node's LayoutNode again (DelegatableNode.invalidateMeasurement). */
    public static void invalidateFocus(s34 node) {
        node.invalidateMeasurement();
    }
}
