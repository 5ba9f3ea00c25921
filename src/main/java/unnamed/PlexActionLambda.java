package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

/**
 * The resource form's Plex dialogs' dismiss (Back or Cancel). Kind 0 closes the sign-in PIN's dialog: the PIN's polling
 * stops. Kind 2 closes the server choice. Either way the form forgets the PIN and the servers, and its Authorize button
 * ("plex-auth") takes the focus again.
 */
public final class PlexActionLambda extends FunctionReference implements Supplier2 {
    public final ConnectionViewModel viewModel;
    public final g11 scope;
    public final qe2 registry;
    public final int kind;

    public PlexActionLambda(ConnectionViewModel viewModel, g11 scope, qe2 registry, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            this.viewModel.cancelOperation();
        }
        this.viewModel.resetRequestState();
        ResourceFormActions.requestFocus(this.scope, this.registry, "plex-auth");
        return Unit.INSTANCE;
    }
}
