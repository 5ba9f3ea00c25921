// Stands in for Kotlin's map functions (MapsKt) under the app's merged name MapHelpers: see MapSizing.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapHelpers extends MapSizing {
    /** A new insertion-ordered map holding the entries of map. */
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    /** The map without the key (Kotlin's Map.minus(key)). */
    public static Map removeKey(Object key, Map map) {
        return minus(key, map);
    }
}
