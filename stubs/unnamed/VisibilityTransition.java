// Stands in for Compose animation's Transition<EnterExitState> of an AnimatedVisibilityScope, as its readers take it
// (AsyncTaskOwner.getState): visibility holds the state the content is in. The compact core runs no enter/exit
// animations, so content is at its final state: SHOWN is Visible.
package unnamed;

public final class VisibilityTransition {
    public static final VisibilityTransition SHOWN = new VisibilityTransition(Visibility.Visible);

    public final FlagState visibility;

    public VisibilityTransition(Visibility visibility) {
        this.visibility = new FlagState(visibility);
    }
}
