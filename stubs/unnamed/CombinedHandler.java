// Stands in for the D-pad key handler of a clickable under the name CombinedHandler: a centre or enter key goes to the key-down
// handler, then on key up to the key-up handler and the click (read through its updated state).
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

public final class CombinedHandler implements Callback {
    public final HandlerRef downRef;
    public final HandlerRef upRef;
    public final StateRef clickState;

    /** flags is the lambda's tag of the first commit; it plays no part. */
    public CombinedHandler(HandlerRef downRef, HandlerRef upRef, StateRef clickState, int flags) {
        this.downRef = downRef;
        this.upRef = upRef;
        this.clickState = clickState;
    }

    @Override
    public Object invoke(Object event) {
        if (!(event instanceof KeyEvent)) {
            return false;
        }
        int code = ((KeyEvent) event).getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        if (((KeyEvent) event).getAction() == KeyEvent.ACTION_DOWN) {
            downRef.handle(event);
            return true;
        }
        upRef.handle(event);
        Object onClick = clickState.getValue();
        if (onClick instanceof Function0) {
            ((Function0) onClick).invoke();
        }
        return true;
    }
}
