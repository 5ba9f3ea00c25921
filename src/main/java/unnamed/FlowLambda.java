package unnamed;

/** The current value of a state (kind 10: a card's poster palette), read when called. */
public final class FlowLambda implements rh2 {
    public final androidx.compose.runtime.State state;
    public final int kind;

    public FlowLambda(androidx.compose.runtime.State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return state.getValue();
    }
}
