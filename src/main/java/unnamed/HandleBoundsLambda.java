package unnamed;

/**
 * The bounds a TV group reveal brings into view (SelectionHandleModifierNode.computeHandleLayout):
 * the requested bounds widened by the node's leading and trailing reveal, or null once detached.
 */
public final class HandleBoundsLambda implements Supplier2 {
    public final SelectionHandleModifierNode node;
    public final Invalidator coordinates;
    public final BoundsSource boundsProvider;

    public HandleBoundsLambda(SelectionHandleModifierNode node, Invalidator coordinates, BoundsSource boundsProvider) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public Object invoke() {
        return SelectionHandleModifierNode.computeHandleLayout(node, coordinates, boundsProvider);
    }
}
