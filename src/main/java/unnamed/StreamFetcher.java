package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The preference keys its DataStore edits write: the selected id (also the recent-query list) and
 * the stored set of cache entries. Callers read only these keys.
 */
public final class StreamFetcher {
    public final Preferences.Key selectedIdKey;
    public final Preferences.Key setKey;

    /** The key a media's saved source and track selection is kept under (backed up with the other media_selection_ keys). */
    public static Preferences.Key selectionKey(MediaIdentity identity) {
        return PreferencesKeys.stringKey("media_selection_" + identity.source + ":" + identity.originalItemId);
    }

    public StreamFetcher(Preferences.Key selectedIdKey, Preferences.Key setKey) {
        this.selectedIdKey = selectedIdKey;
        this.setKey = setKey;
    }
}
