// Stands in for kotlinx.serialization.json's JsonElementKt helpers (JsonPrimitive factories and element accessors) under the names the app calls.
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive of(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofString(String value) {
        return of(value);
    }

    public static JsonPrimitive stringPrimitive(String value) {
        return of(value);
    }

    public static JsonPrimitive primitive(String value) {
        return of(value);
    }

    public static JsonPrimitive fromString(String value) {
        return of(value);
    }

    public static JsonPrimitive create(String value) {
        return of(value);
    }

    public static JsonPrimitive ofNumber(Number value) {
        return of(value);
    }

    public static JsonPrimitive numberPrimitive(Number value) {
        return of(value);
    }

    public static JsonPrimitive fromInt(int value) {
        return of(value);
    }

    public static JsonPrimitive ofBoolean(Boolean value) {
        return of(value);
    }

    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonObject toJsonObject(JsonElement element) {
        return asJsonObject(element);
    }

    public static JsonArray asJsonArray(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static JsonPrimitive asJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive toJsonPrimitive(JsonElement element) {
        return asJsonPrimitive(element);
    }

    public static JsonPrimitive primitiveOf(JsonElement element) {
        return asJsonPrimitive(element);
    }

    public static JsonPrimitive l(JsonElement element) {
        return asJsonPrimitive(element);
    }

    public static Integer intOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static Long longOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    public static Long asLong(JsonPrimitive primitive) {
        return longOrNull(primitive);
    }

    public static Long m(JsonPrimitive primitive) {
        return longOrNull(primitive);
    }

    public static Long asNumberOrNull(JsonPrimitive primitive) {
        return longOrNull(primitive);
    }

    public static long toLong(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }

    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static int toInt(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }

    public static boolean toBoolean(JsonPrimitive primitive) {
        return JsonElementKt.getBoolean(primitive);
    }
}
