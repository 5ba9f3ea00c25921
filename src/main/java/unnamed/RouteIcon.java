package unnamed;

/** A route row's leading mark (ComposeScreenLambda case 8, kind 0): the route's address, https or http, host, port and path. */
public final class RouteIcon implements hi2 {
    public final int kind;
    public final RouteInfo route;

    public RouteIcon(int kind, RouteInfo route) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            String address = (route.https ? "https://" : "http://") + route.host + (route.port > 0 ? ":" + route.port : "")
                    + (route.path == null ? "" : route.path);
            zc.n(address, DefaultModifier.instance, composer, 0);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
