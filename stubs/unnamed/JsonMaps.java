// Stands in for kotlinx.serialization.json's map-building helper (put a string as a JsonPrimitive under a key) under the app's renamed name JsonMaps.
package unnamed;

import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;

public final class JsonMaps {
    private JsonMaps() {
    }

    /** Puts value (a JsonNull when null) under key. */
    @SuppressWarnings("unchecked")
    public static void putString(String value, String key, Map map) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** As putString. */
    public static void put(String value, String key, Map map) {
        putString(value, key, map);
    }
}
