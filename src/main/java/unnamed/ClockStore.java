package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The store of the server entries (ClockImpl): the preference key their JSON is saved under.
 * Callers read only this key.
 */
public final class ClockStore {
    public final Preferences.Key prefKey;

    public ClockStore(Preferences.Key prefKey) {
        this.prefKey = prefKey;
    }
}
