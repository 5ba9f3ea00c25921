package unnamed;

/**
 * Key handlers. Kind 1, a home row's: the row's onKeyEvent gets the row and the key event, and says
 * whether it used it. Kind 5, the main screen's: any key but Back drops a pending Back press (the
 * first of the two that exit), and the key goes on.
 */
public final class KeyHandler implements Callback {
    private final MutableValueHolder keyEventState;
    private final MutableValueHolder rowState;
    private final int kind;

    public KeyHandler(MutableValueHolder keyEventState, MutableValueHolder rowState, int kind) {
        this.keyEventState = keyEventState;
        this.rowState = rowState;
        this.kind = kind;
    }

    public KeyHandler(MutableValueHolder pendingBackPress, int kind) {
        this(pendingBackPress, null, kind);
    }

    @Override
    public Object invoke(Object keyEvent) {
        if (kind == 5) {
            android.view.KeyEvent event = keyEvent instanceof KeyEventHolder ? ((KeyEventHolder) keyEvent).nativeKeyEvent : (android.view.KeyEvent) keyEvent;
            if (event.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK && keyEventState.getValue() != null) {
                keyEventState.setValue(null);
            }
            return Boolean.FALSE;
        }
        Object used = ((kotlin.jvm.functions.Function2) keyEventState.getValue()).invoke(rowState.getValue(), keyEvent);
        return Boolean.TRUE.equals(used);
    }

    /** The handler's answer for one key event, as a Java caller asks it (TaskLambda kind 7). */
    public static Object handle(KeyHandler handler, android.view.KeyEvent event) {
        return handler.invoke(event);
    }
}
