/*
 * A delegating node that learns of focus changes through a FocusEventNode wired to
 * onFocusStateChange. It swaps in a newly read pin handle each time it is focused.
 */
package unnamed;

public final class FocusAwareNode extends DelegatingNodeBase implements ObserverNode, ScopedTask {

    public PinHandle pinnedHandle;
    public final FocusEventNode focusNode;

    public FocusAwareNode() {
        FocusEventNode node = new FocusEventNode(0,
                new FocusCallbackReference(2, this, FocusAwareNode.class, "onFocusStateChange",
                "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                0, 0), 9);
        delegate(node);
        focusNode = node;
    }

    public final void onFocusChanged() {
        // The read observation is given this holder, and whatever it leaves in element is taken as
        // the current handle.
        ObjectRef handleRef = new ObjectRef(0);
        NodeObservation.observeReads(this, new CaptureAction(23, handleRef, this));
        PinHandle current = (PinHandle) handleRef.element;
        // When not focused nothing changes, so the pinned handle stays. When focused, the previous
        // handle is released before the new one is acquired and stored.
        if (this.focusNode.getFocusState().isFocused()) {
            PinHandle previous = this.pinnedHandle;
            if (previous != null) {
                previous.release();
            }

            if (current != null) {
                current.acquire();
            } else {
                current = null;
            }

            this.pinnedHandle = current;
        }
    }
}
