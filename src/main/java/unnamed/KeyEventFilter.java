/*
 * Key handler over a supplier. Type 0 reports an event handled only for the primary key with
 * action type 2 when the supplier returns true. Any other type runs the supplier for the secondary
 * key with action type 2, then reports the event handled whatever the supplier returns.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventFilter implements Callback {
    public final int type;
    public final Supplier2 condition;

    public KeyEventFilter(int type, Supplier2 condition) {
        this.type = type;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Supplier2 condition = this.condition;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                // Throws NullPointerException if the holder carries no native event.
                keyEvent.getClass();
                int keyCode = keyEvent.getKeyCode();
                boolean handled = true;
                // The supplier is checked last, so it runs only for events that already match key
                // and action.
                if (!KeyCodes.matches(CoreUtilsKt.toKey(keyCode), KeyCodes.PRIMARY_KEY) || ComposeHelpers4.keyActionType(keyEvent) != 2 || !((Boolean) condition.get()).booleanValue()) {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).nativeKeyEvent;
                keyEvent2.getClass();
                if (ComposeHelpers4.keyActionType(keyEvent2) == 2 && KeyCodes.matches(CoreUtilsKt.toKey(keyEvent2.getKeyCode()), KeyCodes.SECONDARY_KEY)) {
                    condition.get();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
