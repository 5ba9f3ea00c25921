/*
 * During construction, registers this monitor's AudioCallback for stream events on stream.a.
 * Delivery goes through an xb built from the Handler that HandlerFactory.r(null) returns.
 */
package unnamed;

import android.os.Handler;

public final class StreamEventMonitor {
    public final StreamHandle stream;
    public final Handler handler;
    public final AudioCallback callback;

    public StreamEventMonitor(StreamHandle stream) {
        this.stream = stream;
        this.handler = HandlerFactory.r(null);
        this.callback = new AudioCallback(this);
        stream.a.registerStreamEventCallback(new xb(1, this.handler), this.callback);
    }
}
