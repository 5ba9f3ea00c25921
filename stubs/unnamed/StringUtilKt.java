// Stands in for kotlinx.serialization.json's JsonObjectBuilder.put(key, String?) extension under the app's renamed name StringUtilKt.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class StringUtilKt {
    private StringUtilKt() {
    }

    /** Puts value (a JsonNull when null) under key; gives the element the key held before. */
    public static JsonElement putString(MapBuilder builder, String key, String value) {
        return builder.register(JsonElementKt.JsonPrimitive(value), key);
    }
}
