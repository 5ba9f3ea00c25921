package unnamed;

import androidx.lifecycle.ViewModel;
import com.renvorio.capyplayer.tv.core.model.ContentKind;
import java.util.LinkedHashMap;

/**
 * The view model of the favorites gathered from every source, on the main screen's Favorites tab.
 * The app container's view model factory makes it with the container. Its loaders (one
 * TvContentLoader per favorite kind) run in its own scope, so they end with it.
 */
public final class AggregateFavoritesViewModel extends ViewModel {
    public final AppContainer app;
    public final ContentLoaders loaders;

    public AggregateFavoritesViewModel(AppContainer app) {
        this.app = app;
        FavoritesOwner owner = new FavoritesOwner(new PhoneScope(kv3.e0(this).getCoroutineContext()), app.getMediaRepository(),
                (CachedMediaRepository) app.getContentRepository());
        LinkedHashMap map = new LinkedHashMap();
        for (Object kind : FavoriteKinds.ALL) {
            map.put(kind, new TvContentLoader(owner, (ContentKind) kind));
        }
        this.loaders = new ContentLoaders(map);
    }
}
