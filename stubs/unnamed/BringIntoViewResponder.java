// Stands in for Compose's BringIntoViewResponder as focus uses it: a scrolling container around the focused node, asked to show the focused node's bounds, and to bring more content into view when focus can move no further in a direction (as beyond-bounds layout does).
package unnamed;

public interface BringIntoViewResponder {
    /** Scrolls so that the bounds (left, top, right, bottom in the host view) are shown. */
    void bringChildIntoView(float[] boundsInRoot);

    /** Scrolls on in the direction (a FocusOwner direction) for focus to find more targets; false when it is at its end. */
    default boolean scrollForFocus(int direction) {
        return false;
    }
}
