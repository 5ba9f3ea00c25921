package unnamed;

/**
 * Holds the selected value of a list in a state, so readers recompose when it changes.
 */
public final class SelectionHolder {
    public final MutableValue state;

    public SelectionHolder(MutableValue state) {
        this.state = state;
    }
}
