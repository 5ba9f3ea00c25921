// Stands in for OkHttp's RealConnectionPool under its obfuscated names (g connections, e cleanup queue, d policies).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ve5 extends ConnectionPoolCore {
    public final ConcurrentLinkedQueue g;
    public final TaskQueue e;
    public final Map d;

    public ve5(TaskScheduler scheduler, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit, Object listener,
            ConnectSettings settings) {
        super(scheduler, maxIdleConnections, keepAliveDuration, timeUnit, listener, settings);
        this.g = this.connections;
        this.e = this.cleanupQueue;
        this.d = this.policies;
    }
}
