package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Static helpers shared by the player copies and the app: logging and the background and main executors. */
public final class CoroutineRunner {
    /** The stack trace of an exception that records none. */
    public static final StackTraceElement[] DEFAULT_STACK = new StackTraceElement[0];
    private static Executor backgroundExecutor;
    private static Executor mainThreadExecutor;

    private CoroutineRunner() {
    }

    /** One shared background thread for short tasks off the calling thread. */
    public static synchronized Executor executor() {
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ExoPlayer:BackgroundExecutor"));
        }
        return backgroundExecutor;
    }

    /** Runs tasks on the main thread. */
    public static synchronized Executor mainExecutor() {
        if (mainThreadExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThreadExecutor = handler::post;
        }
        return mainThreadExecutor;
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
