/*
 * Holds two AtomicLong byte counters starting at 0 and volatile session, closed and state fields,
 * with state starting at -1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TransferStats {
    public volatile DolbyVisionMode session;
    public volatile boolean closed;
    public volatile int state = -1;
    public final AtomicLong bytesSent  = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();

}
