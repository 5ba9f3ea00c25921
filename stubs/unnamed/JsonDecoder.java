// Stands in for kotlinx.serialization's JsonTreeDecoder over a polymorphic value's object: it decodes the object without its discriminator key.
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public final class JsonDecoder {
    public final Json json;
    public final JsonObject value;
    public final String discriminator;
    public final SerialDescriptor descriptor;

    public JsonDecoder(Json json, JsonObject value, String discriminator, SerialDescriptor descriptor) {
        this.json = json;
        this.value = value;
        this.discriminator = discriminator;
        this.descriptor = descriptor;
    }

    /** The discriminator key names the subclass; the subclass's own serializer does not know it. */
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        LinkedHashMap content = new LinkedHashMap(value);
        if (discriminator != null) {
            content.remove(discriminator);
        }
        return json.decodeFromJsonElement(deserializer, new JsonObject(content));
    }
}
