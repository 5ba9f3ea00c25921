package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread side of the ASS subtitle renderer (AssRenderer is one): a render is handed to
 * the renderer on the main thread through its handler (TaskCallback kind 26, TaskRunnable kind 4).
 */
public class AssHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
