// Stands in for Compose's AnimationState: a value and its velocity as an animation left them, with its frame times and whether it still runs.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class AnimatableValue implements androidx.compose.runtime.State {
    public final Object typeConverter;
    /** The value, as a snapshot state so that readers recompose when an animation moves it. */
    public final MutableState valueState;
    public FloatSequence velocityVector;
    /** The time of the last frame an animation wrote, or Long.MIN_VALUE before the first. */
    public long lastFrameTimeNanos;
    /** The frame time the animation finished at, or Long.MIN_VALUE while it has not. */
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimatableValue(Object typeConverter, Object initialValue, FloatSequence initialVelocityVector,
                           long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.velocityVector = initialVelocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /** Kotlin's defaults constructor: each bit of mask from 4 on leaves the velocity (4), frame time (8), finish time (16) or running flag (32) at its default. */
    public AnimatableValue(Object typeConverter, Object initialValue, FloatSequence initialVelocityVector, int mask) {
        this(typeConverter, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public Object getValue() {
        return valueState.getValue();
    }

    public void setValue(Object value) {
        valueState.setValue(value);
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + getValue() + ", velocity=" + velocityVector + ", isRunning=" + isRunning
                + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ')';
    }
}
