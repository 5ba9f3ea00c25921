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
