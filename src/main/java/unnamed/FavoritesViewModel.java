package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The Favorites tab's view model on the main screen. The app container's view model factory makes
 * it with the container.
 */
public final class FavoritesViewModel extends ViewModel {
    public final AppContainer app;

    public FavoritesViewModel(AppContainer app) {
        this.app = app;
    }
}
