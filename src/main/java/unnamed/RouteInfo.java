package unnamed;

/**
 * One connection route of a media server resource: a backup address (host, port, https, path),
 * or "main", built from the resource's own address. isDefault marks the route the resource uses
 * unless told otherwise; reverseProxy marks a route through a reverse proxy.
 */
@Sourced
public final class RouteInfo {
    public final String id;
    public final String name;
    public final String host;
    public final int port;
    public final boolean https;
    public final boolean isDefault;
    public final String path;
    public final boolean reverseProxy;

    public RouteInfo(String id, String name, String host, int port, boolean https, boolean isDefault, String path, boolean reverseProxy) {
        id.getClass();
        host.getClass();
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.https = https;
        this.isDefault = isDefault;
        this.path = path;
        this.reverseProxy = reverseProxy;
    }

    // Set bits of mask mark the fields that take their defaults: 0x20 isDefault (false), 0x80
    // reverseProxy (false).
    public RouteInfo(int port, int mask, String id, String name, String host, String path, boolean https) {
        this(id, name, host, port, https, false, path, false);
    }

    /**
     * Copy helper: a set bit keeps the route's own value (0x1 id, 0x2 name, 0x20 isDefault, 0x80
     * reverseProxy); the other fields always come from the route.
     */
    public static RouteInfo copy$default(RouteInfo route, String id, String name, boolean isDefault, boolean reverseProxy, int mask) {
        return new RouteInfo((mask & 1) != 0 ? route.id : id, (mask & 2) != 0 ? route.name : name, route.host, route.port, route.https,
                (mask & 0x20) != 0 ? route.isDefault : isDefault, route.path, (mask & 0x80) != 0 ? route.reverseProxy : reverseProxy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteInfo)) {
            return false;
        }
        RouteInfo that = (RouteInfo) other;
        return id.equals(that.id) && StringUtils3.areEqual(name, that.name) && host.equals(that.host) && port == that.port
                && https == that.https && isDefault == that.isDefault && StringUtils3.areEqual(path, that.path) && reverseProxy == that.reverseProxy;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, host, port, https, isDefault, path, reverseProxy);
    }

    @Override
    public String toString() {
        // The address stays out, as it may carry credentials.
        return "RouteInfo(id=" + id + ", name=" + name + ")";
    }
}
