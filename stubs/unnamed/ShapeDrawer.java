// Stands in for Compose's semantics shape setter (SemanticsPropertyReceiver.shape) under the name ShapeDrawer: a clipped layer tells its semantics node the shape it is clipped to.
package unnamed;

public final class ShapeDrawer {
    private ShapeDrawer() {
    }

    public static void drawOutline(ActionDispatcher2 receiver, y56 shape) {
        receiver.dispatch(SemanticsProperties.SHAPE, shape);
    }
}
