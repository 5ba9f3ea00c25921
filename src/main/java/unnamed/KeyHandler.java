package unnamed;

/** A home row's key handler (kind 1): the row's onKeyEvent gets the row and the key event, and says whether it used it. */
public final class KeyHandler implements Callback {
    private final MutableValueHolder keyEventState;
    private final MutableValueHolder rowState;
    private final int kind;

    public KeyHandler(MutableValueHolder keyEventState, MutableValueHolder rowState, int kind) {
        this.keyEventState = keyEventState;
        this.rowState = rowState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyEvent) {
        Object used = ((kotlin.jvm.functions.Function2) keyEventState.getValue()).invoke(rowState.getValue(), keyEvent);
        return Boolean.TRUE.equals(used);
    }
}
