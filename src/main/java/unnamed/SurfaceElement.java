/*
 * Node element whose instances are all equal to each other, with hash 0. It creates a NodeState
 * without a disposable, and when updating one it disposes any held disposable and then clears it.
 */
package unnamed;

final class SurfaceElement extends AbstractStateHolder {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SurfaceElement;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        return result;
    }

    @Override
    public final LayoutNode2 getState() {
        final NodeState state = new NodeState();
        state.disposable = null;
        return state;
    }

    @Override
    public final void setState(LayoutNode2 nodeState) {
        final NodeState state = (NodeState) nodeState;
        Disposable disposable = state.disposable;
        if (disposable != null) {
            // The held disposable is released through the state before the field is cleared; a
            // null field is just left null.
            state.dispose(disposable);
        }
        state.disposable = null;
        state.disposable = null;
    }

    public SurfaceElement() {}
}
