/*
 * Calls the callback with the negation of the captured value, so a value of false is passed as
 * true. Both modes behave the same and return Unit. The value is fixed at construction, so every
 * call passes the same Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements ClickAction2 {
    public final int mode;
    public final SuspendFunction callback;
    public final boolean value;

    public ToggleAction(int i, SuspendFunction suspendFunction, boolean z) {
        this.mode = i;
        this.callback = suspendFunction;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        SuspendFunction callback = this.callback;
        Unit unit = UnitValue.INSTANCE;
        boolean z = this.value;
        switch (i) {
            case 0:
                callback.invoke(Boolean.valueOf(!z));
                return unit;
            default:
                callback.invoke(Boolean.valueOf(!z));
                return unit;
        }
    }
}
