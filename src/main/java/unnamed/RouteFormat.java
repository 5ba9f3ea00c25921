package unnamed;

/** The detail line of a route in the routes panel: where it connects to (host, port, https). */
public final class RouteFormat {
    private RouteFormat() {
    }

    public static String formatStats(RouteInfo route) {
        if (route == null || route.host == null || route.host.isEmpty()) {
            return null;
        }
        String address = route.port > 0 ? route.host + ":" + route.port : route.host;
        return (route.https ? "https://" : "http://") + address + (route.path != null ? route.path : "");
    }
}
