// Stands in for Compose's InfiniteTransition: the animations it runs together on the frame clock, the frame time it started at (Long.MIN_VALUE before the first frame), whether any still runs, and the flag its children raise to be refreshed.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InfiniteTransitionModel {
    public final String label;
    public final ObjectVector animations = new ObjectVector(new Object[16]);
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableState runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState refreshState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public InfiniteTransitionModel(String label) {
        this.label = label;
    }

    public void addAnimation(TransitionAnimation animation) {
        animations.add(animation);
        refreshState.setValue(Boolean.TRUE);
    }
}
