package unnamed;

/** A route row's click (kind 1): the form's resource connects through routeId (ConnectionViewModel.selectRoute). */
public final class rj5 implements rh2 {
    private final ConnectionViewModel viewModel;
    private final String routeId;
    private final int kind;

    public rj5(ConnectionViewModel viewModel, String routeId, int kind) {
        this.viewModel = viewModel;
        this.routeId = routeId;
        this.kind = kind;
    }

    @Override
    public Object b() {
        viewModel.selectRoute(routeId);
        return kotlin.Unit.INSTANCE;
    }
}
