package unnamed;

/** What keeps a server's connection and switches the route it goes through (the routes dialog's choice, RouteSelectAction kind 5). */
public interface ConnectionCache {
    /** Connects routes' resource through the route under key from now on. */
    void selectRoute(RouteConfig routes, String key);
}
