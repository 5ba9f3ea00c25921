// Stands in for kotlinx.serialization.json's JsonElementKt helpers under the second helper name the app calls (see JsonPrimitives).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonPrimitive of(String value) {
        return JsonPrimitives.of(value);
    }

    public static JsonPrimitive of(Number value) {
        return JsonPrimitives.of(value);
    }

    public static JsonPrimitive of(Boolean value) {
        return JsonPrimitives.of(value);
    }

    public static JsonPrimitive fromString(String value) {
        return JsonPrimitives.of(value);
    }

    public static String toText(JsonElement element) {
        return JsonPrimitives.asJsonPrimitive(element).getContent();
    }

    public static Integer intOrNull(JsonElement element) {
        return JsonPrimitives.intOrNull(JsonPrimitives.asJsonPrimitive(element));
    }

    public static Boolean booleanOrNull(JsonElement element) {
        return JsonPrimitives.booleanOrNull(JsonPrimitives.asJsonPrimitive(element));
    }
}
