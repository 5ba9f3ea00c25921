/*
 * Element holding a FlingController: getState makes a ViewportNode pointing at it, and setState
 * swaps the controller on an existing node, detaching the old one and attaching the new one to the
 * node's coordinates. Equality is reference identity of the controller.
 */
package unnamed;

final class ViewportElement extends AbstractStateHolder {
    public final FlingController scroll;

    public ViewportElement(FlingController scroll) {
        this.scroll = scroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewportElement)) {
            return false;
        }
        ViewportElement viewportElement = (ViewportElement) other;
        return scroll == viewportElement.scroll;
    }

    @Override
    public final LayoutNode2 getState() {
        ViewportNode node = new ViewportNode();
        node.scrollState = scroll;
        return node;
    }

    @Override
    public final void setState(LayoutNode2 state) {
        ViewportNode node = (ViewportNode) state;
        node.getClass();
        FlingController oldScroll = node.scrollState;
        FlingController scroll = this.scroll;
        // With the same controller instance there is nothing to move, so the node is left
        // untouched.
        if (oldScroll == scroll) {
            return;
        }
        SampleClock oldCoordinates = oldScroll.layoutCoordinates;
        SampleClock coordinates = node.coordinates;
        SampleClock none = null;
        // Detach the previous scroll state if it was attached to this node.
        if (oldCoordinates == coordinates) {
            // Only a controller bound to this node's coordinates is cleared; one bound elsewhere
            // keeps its binding.
            oldScroll.layoutCoordinates = null;
            oldScroll.reset();
        }
        node.scrollState = scroll;
        SampleClock newCoordinates = scroll.layoutCoordinates;
        // A new controller still bound to other coordinates is reset before it takes this node's
        // coordinates.
        if (newCoordinates != null && newCoordinates != node.coordinates) {
            scroll.reset();
        }
        FlingController current = node.scrollState;
        SampleClock nodeCoordinates = node.coordinates;
        // Coordinates that are null or not enabled leave the controller with null
        // layoutCoordinates.
        current.layoutCoordinates = nodeCoordinates != null && nodeCoordinates.isEnabled() ? nodeCoordinates : none;
    }

    @Override
    public final int hashCode() {
        return scroll.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewportElement(scroll=" + scroll + ")";
    }
}
