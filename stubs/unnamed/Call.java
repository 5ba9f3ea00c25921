// Stands in for OkHttp's Call: one request sent once, whose response is read or awaited. x is the cancelled flag.
package unnamed;

import java.io.IOException;

public abstract class Call {
    public volatile boolean x;

    public abstract HttpRequest2 request();

    public abstract HttpResponse2 execute() throws IOException;

    public abstract void enqueue(Callback2 callback);

    public abstract void cancel();

    /** Cancels (cancel). */
    public final void c() {
        cancel();
    }

    public final boolean isCanceled() {
        return this.x;
    }
}
