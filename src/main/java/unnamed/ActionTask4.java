/*
 * Maps an integer action id to one job that is launched through launchUpdate on the given
 * ConnectionViewModel, so a single Supplier2 class can stand for several actions.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask4 implements Supplier2 {
    public final int actionId;

    public final ConnectionViewModel viewModel;

    public ActionTask4(ConnectionViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 each pick their own job, while id 1 and any other id both launch a
        // RequestRunner built with mode 2; every branch returns Unit.
        switch (this.actionId) {
            case 0:
                this.viewModel.launchUpdate(new PlexServerLoader(this.viewModel, null));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.launchUpdate(new RequestRunner(this.viewModel, null, 2));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.launchUpdate(new ApiCallSuspendLambda(this.viewModel, 8));
                return Unit.INSTANCE;
            default:
                this.viewModel.launchUpdate(new RequestRunner(this.viewModel, null, 2));
                return Unit.INSTANCE;
        }
    }
}
