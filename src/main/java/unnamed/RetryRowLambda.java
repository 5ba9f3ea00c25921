package unnamed;

import kotlin.Unit;

/**
 * The retry of one home row (SuspendActionContinuation label 9, kind 0): reloads the row of the
 * home view model (HomeViewModel.refreshItem), run by the page's retry callback while the rows
 * are refreshing.
 */
public final class RetryRowLambda implements Supplier2 {
    public final HomeViewModel viewModel;
    public final String rowId;
    public final int kind;

    public RetryRowLambda(HomeViewModel viewModel, String rowId, int kind) {
        this.viewModel = viewModel;
        this.rowId = rowId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.refreshItem(rowId);
        return Unit.INSTANCE;
    }
}
