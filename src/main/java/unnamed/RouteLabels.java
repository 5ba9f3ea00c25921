package unnamed;

/** A route of a media server as the player panels name it: "main" is the server's own address, the others their route's name. */
public final class RouteLabels {
    private RouteLabels() {
    }

    public static String routeLabel(MediaServerResource resource, String route, Composer composer, int changed) {
        if (route == null || route.equals("main")) {
            return LocalizedStrings.stringResource("\u4e3b\u7ebf\u8def", "Main route", composer);
        }
        RouteInfo info = resource.findRoute(route);
        return info != null && info.name != null && !info.name.isEmpty() ? info.name : route;
    }

    /** A route's address as its row's subtitle: scheme, host, the port when set, and the path. */
    public static String summary(RouteInfo route) {
        StringBuilder sb = new StringBuilder(route.https ? "https://" : "http://").append(route.host);
        if (route.port > 0) {
            sb.append(':').append(route.port);
        }
        if (route.path != null && !route.path.isEmpty()) {
            sb.append(route.path.startsWith("/") ? "" : "/").append(route.path);
        }
        return sb.toString();
    }
}
