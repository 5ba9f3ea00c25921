// Stands in for Compose's Key (a key as a packed long: the Android key code in the upper 32 bits) under the app's renamed name KeyCodes: the remote's keys and key equality.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long DIRECTION_UP = packIntToLong(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = packIntToLong(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = packIntToLong(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = packIntToLong(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long KEY_UP = DIRECTION_UP;
    public static final long KEY_DOWN = DIRECTION_DOWN;
    public static final long KEY_LEFT = DIRECTION_LEFT;
    public static final long KEY_RIGHT = DIRECTION_RIGHT;
    public static final long LEFT_KEY = DIRECTION_LEFT;
    public static final long RIGHT_KEY = DIRECTION_RIGHT;
    public static final long KEY_CENTER = packIntToLong(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long KEY_PAGE_UP = packIntToLong(KeyEvent.KEYCODE_PAGE_UP);
    public static final long KEY_PAGE_DOWN = packIntToLong(KeyEvent.KEYCODE_PAGE_DOWN);
    /** The D-pad centre: confirms, and is the key held for a long press. */
    public static final long CONFIRM = KEY_CENTER;
    public static final long KEY_HOLD = KEY_CENTER;
    /** The remote's menu key: a screen's other action (retry, sort, toggle, a row's first action). */
    public static final long ACTION = packIntToLong(KeyEvent.KEYCODE_MENU);
    public static final long TOGGLE = ACTION;
    public static final long PRIMARY_KEY = ACTION;
    public static final long primaryKey = ACTION;
    /** The remote's info key: a row's second action. */
    public static final long SECONDARY_KEY = packIntToLong(KeyEvent.KEYCODE_INFO);
    public static final long secondaryKey = SECONDARY_KEY;
    /** The remote's back key as a panel's close shortcut: its first press moves focus to the panel's Close button. */
    public static final long CLOSE_KEY = packIntToLong(KeyEvent.KEYCODE_BACK);

    private KeyCodes() {
    }

    /** The Key of an Android key code. */
    public static long packIntToLong(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static long toKey(int keyCode) {
        return packIntToLong(keyCode);
    }

    /** Key equality: the same packed code. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }
}
