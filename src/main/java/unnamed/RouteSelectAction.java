/*
 * Route-selection action whose behaviour is fixed by variant. 5 switches a ConnectionCache to the
 * chosen route. 0 applies a ConfigTransform to the view model and launches keyed work under
 * "route-select:main". 1 and any other value send a RouteRequest, with -1 or 1 as its first
 * argument, and launch keyed work under "route-select:" plus the route id. Variant 5 needs the
 * second constructor and every other variant the first, because each constructor sets only the
 * fields its variants read and leaves the rest null.
 */
package unnamed;

import kotlin.Unit;

public final class RouteSelectAction implements Supplier2 {
    public final int variant;
    public final ConnectionViewModel viewModel;
    public final String routeId;
    public final CoroutineScope scope;
    public final PersistentValueState state;
    /** Kind 5 (the routes dialog, ComposeScreenLambda case 8): the connection that switches, and the routes chosen from. */
    public final ConnectionCache connection;
    public final RouteConfig routes;

    /**
     * For variants other than 5: connection and routes stay null.
     */
    public RouteSelectAction(ConnectionViewModel connectionViewModel, String str, CoroutineScope coroutineScope, PersistentValueState persistentValueState, int i) {
        this.variant = i;
        this.viewModel = connectionViewModel;
        this.routeId = str;
        this.scope = coroutineScope;
        this.state = persistentValueState;
        this.connection = null;
        this.routes = null;
    }

    /** Kind 5: choosing routeId in the routes dialog switches connection to that route. */
    public RouteSelectAction(ConnectionCache connection, RouteConfig routes, String routeId, int i) {
        this.variant = i;
        this.viewModel = null;
        this.routeId = routeId;
        this.scope = null;
        this.state = null;
        this.connection = connection;
        this.routes = routes;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 5:
                this.connection.selectRoute(this.routes, this.routeId);
                break;
            case 0:
                ConnectionViewModel connectionViewModel = this.viewModel;
                // getClass fails with NullPointerException when this instance came from the
                // routes-dialog constructor.
                connectionViewModel.getClass();
                connectionViewModel.updateState(new ConfigTransform(this.routeId, 5));
                // A constant key, so every main-route selection launches under the same name.
                NodeUpdater.launchKeyed(this.scope, this.state, "route-select:main");
                break;
            case 1:
                ConnectionViewModel connectionViewModel2 = this.viewModel;
                connectionViewModel2.getClass();
                connectionViewModel2.updateState(new RouteRequest(-1, 3, this.routeId));
                // Example: routeId "r2" launches under "route-select:r2".
                NodeUpdater.launchKeyed(this.scope, this.state, "route-select:".concat(this.routeId));
                break;
            default:
                ConnectionViewModel connectionViewModel3 = this.viewModel;
                connectionViewModel3.getClass();
                // Differs from case 1 only in the first RouteRequest argument, 1 instead of -1.
                connectionViewModel3.updateState(new RouteRequest(1, 3, this.routeId));
                NodeUpdater.launchKeyed(this.scope, this.state, "route-select:".concat(this.routeId));
                break;
        }
        return Unit.INSTANCE;
    }
}
