package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of one kind's favorites list on the main screen (one per content kind, under the
 * key main-favorites-list:KIND). The app container's view model factory makes it with the
 * container.
 */
public final class FavoritesListViewModel extends ViewModel {
    public final AppContainer app;

    public FavoritesListViewModel(AppContainer app) {
        this.app = app;
    }
}
