package unnamed;

/** The route list's automatic failover switch (kind 8): ConnectionViewModel.autoFailover with the switch's new state. */
public final class mj5 implements th2 {
    private final ConnectionViewModel viewModel;
    private final int kind;

    public mj5(ConnectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a(Object checked) {
        viewModel.autoFailover((Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
