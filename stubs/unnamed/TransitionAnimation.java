// Stands in for Compose's InfiniteTransition.TransitionAnimationState: one animation of an infinite transition (the served TargetBasedAnimation), its value as a state, and where its own play time starts.
package unnamed;

import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TransitionAnimation {
    public final InfiniteTransitionModel owner;
    public TargetBasedAnimation animation;
    public final MutableState valueState;
    public boolean needsReset;
    public boolean isFinished;
    public long playTimeOffset;

    public TransitionAnimation(InfiniteTransitionModel owner, TargetBasedAnimation animation) {
        this.owner = owner;
        this.animation = animation;
        this.valueState = SnapshotStateKt.mutableStateOf(animation.getInitialValue(), SnapshotStateKt.structuralEqualityPolicy());
    }
}
