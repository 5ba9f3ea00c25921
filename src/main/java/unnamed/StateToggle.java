package unnamed;

/**
 * A dialog action's key handler (ErrorScreenLambda kind 1: kind 1 Retry, kind 2 Switch network): a key reaches it only
 * while its button holds the focus, so it marks the button as focused (its state true), which keeps the button shown
 * while the user is on it; the key goes on to the button.
 */
public final class StateToggle implements th2 {
    public final MutableObservableState state;
    public final int kind;

    public StateToggle(MutableObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object event) {
        state.setValue(Boolean.TRUE);
        return Boolean.FALSE;
    }
}
