package unnamed;

public final class IdentityElement extends ElementNode {
    public final IdentityStore state;

    public IdentityElement(IdentityStore state) {
        this.state = state;
    }

    public LayoutNode2 getState() {
        return state.layoutNode;
    }

    public void setState(LayoutNode2 layoutNode) {
        // Only the cast happens here, so any node that is not an IdentityNode throws
        // ClassCastException.
        IdentityNode node = (IdentityNode) layoutNode;
    }
    
    /**
     * Equal only to itself. hashCode still dereferences state.layoutNode.
     */
    public boolean equals(Object o) {
        return o == this;
    }
    
    public int hashCode() {
        return state.layoutNode.hashCode();
    }
    
}
