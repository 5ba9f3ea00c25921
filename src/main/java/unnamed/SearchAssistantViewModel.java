package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The search page's assistant (the suggestions beside the search field) view model on the main
 * screen. The app container's view model factory makes it with the container.
 */
public final class SearchAssistantViewModel extends ViewModel {
    public final AppContainer app;

    public SearchAssistantViewModel(AppContainer app) {
        this.app = app;
    }
}
