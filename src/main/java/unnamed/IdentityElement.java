package unnamed;

public final class IdentityElement extends AbstractStateHolder {
    public final FocusOwner state;

    public IdentityElement(FocusOwner state) {
        this.state = state;
    }

    public LayoutNode2 getState() {
        return state.layoutNode;
    }

    public void setState(LayoutNode2 layoutNode) {
        // Only the cast happens here, so any node that is not a focus target (df2) throws
        // ClassCastException.
        df2 node = (df2) layoutNode;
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
