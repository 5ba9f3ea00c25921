package unnamed;

/**
 * A focus-changed callback that writes a state: kind 22 (ComposeScreenLambda case 18's scan
 * button) stores whether the button is focused.
 */
public final class FocusChangeAction implements Callback {
    public final MutableValueHolder state;
    public final int kind;

    public FocusChangeAction(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        if (kind == 22) {
            state.setValue(((FocusState) focusState).isFocused());
        }
        return kotlin.Unit.INSTANCE;
    }
}
