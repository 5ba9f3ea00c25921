/*
 * Decides whether a key event wrapped in a KeyEventHolder is consumed, sending a key to the
 * controller when it matches. Kind 0 reacts to any code in KeyFilters.HANDLED_KEYS by sending 6,
 * and any other kind reacts only to SELECT by sending 3.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Set;

public final class KeyEventFilter2 implements Callback {
    /**
     * Only 0 is tested in invoke, and any other value takes the SELECT branch.
     */
    public final int kind;
    public final KeyController controller;

    public KeyEventFilter2(KeyController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((KeyEventHolder) p1).nativeKeyEvent;
                // Throws NullPointerException here if the holder carries no native event.
                event.getClass();
                if (UiComponents.keyActionType(event) == 2) {
                    Set handledKeys = KeyFilters.HANDLED_KEYS;
                    long key = KeyCodes.toKey(event.getKeyCode());
                    if (handledKeys.contains(new KeyCode(key))) {
                        ((KeyControllerImpl) this.controller).sendKey(6, true);
                        handled = true;
                    }
                }
                return handled;
            }
            default: {
                KeyEvent event = ((KeyEventHolder) p1).nativeKeyEvent;
                event.getClass();
                // Unlike kind 0, the result here also depends on sendKey returning true, so an
                // unmatched or refused key yields false.
                return UiComponents.keyActionType(event) == 2
                        && KeyCode.matches(KeyCodes.toKey(event.getKeyCode()), KeyCode.SELECT)
                        && ((KeyControllerImpl) this.controller).sendKey(3, true) ? true : handled;
            }
        }
    }
}
