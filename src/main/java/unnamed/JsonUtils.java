/*
 * Static JSON helpers. The first four methods forward to localized texts and field readers kept in
 * other classes. asJsonObject narrows an element to an object or raises an ApiErrorException. The
 * Kotlin-pair overload of createJsonObject converts its pairs to Pair2 and defers to the other
 * overload, which turns each value into JSON through the recursive toJson.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * TraktPayloads' JSON helpers, merged under one name: localized texts, field readers and the
 * building of request bodies from pairs.
 */
public final class JsonUtils {
    /**
     * The class holds only static helpers; the private constructor keeps it from being
     * instantiated.
     */
    private JsonUtils() {
    }

    public static String getLocalizedString(String zh, String en) {
        return PlaybackResolverKt.localized(zh, en);
    }

    public static Integer getIntegerValue(JsonObject json, String key) {
        return JsonValuesKt.intOrNull(json, key);
    }

    public static String getStringValueOrNull(JsonObject json, String key) {
        return JsonValuesKt.stringOrNull(json, key);
    }

    public static JsonObject getObjectOrEmpty(JsonObject json, String key) {
        return TraktJsonKt.objectOrEmpty(json, key);
    }

    /** The element as an object; anything else is a CORRUPT_DATA error. */
    public static JsonObject asJsonObject(JsonElement element) throws ApiErrorException {
        // A null element also fails this instanceof test, so it is reported as corrupt data rather
        // than passed on.
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        throw new ApiErrorException(new ErrorDetails(ErrorCode2.CORRUPT_DATA,
                getLocalizedString("Trakt \u54cd\u5e94\u65e0\u6548", "Invalid Trakt response"), null, false, null, 60), null);
    }

    /** An object of the pairs in order; values become JSON (null, numbers, texts, booleans, lists, maps). */
    public static JsonObject createJsonObject(Pair2... pairs) {
        // LinkedHashMap keeps the pairs' order. A repeated key keeps its first position but takes
        // the last pair's value, e.g. (a,1), (b,2), (a,3) gives {"a":3,"b":2}.
        LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            // Each pair's first must be a String, or the cast throws ClassCastException.
            content.put((String) pair.first, toJson(pair.second));
        }
        return new JsonObject(content);
    }

    /** The same, from Kotlin's pairs (BadgeImportService's answers). */
    public static JsonObject createJsonObject(kotlin.Pair<String, ?>... pairs) {
        // Each Kotlin pair is copied into a Pair2 so both overloads share one conversion path.
        Pair2[] converted = new Pair2[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair2(pairs[i].getFirst(), pairs[i].getSecond());
        }
        return createJsonObject(converted);
    }

    /**
     * The checks run in a fixed order: null, values already JSON (kept as they are), numbers and
     * booleans, then Iterables and Maps converted recursively. Anything else, strings included,
     * becomes a string primitive of its toString. For example a Map {1=[true, null]} gives
     * {"1":[true,null]}.
     */
    private static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return kotlinx.serialization.json.JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof Iterable) {
            ArrayList<JsonElement> items = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                items.add(toJson(item));
            }
            return new JsonArray(items);
        }
        if (value instanceof Map) {
            LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null". Keys with equal
                // text collapse into one entry, and the later value wins.
                content.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return new JsonObject(content);
        }
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value.toString());
    }
}
