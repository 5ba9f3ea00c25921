// Stands in for Navigation Compose's NavGraphBuilder under the name GraphBuilder: the graph a NavHost's builder fills, one composable destination per route class, started at the start route.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GraphBuilder {
    public final NavigationCore core;
    public final Object startRoute;
    /** The content of each destination by the route class's name. */
    final Map<String, Object> contents = new LinkedHashMap<>();
    /** The entry the host shows (last composed). */
    BackStackEntry shown;

    public GraphBuilder(NavigationCore core, Object startRoute) {
        this.core = core;
        this.startRoute = startRoute;
    }

    /**
     * The content of the destination whose route name is route: a typed route goes by its class
     * name, so "DetailRoute(id=5)" finds the DetailRoute destination. Null when none is registered.
     */
    public Object contentFor(String route) {
        for (Map.Entry<String, Object> entry : this.contents.entrySet()) {
            String name = entry.getKey();
            if (route.equals(name) || route.startsWith(name + "(") || route.startsWith(name + "@")) {
                return entry.getValue();
            }
        }
        return null;
    }
}
