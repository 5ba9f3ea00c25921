/*
 * Key handler that, when enabled, consumes left and right key presses whose action type is 2 by
 * launching a SensitivityAction on the task scope with the fling tracker, the native event and
 * delta. It returns true for those keys and false for every other key, action type, or when
 * disabled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler3 implements Callback {
    public final boolean enabled;
    public final TaskScope scope;
    public final FlingTracker flingTracker;
    public final float delta;

    public KeyEventHandler3(boolean z, TaskScope taskScope, FlingTracker flingTracker, float f) {
        this.enabled = z;
        this.scope = taskScope;
        this.flingTracker = flingTracker;
        this.delta = f;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent nativeEvent = ((KeyEventHolder) obj).nativeKeyEvent;
        nativeEvent.getClass();
        // Disabled handlers and other action types report the event as unhandled.
        if (this.enabled && ComposeHelpers4.keyActionType(nativeEvent) == 2) {
            // The key code is packed into a long before it is compared with the key constants.
            long keyCode = CoreUtilsKt.packIntToLong(nativeEvent.getKeyCode());
            boolean z;
            if (!KeyCodes.matches(keyCode, KeyCodes.LEFT_KEY) && !KeyCodes.matches(keyCode, KeyCodes.RIGHT_KEY)) {
                z = false;
            } else {
                // The launch does not wait for the action, so the event is reported as consumed as
                // soon as the work is started.
                StringUtils3.launchAsyncDefault(this.scope, null, null, new SensitivityAction(this.flingTracker, nativeEvent, this.delta, null, 6), 3);
                z = true;
            }
            return z;
        }
        return Boolean.FALSE;
    }
}
