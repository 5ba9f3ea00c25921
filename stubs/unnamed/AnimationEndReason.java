// Stands in for Compose's AnimationEndReason: why an animation ended, as its AnimationResult tells.
package unnamed;

public enum AnimationEndReason {
    /** The value reached one of the animatable's bounds and was stopped there. */
    BoundReached,
    /** The animation ran to its end. */
    Finished
}
