package unnamed;

/**
 * Restart block of PlayerOverlayState.Content (the first commit's merged restart lambda, kind 19;
 * its name RectPredicate is the played-mark listener here): reruns it with the captured flags.
 */
public final class TransitionRestart implements hi2 {
    public final int changed;
    public final int kind;
    public final PlayerOverlayState transition;

    public TransitionRestart(int changed, int kind, PlayerOverlayState transition) {
        this.changed = changed;
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public Object l(Object composer, Object ignored) {
        transition.Content(CommonUtilsKt.updateChangedFlags(changed | 1), (bj2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
