// Stands in for androidx.lifecycle's MutableCreationExtras under the name ExtrasBundle: the extras a view model factory is handed.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtrasBundle extends CreationExtras {
    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key);
    }
}
