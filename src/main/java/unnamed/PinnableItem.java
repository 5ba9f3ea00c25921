/*
 * Reference-counted pinning. The first pin registers the item with its owner and pins whatever
 * item parentState holds at that moment. The release that brings the count back to 0 unregisters
 * the item and releases that same parent. For example, two pins register the item once, and only
 * the second release removes it.
 */
package unnamed;

public final class PinnableItem {
    public boolean isDisposed;
    public final Object key;
    public PinnableItem parent;
    public int pinCount;
    public final MutableStateHolder parentState;
    public final PinOwner owner;
    public int index;

    public PinnableItem(Object key, PinOwner owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.parentState = ComposeHelpers2.createMutableState(null);
    }

    public final void release() {
        if (this.isDisposed) {
            return;
        }
        // The check comes before the decrement, so a release with no pins left is reported through
        // StateChecks.checkState.
        if (this.pinCount <= 0) {
            StateChecks.checkState("Release should only be called once");
        }
        int i = this.pinCount - 1;
        this.pinCount = i;
        if (i == 0) {
            this.owner.pinnedItems.remove(this);
            // Releases the parent saved at pin time, not the current value of parentState, and the
            // recursion walks up the parent chain.
            PinnableItem parent = this.parent;
            if (parent != null) {
                parent.release();
            }
            this.parent = null;
        }
    }

    public final PinnableItem pin() {
        if (this.isDisposed) {
            StateChecks.checkState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            // Pinning the parent in turn pins its own ancestors on their first pin.
            PinnableItem value = (PinnableItem) this.parentState.getValue();
            PinnableItem pinFromState = value != null ? value.pin() : null;
            this.parent = pinFromState;
        }
        this.pinCount++;
        return this;
    }
}
