package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the favorites gathered from every source, on the main screen's Favorites tab.
 * The app container's view model factory makes it with the container.
 */
public final class AggregateFavoritesViewModel extends ViewModel {
    public final AppContainer app;

    public AggregateFavoritesViewModel(AppContainer app) {
        this.app = app;
    }
}
