/*
 * Reacts to a boolean by index. Index 0 adds or clears window flag 128 on the activity's window,
 * and any other index passes the value to onToggle. It returns Unit every time.
 */
package unnamed;

import kotlin.Unit;

public final class WindowFlagToggle implements SuspendAction {
    public final Finisher activity;

    public WindowFlagToggle(Finisher win, int index) {
        this.index = index;
        this.activity = win;
    }

    public final int index;

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Finisher app = this.activity;
        switch (i) {
            case 0:
                // 128 keeps the screen on while the flag is set
                if (((Boolean) obj).booleanValue()) {
                    app.getWindow().addFlags(128);
                } else {
                    app.getWindow().clearFlags(128);
                }
                return unit;
            default:
                // obj must be a Boolean. Any other type throws ClassCastException, and null throws
                // NullPointerException.
                boolean enabled = ((Boolean) obj).booleanValue();
                int i2 = Finisher.STATE_CODE;
                app.onToggle(enabled);
                return unit;
        }
    }
}
