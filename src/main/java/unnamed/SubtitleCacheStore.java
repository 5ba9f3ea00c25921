package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The store of downloaded online subtitles: the preference key of their JSON list (SavedSubtitle
 * records). Callers read only this key.
 */
public final class SubtitleCacheStore {
    public final Preferences.Key onlineSubtitleCache;

    public SubtitleCacheStore(Preferences.Key onlineSubtitleCache) {
        this.onlineSubtitleCache = onlineSubtitleCache;
    }
}
