package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Kotlin's Map.getValue under the app's name: the value of key, which must be present. */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    public static Object getOrThrow(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
