package unnamed;

/**
 * The navigation graph's start route (a route object without arguments): the start screen that
 * the app's navigation host opens first.
 */
public final class StartRoute implements RouteRef {
    public static final StartRoute INSTANCE = new StartRoute();

    private StartRoute() {
    }

    @Override
    public String toString() {
        return "StartRoute";
    }
}
