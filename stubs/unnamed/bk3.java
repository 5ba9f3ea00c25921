// Stands in for Media3's Loader.LoadTask under the obfuscated name bk3: runs one loadable on the loader's executor and reports
// the outcome to its callback on the looper it was started on; k the minimum retry count, o the current error, p the error count.
// The loader (the first commit's Builder, kind 1) keeps its executor in primary, the current task in secondary and a fatal error
// in tertiary.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import java.io.IOException;

public final class bk3 extends Handler implements Runnable {
    private static final int MSG_START = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_IO_EXCEPTION = 2;
    private static final int MSG_FATAL_ERROR = 3;

    public final int k;
    public IOException o;
    public int p;

    private final Builder loader;
    private final ck3 loadable;
    private final long startTimeMs;
    private ak3 callback;
    private volatile Thread executorThread;
    private volatile boolean canceled;
    private boolean released;

    public bk3(Builder loader, Looper looper, ck3 loadable, ak3 callback, int minRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.k = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    /** Starts the load now. */
    public void b() {
        start(0);
    }

    private void start(long delayMillis) {
        // Media3 requires that no task is current here; this stub also accepts the task that is
        // already current restarting itself.
        id5.C(loader.secondary == null || loader.secondary == this);
        loader.secondary = this;
        if (delayMillis > 0) {
            sendEmptyMessageDelayed(MSG_START, delayMillis);
        } else {
            execute();
        }
    }

    private void execute() {
        o = null;
        ((ih5) loader.primary).execute(this);
    }

    /** Cancels the load; when released, the callback is told nothing more after the cancellation. */
    public void a(boolean released) {
        this.released = released;
        o = null;
        if (hasMessages(MSG_START)) {
            canceled = true;
            removeMessages(MSG_START);
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } else {
            synchronized (this) {
                canceled = true;
                loadable.cancelLoad();
                Thread thread = executorThread;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }
        if (released) {
            finish();
            long now = SystemClock.elapsedRealtime();
            ak3 cb = callback;
            if (cb != null) {
                cb.onLoadCanceled(loadable, now, now - startTimeMs, true);
            }
            callback = null;
        }
    }

    @Override
    public void run() {
        try {
            boolean shouldLoad;
            synchronized (this) {
                shouldLoad = !canceled;
                executorThread = Thread.currentThread();
            }
            if (shouldLoad) {
                loadable.load();
            }
            synchronized (this) {
                executorThread = null;
                Thread.interrupted();
            }
            if (!released) {
                sendEmptyMessage(MSG_FINISH);
            }
        } catch (IOException e) {
            if (!released) {
                obtainMessage(MSG_IO_EXCEPTION, e).sendToTarget();
            }
        } catch (Exception | OutOfMemoryError e) {
            // Unlike Media3, which reports an unexpected Exception or OutOfMemoryError to
            // onLoadError as an UnexpectedLoaderException and may retry, this stub sends it as a
            // fatal error that ends the task and is kept in loader.tertiary with no callback;
            // other Errors escape uncaught, while Media3 catches them, posts them and rethrows.
            if (!released) {
                obtainMessage(MSG_FATAL_ERROR, new IOException("Unexpected " + e.getClass().getSimpleName() + ": " + e.getMessage(), e)).sendToTarget();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (released) {
            return;
        }
        if (msg.what == MSG_START) {
            execute();
            return;
        }
        if (msg.what == MSG_FATAL_ERROR) {
            finish();
            loader.tertiary = msg.obj;
            return;
        }
        finish();
        long now = SystemClock.elapsedRealtime();
        long duration = now - startTimeMs;
        ak3 cb = callback;
        if (cb == null) {
            return;
        }
        if (canceled) {
            cb.onLoadCanceled(loadable, now, duration, false);
            return;
        }
        if (msg.what == MSG_FINISH) {
            cb.onLoadCompleted(loadable, now, duration);
            return;
        }
        o = (IOException) msg.obj;
        p++;
        i23 action = cb.onLoadError(loadable, now, duration, o, p);
        if (action.b == 3) {
            loader.tertiary = o;
        } else if (action.b != 2) {
            if (action.b == 1) {
                p = 1;
            }
            long delay = action.a != -9223372036854775807L ? action.a : Math.min((p - 1) * 1000L, 5000L);
            start(delay);
        }
    }

    private void finish() {
        if (loader.secondary == this) {
            loader.secondary = null;
        }
    }
}
