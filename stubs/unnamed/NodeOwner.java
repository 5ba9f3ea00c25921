// Stands in for Compose's Owner under the name NodeOwner: the host a LayoutNode is attached to (ComposeOwner; the host view implements it).
package unnamed;

public interface NodeOwner extends ComposeOwner {
    /**
     * Attaches a modifier node that was put in a layout node's chain after the chain was attached
     * (ActionRunner4's default kind runs it once the changes are applied); nothing when it is
     * attached already or is in no layout node yet.
     */
    default void attach(LayoutNode2 node) {
        if (!node.isAttached && node.layoutNode != null) {
            node.markAsAttached(node.layoutNode);
        }
    }
}
