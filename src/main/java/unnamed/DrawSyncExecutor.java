/*
 * An Executor that runs a submitted task inside the next draw pass of the activity's decor view,
 * where it listens as an OnDrawListener. execute stores the task and forces a redraw, and onDraw
 * runs it. Listening stops once the activity's fully-drawn reporter has reported, or when a draw
 * finds nothing pending after the deadline; run then removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public boolean listening;
    public Runnable pendingTask;
    /**
     * Fixed at construction, e.g. built at uptime 5000 ms it expires at 15000 ms.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000;

    public DrawSyncExecutor(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    public final void registerDrawListener(View decorView) {
        if (this.listening) {
            return;
        }
        this.listening = true;
        decorView.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // A newer task replaces one that has not yet run.
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.listening) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (MediaDetailsKt.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new ClickAction(11, this));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            FullyDrawnReporter state = this.activity.drawReporter.getValue();
            boolean reported;
            synchronized (state.lock) {
                reported = state.reported;
            }
            if (reported) {
                this.listening = false;
                // Removal is posted rather than done here because ViewTreeObserver does not allow
                // removing an OnDrawListener while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
