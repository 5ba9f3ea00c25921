// Stands in for the element of PlayerUtils.invalidateParent under the name ParentInvalidatorElement: a node that, when it is made
// or takes a new coordinator, has that coordinator's layout node drawn again.
package unnamed;

public final class ParentInvalidatorElement extends y34 {
    public final Invalidator invalidator;

    public ParentInvalidatorElement(Invalidator invalidator) {
        this.invalidator = invalidator;
    }

    static final class Node extends ModifierNode {
        Invalidator invalidator;
    }

    @Override
    public s34 f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(s34 node) {
        ((Node) node).invalidator = invalidator;
        invalidator.layoutNode.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParentInvalidatorElement && ((ParentInvalidatorElement) other).invalidator == invalidator;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(invalidator);
    }
}
