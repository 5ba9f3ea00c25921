package unnamed;

import kotlin.Unit;

/**
 * The Retry of a list that failed to load (ConfigScreenContent case 8, kind 0): while the list is
 * loading it does nothing; otherwise the shown error (errorState) and the retry row (rowState) are
 * cleared, the list view model loads request again and onResult hears the item it was for.
 */
public final class RetryLoadAction implements rh2 {
    public final d94 listState;
    public final ErrorDetails error;
    public final FetchPolicy request;
    public final ErrorDetails headerError;
    public final ListViewModel viewModel;
    public final d94 errorState;
    public final d94 rowState;
    public final MediaIdentity item;
    public final th2 onResult;
    public final int kind;

    public RetryLoadAction(d94 listState, ErrorDetails error, FetchPolicy request, ErrorDetails headerError, ListViewModel viewModel,
            d94 errorState, d94 rowState, MediaIdentity item, th2 onResult, int kind) {
        this.listState = listState;
        this.error = error;
        this.request = request;
        this.headerError = headerError;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.rowState = rowState;
        this.item = item;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (((ListState) listState.getValue()).loading) {
            return Unit.INSTANCE;
        }
        errorState.setValue(null);
        rowState.setValue(null);
        viewModel.load(request);
        onResult.invoke(item);
        return Unit.INSTANCE;
    }
}
