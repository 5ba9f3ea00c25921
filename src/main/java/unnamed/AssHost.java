package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The view side of the ASS subtitle renderer: frames the renderer produces are handed to it on
 * the main thread through its handler (TaskCallback kind 26).
 */
public class AssHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
