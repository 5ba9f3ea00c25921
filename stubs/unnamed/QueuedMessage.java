// Stands in for Media3's PlayerMessage: a message (type, payload) for a target, delivered on a chosen thread; whoever waits for it blocks until it is marked processed (and whether it was delivered).
package unnamed;

public final class QueuedMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    private boolean processed;
    private boolean delivered;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean delivered) {
        this.delivered |= delivered;
        this.processed = true;
        notifyAll();
    }

    /** Waits until the message is processed; true when it was delivered. */
    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        while (!processed) {
            wait();
        }
        return delivered;
    }

    /** Media3's PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int messageType, Object message) throws PlayerException;
    }
}
