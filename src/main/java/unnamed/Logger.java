package unnamed;

import android.util.Log;

/** The app's short log line of its network helpers (the range cache's "Canceled"). */
public final class Logger {
    private Logger() {
    }

    public static void l(String message) {
        Log.i("Network", message);
    }
}
