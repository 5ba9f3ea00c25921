package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The preference keys its DataStore edits write: the selected id (also the recent-query list) and
 * the stored set of cache entries. Callers read only these keys.
 */
public final class StreamFetcher {
    public final Preferences.Key selectedIdKey;
    public final Preferences.Key setKey;

    public StreamFetcher(Preferences.Key selectedIdKey, Preferences.Key setKey) {
        this.selectedIdKey = selectedIdKey;
        this.setKey = setKey;
    }
}
