// Stands in for Compose's Key (a key as a packed long: the Android key code in the upper 32 bits) under the app's renamed name KeyCodes: the D-pad keys and key equality.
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
