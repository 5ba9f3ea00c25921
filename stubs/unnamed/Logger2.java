// Stands in for Kotlin's throw helpers under the app's renamed name Logger2 (merged helpers).
package unnamed;

public class Logger2 extends Errors implements ListenerEvent {
    /** The event kind when used as a listener event (2: an audio track released); -1 for the helpers. */
    public final int kind;

    protected Logger2() {
        this.kind = -1;
    }

    public Logger2(int kind) {
        this.kind = kind;
    }

    /** The stand-in audio listeners have no callback for the released track: the event reaches them and does nothing. */
    @Override
    public void dispatchTo(Object listener) {
    }

    /** Logs a warning: the message followed by the value (Media3's Log.w(tag, message + value)). */
    public static void logConcat(String message, int value, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** The value followed by the suffix ("2×"). */
    public static String joinInt(String suffix, int value) {
        return value + suffix;
    }

    /** The text followed by the suffix ("50%"). */
    public static String join(String text, String suffix) {
        return text + suffix;
    }
}
