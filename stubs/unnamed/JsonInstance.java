// Stands in for kotlinx.serialization's Json under the name JsonInstance: a format with its settings and serializers;
// json is the served Json made with them.
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonInstance {
    public final JsonSettings settings;
    public final SerializerRegistry serializers;
    public final Json json;

    public JsonInstance(JsonSettings settings, SerializerRegistry serializers) {
        this.settings = settings;
        this.serializers = serializers;
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
            builder.setLenient(settings.isLenient);
            builder.setPrettyPrint(settings.prettyPrint);
            if (settings.prettyPrint) {
                builder.setPrettyPrintIndent(settings.prettyPrintIndent);
            }
            builder.setClassDiscriminator(settings.classDiscriminator);
            builder.setAllowSpecialFloatingPointValues(settings.allowSpecialValues);
            builder.setNamingStrategy(settings.namingPolicy);
            builder.setSerializersModule(serializers.module);
            return Unit.INSTANCE;
        });
    }
}
