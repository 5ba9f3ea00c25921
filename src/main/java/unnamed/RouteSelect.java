package unnamed;

/** A route button's click: onRoute is told the route's id. */
public final class RouteSelect implements Action {
    public final Callback onRoute;
    public final ConnectionViewModel editor;
    public final RouteInfo route;
    public final int variant;

    public RouteSelect(Callback onRoute, ConnectionViewModel editor, RouteInfo route, int variant) {
        this.onRoute = onRoute;
        this.editor = editor;
        this.route = route;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return onRoute.invoke(route.id);
    }
}
