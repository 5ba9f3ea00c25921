package unnamed;

/** The list footer's "Load more" (ComposeScreenLambda case 13, kind 2): the list view model appends the next page of the shown query. */
public final class LoadMoreAction implements Supplier2 {
    public final ListState state;
    public final FetchPolicy query;
    public final Callback callback;
    public final ListViewModel viewModel;
    public final int kind;

    public LoadMoreAction(ListState state, FetchPolicy query, Callback callback, ListViewModel viewModel, int kind) {
        this.state = state;
        this.query = query;
        this.callback = callback;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state.cursor != null) {
            viewModel.loadMore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
