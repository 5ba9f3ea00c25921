// Stands in for Compose's AnimationScope: what one running animation shows its per-frame block (value, velocity vector, frame times, whether it runs) and how the block stops it.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class AnimationScopeModel {
    public final TwoWayConverter typeConverter;
    public final MutableState valueState;
    public Object velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    private final Runnable onCancel;

    public AnimationScopeModel(Object initialValue, TwoWayConverter typeConverter, Object initialVelocityVector,
            long lastFrameTimeNanos, Runnable onCancel) {
        this.typeConverter = typeConverter;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.onCancel = onCancel;
    }

    /** Stops the animation after this frame: it no longer runs, and its owner is told. */
    public void cancelAnimation() {
        isRunning = false;
        if (onCancel != null) {
            onCancel.run();
        }
    }

    /** Compose's AnimationScope.updateState: the state takes this frame's value, velocity, times and running flag. */
    public void copyTo(AnimatableValue state) {
        state.valueState.setValue(valueState.getValue());
        if (velocityVector instanceof FloatSequence) {
            state.velocityVector = (FloatSequence) velocityVector;
        }
        state.lastFrameTimeNanos = lastFrameTimeNanos;
        state.finishedTimeNanos = finishedTimeNanos;
        state.isRunning = isRunning;
    }
}
