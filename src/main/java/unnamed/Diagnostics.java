package unnamed;

import android.util.Log;

/** Reports a misuse the composition survives (a backward seek, a negative index): a warning in the log. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Composer", message);
    }
}
