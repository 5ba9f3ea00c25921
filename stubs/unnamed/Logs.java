// Stands in for Media3's Log (its warning) under the name Logs.
package unnamed;

public final class Logs {
    private Logs() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
