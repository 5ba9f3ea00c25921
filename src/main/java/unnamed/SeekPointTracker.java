/*
 * Collects expiry events posted to a handler that calls back into this object, keeping the
 * earliest event time for each publish time in a sorted map. Messages with what 1 carry the event;
 * the handler reports other messages as not handled. Once loadFinished is set, every message is
 * consumed and ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class SeekPointTracker implements Handler.Callback {
    public StreamManifest adStreamStateProvider;
    public boolean isPrepared;
    public final TreeMap pendingTimestamps;
    public final bb allocator;
    public final Handler handler;
    public final EventDecoder loopController;
    public boolean loadFinished;
    public boolean hasPendingUpdate;
    public final RetryLoader listener;

    @Override
    public boolean handleMessage(Message msg) {
        // Returning true reports the message as handled even though it is dropped.
        if (this.loadFinished) return true;
        switch (msg.what) {
            case 1:
                Object payload = msg.obj;
                ExpiryEvent event = (ExpiryEvent) payload;
                long eventTime = event.eventTime;
                long publishTime = event.publishTime;
                // Keep the earliest event time per publish time
                if (this.pendingTimestamps.containsKey((Object) publishTime)) {
                    long previous = (Long) this.pendingTimestamps.get(publishTime);
                    // An equal or later time is dropped: with 500 stored for publish time 10, an
                    // event at 700 leaves 500, while one at 300 replaces it.
                    if (previous <= eventTime) {
                        return true;
                    }
                }
                this.pendingTimestamps.put(publishTime, eventTime);
                return true;
            default:
                return false;
        }
    }

    public SeekPointTracker(StreamManifest provider, RetryLoader listener, bb allocator) {
        this.adStreamStateProvider = provider;
        this.listener = listener;
        this.allocator = allocator;
        // A TreeMap keeps publish times in ascending order, with its keys boxed as Long.
        this.pendingTimestamps = new TreeMap();
        Handler created = HandlerFactory.createHandler(this);
        this.handler = created;
        this.loopController = new EventDecoder(1);
    }
}
