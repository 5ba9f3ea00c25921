package unnamed;

/** A route row's edit button (kind 3): editingRoute holds the route id, and the route editor opens for it. */
public final class bi1 implements rh2 {
    private final String routeId;
    private final d94 editingRoute;
    private final int kind;

    public bi1(String routeId, d94 editingRoute, int kind) {
        this.routeId = routeId;
        this.editingRoute = editingRoute;
        this.kind = kind;
    }

    @Override
    public Object b() {
        editingRoute.setValue(routeId);
        return kotlin.Unit.INSTANCE;
    }
}
