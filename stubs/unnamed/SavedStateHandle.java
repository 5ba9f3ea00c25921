// Stands in for androidx.lifecycle's SavedStateHandle: a view model's key-value state, saved with its owner's saved state
// and filled again from it (or from the default arguments) when the view model is made again.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle implements StateProvider {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, Object> initialState) {
        regular.putAll(initialState);
    }

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    public Object get(String key) {
        return regular.get(key);
    }

    public void set(String key, Object value) {
        regular.put(key, value);
    }

    public Object remove(String key) {
        return regular.remove(key);
    }

    /** The values as the owner's saved state keeps them (keys and values in two lists, as androidx does). */
    @Override
    public Bundle saveState() {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>(regular.keySet());
        java.util.ArrayList<Object> values = new java.util.ArrayList<>(regular.values());
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
