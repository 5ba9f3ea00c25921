package unnamed;

/** The list footer's "Retry next page" (ComposeScreenLambda case 13): a reference to the list view model's loadMore. */
public final class NextPageRetry extends ti2 implements Supplier2 {
    public final FetchPolicy query;
    public final Callback callback;

    public NextPageRetry(FetchPolicy query, Callback callback, ListViewModel viewModel) {
        super(0, viewModel, ListViewModel.class, "loadMore", "loadMore()V", 0);
        this.query = query;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        ((ListViewModel) getBoundReceiver()).loadMore();
        return kotlin.Unit.INSTANCE;
    }
}
