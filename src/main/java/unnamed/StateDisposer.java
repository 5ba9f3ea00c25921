package unnamed;

/** What a state's effect undoes when it leaves (kind 0, StateSetter kind 2): the state is cleared. */
public final class StateDisposer implements DisposeHandle {
    private final MutableValueHolder state;
    private final int kind;

    public StateDisposer(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        state.setValue(null);
    }
}
