// Stands in for Compose animation's VectorizedAnimationSpec (the member FrameRangeSource overrides).
package unnamed;

public interface ConvergenceSolver {
    long getDurationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity);
}
