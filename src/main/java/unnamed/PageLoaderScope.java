package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * A page loader's store of its selection: the preference key the selected item's id is saved
 * under (removed when nothing is selected). Callers read only this key.
 */
public final class PageLoaderScope {
    public final Preferences.Key selectionKey;

    public PageLoaderScope(Preferences.Key selectionKey) {
        this.selectionKey = selectionKey;
    }
}
