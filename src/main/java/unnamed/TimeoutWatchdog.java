/*
 * Pooled timer tied to one stream. When it is recycled, it cancels the stream and asks the
 * stream's connection for a ping. throwIfTimedOut turns a successful release into a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class TimeoutWatchdog extends PooledObject {
    public final StreamState2 stream;

    public TimeoutWatchdog(final StreamState2 stream) {
        super();
        this.stream = stream;
    }

    @Override
    public final void onRecycle() {
        this.stream.closeLater(StreamErrorCode.CANCEL);
        final MultiplexedConnection connection = this.stream.connection;
        synchronized (connection) {
            // An earlier ping is still unanswered; don't send another.
            if (connection.pongCount < connection.pingCount) {
                return;
            }
            // The ping is counted and its deadline set one second (1,000,000,000 ns) ahead while
            // the connection lock is held, so concurrent timeouts see consistent counts.
            connection.pingCount++;
            connection.pingDeadline = System.nanoTime() + 1000000000L;
        }
        // The ping task is queued only after the lock is released.
        TaskScheduler.schedule(connection.taskQueue, connection.connectionName + " ping", new ConnectionTask(2, connection));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (this.tryRelease()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
