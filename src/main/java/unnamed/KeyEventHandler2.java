/*
 * Key callback that reacts to one key while the shared visible state is true and the handler is
 * enabled. It consumes an event only when the event type code is 2 and the key maps to the action
 * key. In that case it passes its mutable states, timer and curve to KeyActions.onActionKey and
 * returns true; every other event returns false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler2 implements Callback {
    /**
     * Fixed at construction. When true, every event returns false and KeyActions is never reached.
     */
    public final boolean disabled;
    public final MutableValue visibleState;
    public final CoroutineScope2 focusManager;
    public final MutableValue keyState;
    public final MutableValue pendingKey;
    public final FadeTimer scope;
    public final FadeCurve callbackFlag;
    public final MutableValue lastKey;

    public KeyEventHandler2(boolean disabled, MutableValue visibleState, CoroutineScope2 focusManagerState, MutableValue keyState, MutableValue pendingKey, FadeTimer scope, FadeCurve callbackFlag, MutableValue lastKey) {
        this.disabled = disabled;
        this.visibleState = visibleState;
        this.focusManager = focusManagerState;
        this.keyState = keyState;
        this.pendingKey = pendingKey;
        this.scope = scope;
        this.callbackFlag = callbackFlag;
        this.lastKey = lastKey;
    }

    /** Handles the action key while visible and enabled; returns whether the event was consumed. */
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
        event.getClass();
        StateValue visible = this.visibleState;
        boolean handled;
        // The checks run left to right: visibility, then disabled, then event type 2 from
        // BuildersKt2.keyEventType, then the mapped key code. The first failing check stops the
        // rest.
        if ((Boolean) visible.getValue() && !disabled && BuildersKt2.keyEventType(event) == 2 && KeyCode.isSame(KeyHelpers.keyOf(event.getKeyCode()), KeyCode.ACTION_KEY)) {
            FadeCurve curve = this.callbackFlag;
            MutableValue last = this.lastKey;
            // The same visible state that gated this call is passed in as the sixth argument.
            KeyActions.onActionKey(focusManager, keyState, this.pendingKey, scope, curve, visible, last);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
