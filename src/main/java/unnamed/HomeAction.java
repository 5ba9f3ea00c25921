package unnamed;

/**
 * The navigation bar's action on an item of its recent list (kind 1): the home page drops it
 * (HomeViewModel.removeItem), so it leaves the home rows it shows in.
 */
public final class HomeAction implements Callback {
    public final HomeViewModel homeViewModel;
    public final int kind;

    public HomeAction(HomeViewModel homeViewModel, int kind) {
        this.homeViewModel = homeViewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (item instanceof MediaItem) {
            homeViewModel.removeItem((MediaItem) item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
