/*
 * Runs one HomeViewModel action picked by variant and returns Unit: variant 1 calls cancelLoad,
 * while variant 0 and any other value call retry.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner2 implements Supplier2 {
    public final int variant;
    public final HomeViewModel viewModel;

    public ActionRunner2(HomeViewModel homeViewModel, int i) {
        this.variant = i;
        this.viewModel = homeViewModel;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                homeViewModel.retry();
                return unit;
            case 1:
                homeViewModel.cancelLoad();
                return unit;
            // Any variant other than 0 or 1 also falls back to retry.
            default:
                homeViewModel.retry();
                return unit;
        }
    }
}
