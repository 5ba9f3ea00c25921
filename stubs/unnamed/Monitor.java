// Stands in for a handler-bound monitor under the name Monitor: the handler its callback runs on, the callback, and the default action (which does nothing).
package unnamed;

import android.os.Handler;

public class Monitor {
    /** The action of a monitor given none: does nothing (Unit). */
    public static final SuspendFunction defaultAction = value -> kotlin.Unit.INSTANCE;

    private final Handler handler;
    public final Runnable callback;

    public Monitor(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public Handler getHandler() {
        return handler;
    }
}
