// Stands in for Compose's VectorizedAnimationSpec under the name AnimationRunner: an animation's value and velocity (as vectors, kj) at a play time in nanoseconds.
package unnamed;

public interface AnimationRunner {
    kj getValueFromNanos(long playTimeNanos, kj initialValue, kj targetValue, kj initialVelocity);

    kj getVelocityFromNanos(long playTimeNanos, kj initialValue, kj targetValue, kj initialVelocity);

    /** Whether it never ends (an infinite repeat). */
    default boolean isInfinite() {
        return false;
    }
}
