package unnamed;

import kotlin.Unit;

/**
 * An action on the continue-watching view model that TaskLambda kind 2 hands to a callback;
 * kind 0 loads its rows again (the sync's refresh).
 */
public final class ViewModelAction implements Supplier2 {
    public final int kind;
    public final PlayerViewModel viewModel;

    public ViewModelAction(int kind, PlayerViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.sourceState.refresh();
        }
        return Unit.INSTANCE;
    }
}
