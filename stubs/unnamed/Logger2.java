// Stands in for Kotlin's throw helpers under the app's renamed name Logger2 (merged helpers).
package unnamed;

public class Logger2 extends Errors {
    protected Logger2() {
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
