package unnamed;

/**
 * A value a composition remembers and its effects and key handlers read and write in place.
 * Writing it recomposes nothing: it is a plain holder, not a snapshot state.
 */
public final class FlagState {
    public Object value;

    public FlagState(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
