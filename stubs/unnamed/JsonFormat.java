// Stands in for kotlinx.serialization's Json.Default under the name JsonFormat: the default settings and serializers.
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(
            new JsonSettings(false, false, false, "    ", "type", false, null),
            new SerializerRegistry(Json.Default.getSerializersModule()));

    public final JsonSettings settings;
    public final SerializerRegistry serializers;

    public JsonFormat(JsonSettings settings, SerializerRegistry serializers) {
        this.settings = settings;
        this.serializers = serializers;
    }
}
