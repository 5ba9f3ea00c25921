/*
 * Modifier node that answers bring-into-view requests with a rectangle built from its own layout,
 * stretched by two offsets. apply forwards the request either to the drag delegate's scroll
 * request or to the parent. In both cases the bounds come from computeHandleLayout. A suspension
 * marker is passed back unchanged; otherwise the call completes with o57.a.
 */
package unnamed;

public final class SelectionHandleModifierNode extends LayoutNode2 implements BringIntoViewNode, ju0 {

    /**
     * Density-dependent amount that pushes the rectangle's second coordinate below zero after
     * conversion to pixels.
     */
    public float startOffset;

    /**
     * Density-dependent amount added past the size's low half after conversion to pixels.
     */
    public float endOffset;

    public FlingController dragDelegate;

    /**
     * Returns the bounds of the node's coordinator widened by the start and end offsets,
     * or null when a node is detached or there is no rectangle.
     */
    public static final GroupFocusBounds computeHandleLayout(
            SelectionHandleModifierNode u,
            Invalidator fe,
            BoundsSource h
    ) {
        // Returns null if either node is detached or the source gives no bounds.
        if (!u.isAttached || !fe.getNode().isAttached || h.get() == null) {
            return null;
        }
        Invalidator column = ComposeHelpers3.requireLayoutCoordinates(u);
        if (!column.getNode().isAttached) {
            column = null;
        }
        if (column == null) {
            return null;
        }
        float left = -ComposeHelpers3.getLayoutNode(u).density.toPx(u.startOffset);
        // The low 32 bits of the size become the base for the fourth coordinate; with size 100 and
        // offsets of 8 and 12 pixels, the rectangle spans -8 to 112.
        float lookaheadBottomX = (int) (column.getSize() & 0xFFFFFFFFL);
        float bottom = ComposeHelpers3.getLayoutNode(u).density.toPx(u.endOffset) + lookaheadBottomX;

        // A negative endOffset could put the fourth coordinate before the second; size 10 with
        // offsets 8 and -30 gives -20, which is raised to -8.
        if (bottom < left) {
            bottom = left;
        }
        return new GroupFocusBounds(column, new FloatRectData(0.0f, left, (int) (column.getSize() >> 32), bottom));
    }

    @Override
    public final Object apply(Invalidator fe, BoundsSource h, CoroutineFrame oz) {

        FlingController z = this.dragDelegate;
        Object result;
        if (z != null) {
            // With a delegate, the scroll request also receives the responder read from the
            // composition local.
            result = z.requestScroll(this, new HandleBoundsLambda(this, fe, h), (ItemArrangement) ComposeHelpers3.readCompositionLocal(this, ScrollLocals.responder), oz);
            if (result == h11.COROUTINE_SUSPENDED) {
                return result;
            }
            return o57.a;
        } else {
            return Closeables.requestParent(this, new ActionLambda(this, fe, h, 44), oz);
        }
    }
}
