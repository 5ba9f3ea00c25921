// Stands in for Compose foundation's UpdatableAnimationState (ActionLambda kind 18): the scroll left to animate, which a
// bring-into-view animation sets each frame (e) and runs down to zero.
package unnamed;

public class ScrollAnimationState {
    /** The distance still to scroll, in pixels. */
    public float e;
}
