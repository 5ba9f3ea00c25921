/*
 * Element that creates and updates a NodeState for an AndroidViewAction; two factories are equal
 * only when they hold the identical action object.
 */
package unnamed;

final class NodeFactory extends ElementNode {
    public final AndroidViewAction source;

    public NodeFactory(AndroidViewAction source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NodeFactory && source == ((NodeFactory) o).source) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final LayoutNode2 getState() {
        return new NodeState(this.source);
    }

    /**
     * Swaps in this factory's action and, if the node is already attached, applies it to the host
     * at once; a detached node only stores it.
     */
    @Override
    public final void setState(LayoutNode2 state) {
        NodeState node = (NodeState) state;

        AndroidViewAction source2 = this.source;
        node.action = source2;
        if (node.attached) {
            source2.apply(node.host);
        }
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
