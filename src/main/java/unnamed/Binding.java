package unnamed;

/**
 * A scale bound to a transition: the layer reads the transition's current state as its scale on
 * each draw.
 */
public final class Binding {
    public final StepAnimator value;

    public Binding(StepAnimator value) {
        this.value = value;
    }
}
