/*
 * A no-argument callback that passes a stored identifier to a Callback and then sets a
 * MutableValueHolder to false. Mode 0 and every other mode run the same two steps, so the value of
 * mode does not change behaviour.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetTask implements Supplier2 {
    public final int mode;
    public final Callback callback;
    public final Object identifier;
    public final MutableValueHolder state;

    public FlagResetTask(Callback callback, Object obj, MutableValueHolder mutableValueHolder, int i) {
        this.mode = i;
        this.callback = callback;
        this.identifier = obj;
        this.state = mutableValueHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder state = this.state;
        Object identifier = this.identifier;
        Callback callback = this.callback;
        switch (i) {
            case 0:
                // The callback runs before the flag is cleared, so code inside it still sees the
                // value that state held beforehand.
                callback.invoke(identifier);
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                callback.invoke(identifier);
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
