package unnamed;

import kotlin.Unit;

/**
 * The resource settings' LaunchedEffect keyed on the resource id (kind 6): looks up the resource's
 * libraries, keeping a result already there for the same id.
 */
public final class LibrariesLoadEffect implements hi2 {
    public final ConnectionViewModel viewModel;
    public final MediaServerResource resource;
    public final int kind;

    public LibrariesLoadEffect(ConnectionViewModel viewModel, MediaServerResource resource, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        this.viewModel.lookup(this.resource.id, false);
        return Unit.INSTANCE;
    }
}
