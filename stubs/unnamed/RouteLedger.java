// Stands in for OkHttp's RouteDatabase: the routes that failed lately and are tried last.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class RouteLedger {
    public final Set failedRoutes = new LinkedHashSet();

    /** mask is the default-argument mask of the original constructor. */
    public RouteLedger(int mask) {
    }

    public final synchronized void failed(Object route) {
        this.failedRoutes.add(route);
    }

    public final synchronized void connected(Object route) {
        this.failedRoutes.remove(route);
    }

    public final synchronized boolean shouldPostpone(Object route) {
        return this.failedRoutes.contains(route);
    }
}
