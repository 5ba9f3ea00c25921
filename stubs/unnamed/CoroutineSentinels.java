// Stands in for merged helpers of the library copies under the name CoroutineSentinels: the empty stack that kotlinx's internal cancellation exceptions carry, okio's hex digit decoding, Compose's Animatable(Float) factory and the follow calendar grid's key scroll (handleKey).
package unnamed;

import android.view.KeyEvent;

public abstract class CoroutineSentinels {
    /** The stack trace of an exception that is thrown for control flow. */
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    /**
     * The first six bytes of an HDR10+ SEI payload (merged here; CapyVideoRenderer masks such payloads): the ITU-T T.35 country code
     * 0xB5, the terminal provider code 0x003C, the provider oriented code 0x0001 and application identifier 4.
     */
    public static final int[] HDR10_PLUS_HEADER = {0xB5, 0x00, 0x3C, 0x00, 0x01, 0x04};

    /** The value of one hex digit, either case. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** Compose's Animatable(initialValue) factory: a Float animatable with the default visibility threshold. */
    public static FlowListener createState(float initialValue) {
        return new FlowListener(initialValue);
    }

    /** A Float Animatable starting at initialValue. */
    public static Animatable createAnimatable(float initialValue) {
        return new Animatable(initialValue);
    }

    /** The follow calendar grid's key scroll (DateKeyHandler): Up or Down scrolls the list by threshold pixels when it can go that way; true when it does. */
    public static boolean handleKey(aw5 list, RegistryRef holder, float threshold, CoroutineScope scope, FlingTracker tracker, KeyEvent event) {
        boolean up = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
        if (up ? !list.getCanScrollBackward() : !list.getCanScrollForward()) {
            return false;
        }
        list.animateScrollInBackground(up ? -threshold : threshold);
        return true;
    }
}
