package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What the detail screen's overlay panels (DetailScreenLambda branch 0) show of the item open now:
 * the item, the episode chosen in it (null: none; the more menu then offers no retry), its title,
 * whether its playback is restricted (no background playback then), whether its details are still
 * loading, and the load error of each section by key ("selection": the selected source).
 */
public final class DetailPanelState {
    public final MediaItem item;
    public final MediaItem episode;
    public final String title;
    public final boolean restricted;
    public final boolean loading;
    public final Map selections;

    public DetailPanelState(MediaItem item, MediaItem episode, String title, boolean restricted, boolean loading, Map selections) {
        this.item = item;
        this.episode = episode;
        this.title = title;
        this.restricted = restricted;
        this.loading = loading;
        this.selections = selections;
    }

    /**
     * The detail page's state (ContentDetailScreen, DetailPageContent): beside the above, the item
     * the page highlights, the items of its list, the episodes of a series, the load error, and
     * which of its loads still run. The panels' constructor leaves them empty and idle.
     */
    public Object highlight;
    public List items = java.util.Collections.emptyList();
    public List episodes = java.util.Collections.emptyList();
    public DetailError error;
    public boolean loadingMore;
    public boolean loadingExtras;
    public boolean loadingSeasons;
    public boolean loadingEpisodes;
    public boolean loadingSources;
    public boolean loadingRelated;
    public boolean loadingCollections;
    /** The item's sources on the servers that have it (ServerSourceGroup, J26); empty until found. */
    public List sources = java.util.Collections.emptyList();
    /** The item's similar titles (MediaItem, the related section's); empty until loaded. */
    public List related = java.util.Collections.emptyList();
    /** The collections (box sets, MediaItem) holding the item, the related section's too; empty until loaded. */
    public List collections = java.util.Collections.emptyList();

    /**
     * The actions' side of the page (ActionButtonsContent): whether a favourite or played change is
     * being saved, the page's view model (its toggles and Play run through it; null: none), and the
     * server of the item (its capabilities decide whether Favorite shows; null: not a server's item).
     */
    public boolean busy;
    public PlaybackViewModel viewModel;
    public MediaServerResource server;

    /** This state with item, busy and the error of the action key (null: none) in place of theirs; the rest kept. */
    public DetailPanelState withAction(MediaItem item, boolean busy, String key, Object error) {
        Map errors = new java.util.LinkedHashMap(this.selections);
        if (error != null) {
            errors.put(key, error);
        } else {
            errors.remove(key);
        }
        DetailPanelState next = new DetailPanelState(item, this.episode, item != null ? item.title : this.title, this.restricted,
                this.loading, errors);
        next.highlight = this.highlight;
        next.items = this.items;
        next.episodes = this.episodes;
        next.error = this.error;
        next.loadingMore = this.loadingMore;
        next.loadingExtras = this.loadingExtras;
        next.loadingSeasons = this.loadingSeasons;
        next.loadingEpisodes = this.loadingEpisodes;
        next.loadingSources = this.loadingSources;
        next.loadingRelated = this.loadingRelated;
        next.loadingCollections = this.loadingCollections;
        next.sources = this.sources;
        next.related = this.related;
        next.collections = this.collections;
        next.busy = busy;
        next.viewModel = this.viewModel;
        next.server = this.server;
        return next;
    }

    /** The page's state of item: loading or loaded, with its episodes, or the load error. */
    public static DetailPanelState ofPage(MediaItem item, boolean loading, List episodes, DetailError error) {
        DetailPanelState state = new DetailPanelState(item, null, item != null ? item.title : null, false, loading,
                new java.util.LinkedHashMap());
        state.episodes = episodes;
        state.error = error;
        state.loadingEpisodes = loading;
        return state;
    }
}
