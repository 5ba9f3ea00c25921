package unnamed;

/**
 * Click actions of the server form that act on its view model. Kind 3: Save (SettingsPageContent's
 * bottom bar, ComposeScreenLambda case 24): stores the form's server, then onSaved gets its id.
 */
public final class ScopedActionHolder implements Supplier2 {
    private final Callback onSaved;
    private final ConnectionViewModel viewModel;
    private final int kind;

    public ScopedActionHolder(Callback onSaved, ConnectionViewModel viewModel, int kind) {
        this.onSaved = onSaved;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("ScopedActionHolder kind " + kind);
        }
        viewModel.save(onSaved);
        return kotlin.Unit.INSTANCE;
    }
}
