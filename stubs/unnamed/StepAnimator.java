// Stands in for Compose's SeekableTransitionState: the state of a transition that is moved by seeking its fraction; each frame (AnimationFrameHandler) steps its animations toward the end.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StepAnimator {
    public final MutableState currentState;
    public final MutableState targetState;
    public boolean running;
    /** The transition this state drives, while one is configured. */
    public ScrollSource listener;
    /** The time of the last frame, in nanoseconds. */
    public long lastTime;
    /** The animation duration scale frame steps are divided by. */
    public float durationNanos = 1f;
    /** The animations that bring the transition's initial values along (initialValueAnimations). */
    public final ItemList items = new ItemList();
    /** The animation of the fraction toward 1, while one runs. */
    public AnimatedItem pending;
    /** The transition's total duration, in nanoseconds. */
    public long target;
    private final ParcelableFloatState fraction = new ParcelableFloatState(0f);

    public StepAnimator(Object initialState) {
        this.currentState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
        this.targetState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The current state. */
    public Object d() {
        return currentState.getValue();
    }

    /** The transition is removed: the state no longer drives it (transitionRemoved). */
    public void j() {
        listener = null;
    }

    public float getProgress() {
        return fraction.getFloatValue();
    }

    public void setProgress(float value) {
        fraction.setFloatValue(value);
    }

    /** Seeks the transition to the fraction reached: its play time is that share of the total duration (seekToFraction). */
    public void dispatchFinished() {
        ScrollSource transition = listener;
        if (transition != null) {
            transition.playTimeNanos = Math.round((double) getProgress() * target);
        }
    }

    /** Advances one animation by delta nanoseconds: it moves linearly from its start to 1 and stays at 1 once its time is up. */
    public static void applyStep(AnimatedItem item, long delta) {
        long played = item.elapsed + delta;
        item.elapsed = played;
        if (played >= item.target) {
            item.progress = 1f;
        } else {
            item.progress = item.start + (1f - item.start) * ((float) played / item.target);
        }
    }
}
