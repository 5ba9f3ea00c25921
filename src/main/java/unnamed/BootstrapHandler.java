package unnamed;

/**
 * A DisposableEffect body, by kind. Kind 21 (ComposeHelpers3.RenderComponentItem, keyed on the view
 * model): the component screen's message is cleared when the screen leaves.
 */
public final class BootstrapHandler implements th2 {
    public final int kind;
    public final Object target;

    public BootstrapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object disposableEffectScope) {
        switch (kind) {
            case 21: {
                ComponentScreenViewModel viewModel = (ComponentScreenViewModel) target;
                return (jq1) viewModel::clearMessage;
            }
            default:
                throw new IllegalStateException("BootstrapHandler kind " + kind + " is not written");
        }
    }
}
