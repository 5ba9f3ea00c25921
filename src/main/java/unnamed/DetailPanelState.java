package unnamed;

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
}
