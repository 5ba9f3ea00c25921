/*
 * Creates and updates DisappearingItemsNode instances that carry a DisappearingAnimator. getState
 * builds a fresh node with this element's animator. setState swaps an existing node to this
 * element's animator only when the two animators differ and the node's owner is attached. Equality
 * and hashing depend on the animator alone, so two elements with equal animators are
 * interchangeable.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends AbstractStateHolder {
    public final DisappearingAnimator animator;

    public DisplayingDisappearingItemsElement(DisappearingAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final LayoutNode2 getState() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = this.animator;
        return node;
    }

    @Override
    public final void setState(LayoutNode2 s) {
        DisappearingItemsNode node = (DisappearingItemsNode) s;
        DisappearingAnimator newAnimator = this.animator;
        DisappearingAnimator oldAnimator = node.animator;
        boolean m = MediaDetailsKt.nullSafeEquals(oldAnimator, newAnimator);
        // Equal animators, compared with nullSafeEquals, leave the node untouched.
        if (!m) {
            ResizeObserverLifecycle nodeCoordinator = node.owner;
            // A detached owner keeps the old animator on the node even though it differs.
            if (nodeCoordinator.attached) {
                DisappearingAnimator oldOnDisappearingItemsUpdated = node.animator;
                // The outgoing animator is reset, its next link cleared and its index set to -1
                // before the new animator and the node are linked to each other.
                oldOnDisappearingItemsUpdated.reset();
                oldOnDisappearingItemsUpdated.next = null;
                oldOnDisappearingItemsUpdated.index = -1;
                newAnimator.node = node;
                node.animator = newAnimator;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayingDisappearingItemsElement)) return false;
        DisplayingDisappearingItemsElement that = (DisplayingDisappearingItemsElement) o;
        return MediaDetailsKt.nullSafeEquals(this.animator, that.animator);
    }

    @Override
    public final int hashCode() {
        // Hashes only the animator, matching what equals compares.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
