// Stands in for androidx.lifecycle's CreationExtras as the app reads it: the extras a view model factory gets, keyed by
// the app's key objects (MediaUiUtils.OWNER_KEY, STORE_OWNER_KEY, DEFAULT_ARGS_KEY, TypedHolder.DEFAULT_FACTORY for the view model key).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    public final Map<Object, Object> extras = new LinkedHashMap<>();

    /** The extra under key, null when absent. */
    public Object getExtra(Object key) {
        return extras.get(key);
    }

    public void set(Object key, Object value) {
        extras.put(key, value);
    }
}
