/*
 * A runnable whose behaviour depends on kind: kind 0 hands a kind-1 copy of itself to a new
 * executor, and any other kind launches KindAction(2) through CoroutineRunner with the app
 * context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitTask implements Runnable {
    public final int kind;
    public final Context appContext;
    public InitTask(Context appContext, int i) {
        this.kind = i;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.appContext;
        switch (i) {
            case 0:
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<Runnable>();
                final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With core size 0, a maximum of 1 and zero keep-alive, one worker runs the kind-1
                // task and ends once idle; the executor is not kept anywhere.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new InitTask(context, 1));
                break;
            default:
                CoroutineRunner.launch(context, new KindAction(2), CoroutineRunner.defaultHandler, false);
                break;
        }
    }
}
