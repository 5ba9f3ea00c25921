package unnamed;

import android.util.Log;

/** The focus debug log: where focus went, by area (the last detail region logged, so a region logs once). */
public final class FocusDebugLog {
    public static volatile String lastRegion;

    private FocusDebugLog() {
    }

    public static void log(String area, String message) {
        Log.d("FocusDebug", area + ": " + message);
    }
}
