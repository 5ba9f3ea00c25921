/*
 * Does one of two things depending on kind. With kind 0 it asks the callback about the holder's
 * current value and, if that answer is false, about "play", and returns the Boolean result. Any
 * other kind sets the holder to false, passes "icon-url" to the callback and returns Unit. b()
 * forwards to invoke().
 */
package unnamed;

import kotlin.Unit;

public final class ButtonEnabledState implements Supplier2, rh2 {
    public final int kind;
    public final Callback callback;
    public final MutableValueHolder stateHolder;

    public ButtonEnabledState(
            Callback callback,
            MutableValueHolder stateHolder,
            int kind) {
        this.kind = kind;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableValueHolder stateHolder = this.stateHolder;
        Callback callback = this.callback;
        switch (kind) {
            case 0:
                // Because || short-circuits, the "play" query runs only when the first callback
                // answer is false.
                return
                        (Boolean) callback.invoke(stateHolder.getValue()) ||
                        (Boolean) callback.invoke("play");

            default:
                stateHolder.setValue(Boolean.FALSE);
                callback.invoke("icon-url");
                return Unit.INSTANCE;
        }
    }
}
