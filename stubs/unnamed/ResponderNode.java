// Stands in for Compose foundation's BringIntoViewResponderNode (ActionLambda kind 9): a node that shows a child's bounds by
// asking its responder for the rectangle its own parent should show (calculateRectForParent).
package unnamed;

public class ResponderNode {
    /** The responder: the rectangle the parent should bring into view for a child rectangle. */
    public interface Responder {
        FloatRectData o(FloatRectData localRect);
    }

    public Responder y = rect -> rect;
    /** The node's own coordinates while it is attached and placed, else null. */
    public Invalidator coordinates;

    /**
     * The child's bounds (boundsProvider, in the child's coordinates) in this node's coordinates; null
     * when either side is not attached or the child gives no bounds (localRectOf).
     */
    public static FloatRectData S0(ResponderNode node, Invalidator source, Supplier2 boundsProvider) {
        Invalidator own = node.coordinates;
        if (own == null || !own.isAttached() || !source.isAttached()) {
            return null;
        }
        FloatRectData rect = (FloatRectData) boundsProvider.b();
        if (rect == null) {
            return null;
        }
        long topLeft = own.localPositionOf(source, ElapsedResult.of(rect.left, rect.top));
        float left = ElapsedResult.x(topLeft);
        float top = ElapsedResult.y(topLeft);
        return new FloatRectData(left, top, left + rect.getWidth(), top + rect.getHeight());
    }
}
