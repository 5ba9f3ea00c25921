package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The task ComposeHelpers2.submitPendingInput launches: it hides the keyboard and, when flag is
 * set and an input was pending, goes back in the navigator.
 */
public final class SaveInputTask implements Function2 {
    public final boolean flag;
    public final String value;
    public final NavigationController navigator;
    public final KeyboardController keyboard;

    public SaveInputTask(boolean flag, String value, NavigationController navigator, KeyboardController keyboard, Object continuation) {
        this.flag = flag;
        this.value = value;
        this.navigator = navigator;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (keyboard != null) {
            keyboard.hide();
        }
        if (flag && value != null && navigator != null) {
            navigator.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
