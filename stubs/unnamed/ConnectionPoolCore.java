// Stands in for OkHttp's RealConnectionPool: keeps the served okhttp3.ConnectionPool, which holds the real
// connections; connections and policies here stay empty, as the served pool opens and tracks its own.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public class ConnectionPoolCore {
    public final ConnectionPool real;
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public final TaskQueue cleanupQueue;
    public final Map policies = new LinkedHashMap();
    public final ConnectSettings settings;

    /** listener is the pool's ConnectionListener; the served pool reports to none. */
    public ConnectionPoolCore(TaskScheduler scheduler, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit,
            Object listener, ConnectSettings settings) {
        if (keepAliveDuration <= 0L) {
            throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
        }
        this.real = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
        this.cleanupQueue = new TaskQueue(this.real);
        this.settings = settings;
    }
}
