// Stands in for tapPressTextFieldModifier's pointer handler under the obfuscated name wn6 (detectTapAndPress: a press kept in pressState, a tap told to the callback in onTap); the TV host sends no pointer events (see uj6), so the handler has nothing to await and ends.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class wn6 implements PointerInputEventHandler {
    public final g11 scope;
    public final d94 pressState;
    public final d94 onTap;

    public wn6(g11 scope, d94 pressState, d94 onTap) {
        this.scope = scope;
        this.pressState = pressState;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
