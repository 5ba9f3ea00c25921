package unnamed;

/**
 * ResourcesScreen's disposable effect for the selected resource: it shows the resource in the view
 * model while the effect lives, and shows none when it is disposed.
 */
public final class SelectionDisposable implements SuspendFunction {
    public final int kind;
    public final Resource selected;
    public final ResourcesViewModel viewModel;

    public SelectionDisposable(int kind, Resource selected, ResourcesViewModel viewModel) {
        this.kind = kind;
        this.selected = selected;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope) {
        viewModel.show(selected);
        return (DisposeHandle) () -> {
            if (viewModel.shown.getValue() == selected) {
                viewModel.show(null);
            }
        };
    }
}
