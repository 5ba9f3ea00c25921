package unnamed;

import kotlin.Unit;

/**
 * A route form field's change handler (RouteEditorLambda: kind 9 the route name, kind 10 the full
 * address): the typed text goes into the field's state and the form's error is cleared, so a
 * corrected field no longer shows the last save's complaint.
 */
public final class TextChangeHandler implements Callback {
    public final MutableValueHolder state;
    public final MutableValueHolder errorState;
    public final int kind;

    public TextChangeHandler(MutableValueHolder state, MutableValueHolder errorState, int kind) {
        this.state = state;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
