// Stands in for Compose foundation's ContentInViewNode (a scrollable's bring-into-view side, ActionLambda kind 18): its waiting
// requests, the focused child it keeps in view, and the visibility and scroll-delta checks its scroll animation runs per frame.
package unnamed;

public class ContentInViewNode {
    /** The waiting bring-into-view requests, newest last. */
    public final RequestQueue D = new RequestQueue(0);
    /** The bounds of the focused child, or null. */
    public Supplier2 C = () -> null;
    /** Whether the focused child is kept in view (until it is fully shown). */
    public boolean E;
    /** Whether the content scrolls vertically. */
    public boolean vertical = true;
    /** The viewport size, as packed ints (width high). */
    public long viewportSize;
    /** How far to scroll to show an item (BringIntoViewSpec). */
    public ItemArrangement spec = ScrollLocals.DEFAULT_SPEC;

    private static float distance(ContentInViewNode node, ItemArrangement spec, FloatRectData bounds, long size) {
        float width = (int) (size >> 32);
        float height = (int) size;
        return node.vertical
                ? spec.calculate(bounds.top, bounds.bottom - bounds.top, height)
                : spec.calculate(bounds.left, bounds.right - bounds.left, width);
    }

    /**
     * Whether bounds are shown as far as they can be (isMaxVisible): no more than half a pixel left to
     * scroll. size is the viewport size, the node's own unless bit 0 of defaults is clear.
     */
    public static boolean U0(ContentInViewNode node, FloatRectData bounds, long size, long unused, int defaults) {
        if ((defaults & 1) != 0) {
            size = node.viewportSize;
        }
        return Math.abs(distance(node, node.spec, bounds, size)) <= 0.5f;
    }

    /**
     * How far to scroll now (calculateScrollDelta): to the newest request that fits the viewport (or the
     * first that does not), else to the focused child while it is tracked; 0 with nothing to show or no
     * viewport yet. size 0 means the node's viewport size.
     */
    public static float S0(ContentInViewNode node, ItemArrangement spec, long size) {
        if (size == 0L) {
            size = node.viewportSize;
        }
        if (size == 0L) {
            return 0f;
        }
        FloatRectData target = null;
        NodeList2 requests = node.D.requests;
        for (int i = requests.m - 1; i >= 0; i--) {
            FloatRectData bounds = (FloatRectData) ((RequestEntry) requests.k[i]).currentBounds.b();
            if (bounds == null) {
                continue;
            }
            if (bounds.getWidth() <= (int) (size >> 32) && bounds.getHeight() <= (int) size) {
                target = bounds;
            } else {
                if (target == null) {
                    target = bounds;
                }
                break;
            }
        }
        if (target == null && node.E) {
            target = (FloatRectData) node.C.b();
        }
        return target == null ? 0f : distance(node, spec, target, size);
    }
}
