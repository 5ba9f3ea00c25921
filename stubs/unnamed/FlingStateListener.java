// Stands in for Compose foundation's onFocusedBoundsChanged element of the bring-into-view container (FlingState): its node hands the focused child's coordinates to the state.
package unnamed;

public final class FlingStateListener extends y34 {
    final FlingState state;

    public FlingStateListener(FlingState state) {
        this.state = state;
    }

    @Override
    public s34 f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(s34 node) {
        ((Node) node).state = state;
    }

    /** Called with the focused child's coordinates (null when focus leaves). */
    static final class Node extends s34 {
        FlingState state;

        void onFocusedBoundsChanged(SampleClock coordinates) {
            state.activeComponent = coordinates;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlingStateListener && ((FlingStateListener) o).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
