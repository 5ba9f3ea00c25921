package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * The perf logger's lazily made handlers: kind 7 posts to the main thread; kind 8 to a thread of
 * its own, where the timeline and the stack sampler run off the main thread.
 */
public final class LazyInit implements Function0 {
    public final int kind;

    public LazyInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 7) {
            return new Handler(Looper.getMainLooper());
        }
        HandlerThread thread = new HandlerThread("perf-timeline");
        thread.start();
        return new Handler(thread.getLooper());
    }
}
