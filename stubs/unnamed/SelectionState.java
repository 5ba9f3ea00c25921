// Stands in for Compose's MutableTransitionState with its Transition under the name SelectionState: the target state, the transition's current value, and whether it is running.
package unnamed;

public class SelectionState {
    /** The running transition: the value it shows now. */
    public interface Transition {
        Object currentValue();
    }

    public final Transition transition;
    public final MutableValueHolder targetState;
    public boolean animating;

    public SelectionState(Transition transition, MutableValueHolder targetState) {
        this.transition = transition;
        this.targetState = targetState;
    }

    public boolean isAnimating() {
        return animating;
    }
}
