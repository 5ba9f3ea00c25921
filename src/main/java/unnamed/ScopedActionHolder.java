package unnamed;

/**
 * Click actions of the server form that act on its view model. Kind 2: the route list's route discovery
 * (ScreenLambda2's route actions; ActionTask4 kind 2: the routes found join the draft). Kind 3: Save (SettingsPageContent's
 * bottom bar, ComposeScreenLambda case 24; the resource form's Save, ServerConfigContent): stores the form's server, then
 * onSaved gets its id. Kind 4: the resource form's Authorize (ServerConfigContent; ActionTask4 kind 1): the Plex sign-in.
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
        if (kind == 2) {
            return new ActionTask4(viewModel, 2).invoke();
        }
        if (kind == 4) {
            return new ActionTask4(viewModel, 1).invoke();
        }
        if (kind != 3) {
            throw new IllegalStateException("ScopedActionHolder kind " + kind);
        }
        viewModel.save(onSaved);
        return kotlin.Unit.INSTANCE;
    }
}
