// Stands in for kotlinx.serialization.json's JsonElement accessors and JsonPrimitive builders under the obfuscated name c63 (k: jsonObject, l: jsonPrimitive; c: JsonPrimitive(String), b: JsonPrimitive(Number)).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class c63 {
    private c63() {
    }

    /** element as a JsonObject; anything else fails with IllegalArgumentException. */
    public static JsonObject k(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** element as a JsonPrimitive; anything else fails with IllegalArgumentException. */
    public static JsonPrimitive l(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
