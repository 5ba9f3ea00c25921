// Stands in for kotlinx.serialization.json's JsonElement accessors under the obfuscated name c63 (k: jsonObject).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class c63 {
    private c63() {
    }

    /** element as a JsonObject; anything else fails with IllegalArgumentException. */
    public static JsonObject k(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }
}
