// Stands in for the merged helper class ComposeHelpers3 of the renamed libraries (Kotlin's MapsKt.getValue so far; its Compose node helpers are added by the parts that need them).
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public abstract class ComposeHelpers3 {
    /** The value stored under key (null included); a key the map lacks throws. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
