package unnamed;

import java.util.Map;

/**
 * An episode page's download choice (EpisodeScreen's detail): the selected version's key, whether
 * a save is running (its buttons do nothing meanwhile) and the errors by version key.
 */
public final class CacheState {
    public final String selectedKey;
    public final boolean saving;
    public final Map errors;

    public CacheState(String selectedKey, boolean saving, Map errors) {
        this.selectedKey = selectedKey;
        this.saving = saving;
        this.errors = errors;
    }
}
