package unnamed;

/**
 * The collection header's "Retry collection information" (kind 1, CollectionContent): the screen
 * shows itself refreshing, the list loads its query (unless it has it already) and onLoad, the
 * screen's header load, asks for the collection's details again.
 */
public final class RetryCallback implements rh2 {
    public final ListState list;
    public final FetchPolicy query;
    public final th2 onLoad;
    public final ListViewModel viewModel;
    public final d94 refreshing;
    public final int kind;

    public RetryCallback(ListState list, FetchPolicy query, th2 onLoad, ListViewModel viewModel, d94 refreshing, int kind) {
        this.list = list;
        this.query = query;
        this.onLoad = onLoad;
        this.viewModel = viewModel;
        this.refreshing = refreshing;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        MediaUiUtils2.onCollectionTapped(list.query != null ? list.query : query, onLoad, viewModel, refreshing);
        return o57.a;
    }
}
