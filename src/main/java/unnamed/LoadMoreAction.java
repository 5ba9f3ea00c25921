package unnamed;

/**
 * A collection's list actions on its ListState. Kind 2, the list footer's "Load more"
 * (ComposeScreenLambda case 13): the list view model appends the next page of the shown query.
 * Kind 0, the "Loading" button that stands on the retry's place while a retry runs (ScreenLambda2
 * kind 8): once the first page is no longer loading, it refreshes the collection again.
 */
public final class LoadMoreAction implements Supplier2 {
    public final ListState state;
    public final FetchPolicy query;
    public final Callback callback;
    public final ListViewModel viewModel;
    public final int kind;
    /** Kind 0: whether the screen shows itself refreshing (MediaUiUtils2.onCollectionTapped sets it). */
    public final MutableValueHolder refreshing;

    public LoadMoreAction(ListState state, FetchPolicy query, Callback callback, ListViewModel viewModel, int kind) {
        this(state, query, callback, viewModel, null, kind);
    }

    public LoadMoreAction(ListState state, FetchPolicy query, Callback callback, ListViewModel viewModel,
            MutableValueHolder refreshing, int kind) {
        this.state = state;
        this.query = query;
        this.callback = callback;
        this.viewModel = viewModel;
        this.refreshing = refreshing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (!state.loading) {
                MediaUiUtils2.onCollectionTapped(query, callback, viewModel, refreshing);
            }
        } else if (state.cursor != null) {
            viewModel.loadMore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
