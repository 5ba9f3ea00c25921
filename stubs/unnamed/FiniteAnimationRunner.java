// Stands in for Compose's VectorizedDurationBasedAnimationSpec under the name FiniteAnimationRunner: a runner of a fixed length, its delay (lead) and duration (core) in milliseconds.
package unnamed;

public interface FiniteAnimationRunner extends AnimationRunner {
    /** The delay before it starts, in milliseconds. */
    int getLeadFrames();

    /** Its duration after the delay, in milliseconds. */
    int getCoreFrames();
}
