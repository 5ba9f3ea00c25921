package unnamed;

public final class AnimationResult {
    public final AnimatableValue endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimatableValue animatableValue, AnimationEndReason animationEndReason) {
        this.endState = animatableValue;
        this.endReason = animationEndReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ')';
    }
}
