// Stands in for OkHttp's Platform under the name LogPlatform (see TlsPlatform): its log, at OkHttp's levels (4 info, 5 warn).
package unnamed;

import android.util.Log;

public class LogPlatform extends TlsPlatform {
    public static final LogPlatform INSTANCE = new LogPlatform();
    public static final int INFO = 4;
    public static final int WARN = 5;

    public void log(String message, int level, Throwable t) {
        if (level == WARN) {
            Log.w("OkHttp", message, t);
        } else {
            Log.i("OkHttp", message, t);
        }
    }
}
