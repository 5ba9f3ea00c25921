package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A media server resource's connection routes as its routes dialog lists them (ComposeScreenLambda case 8):
 * "main" (the resource's own address) then each backup route by name; the current one is the resource's
 * default route.
 */
public final class RouteConfig {
    public final MediaServerResource resource;
    public final List<String> routeKeys;

    public RouteConfig(MediaServerResource resource) {
        this.resource = resource;
        ArrayList<String> keys = new ArrayList<>();
        keys.add("main");
        for (RouteInfo route : resource.routes) {
            if (route.name != null && !keys.contains(route.name)) {
                keys.add(route.name);
            }
        }
        this.routeKeys = keys;
    }

    /** The route under key; "main" (or a key no route has) is the resource's own address. */
    public RouteInfo route(String key) {
        for (RouteInfo route : resource.routes) {
            if (!"main".equals(key) && Objects.equals(route.name, key)) {
                return route;
            }
        }
        return new RouteInfo("main", resource.name, resource.address == null ? "" : resource.address, resource.port, resource.secure,
                false, null, false);
    }

    /** The key of the route the resource connects through. */
    public String currentKey() {
        return resource.getDefaultRoute();
    }
}
