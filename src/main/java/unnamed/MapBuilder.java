/*
 * Collects JSON elements under string keys in insertion order and wraps them in a JsonObject.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;

public final class MapBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final JsonObject build() {
        return new JsonObject(entries);
    }

    public final JsonElement register(JsonElement keyedSerializer, String string) {
        string.getClass();
        keyedSerializer.getClass();
        // A repeated key replaces its element in place and the old element is returned; a new key
        // returns null.
        return (JsonElement)this.entries.put(string, keyedSerializer);
    }
}
