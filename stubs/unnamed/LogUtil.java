// Stands in for Media3's Log: warnings of the player copies, written to android.util.Log.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Warns with message followed by value. */
    public static void warnWithValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
