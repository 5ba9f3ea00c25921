package unnamed;

/**
 * Opens an item of the navigation bar's recent list (kind 16): its detail page, through the
 * home pages' openDetails. The home view model is held for the kinds that go through it.
 */
public final class OpenItemAction implements Callback {
    public final int kind;
    public final Callback openDetails;
    public final Object viewModel;

    public OpenItemAction(int kind, Callback openDetails, Object viewModel) {
        this.kind = kind;
        this.openDetails = openDetails;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object item) {
        openDetails.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
