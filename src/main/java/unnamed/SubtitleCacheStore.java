package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The store of downloaded online subtitles: the preference key of their JSON list (SavedSubtitle
 * records). Callers read only this key.
 */
public final class SubtitleCacheStore {
    public final Preferences.Key onlineSubtitleCache;
    /** The app whose files hold the downloaded subtitle files (online_subtitles). */
    public Object application;

    public SubtitleCacheStore(Preferences.Key onlineSubtitleCache) {
        this.onlineSubtitleCache = onlineSubtitleCache;
    }
}
