// Stands in for Media3's ContentMetadataMutations: cache metadata values to set and keys to remove.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapUpdate {
    public final ArrayList removedKeys = new ArrayList();
    /** Values to set by key: Long, String or byte[]. */
    public final HashMap additions = new HashMap();

    public MapUpdate put(String key, Object value) {
        additions.put(key, value);
        removedKeys.remove(key);
        return this;
    }
}
