package unnamed;

/** A home row's focus callback: when focus enters the row (and it may take focus), the row's onFocused runs, unless the row is the active one already. */
public final class RowFocusHandler implements Callback {
    private final Supplier2 canFocus;
    private final MutableValueHolder activeState;
    private final MutableValueHolder focusedState;

    public RowFocusHandler(Supplier2 canFocus, MutableValueHolder activeState, MutableValueHolder focusedState) {
        this.canFocus = canFocus;
        this.activeState = activeState;
        this.focusedState = focusedState;
    }

    @Override
    public Object invoke(Object state) {
        if (((FocusState) state).hasFocus() && Boolean.TRUE.equals(canFocus.get()) && !Boolean.TRUE.equals(activeState.getValue())) {
            ((Supplier2) focusedState.getValue()).get();
        }
        return kotlin.Unit.INSTANCE;
    }
}
