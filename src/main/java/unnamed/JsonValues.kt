package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.JsonPrimitive

/** The string value stored under key, or null when it is missing, null or not a string. */
fun jsonString(obj: JsonObject, key: String): String? {
    val value = obj[key] as? JsonPrimitive ?: return null
    return if (value.isString) value.content else null
}

/** The element as an object; anything else is a CORRUPT_DATA source error. */
fun asJsonObject(element: Any?): JsonObject =
    element as? JsonObject ?: throw SourceException(SourceError(ErrorKind.CORRUPT_DATA, "Expected a JSON object"), null)

/** The same as a receiver call (TraktClient's, EmbyMediaRepository's `.asJsonObject()`). */
fun JsonElement.asJsonObject(): JsonObject = asJsonObject(this as Any?)

fun stringOrNull(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

fun intOrNull(obj: JsonObject, key: String): Int? = (obj[key] as? JsonPrimitive)?.intOrNull

fun longOrNull(obj: JsonObject, key: String): Long? = (obj[key] as? JsonPrimitive)?.longOrNull

/** true only for a JSON true (or "true", "1"). */
fun booleanOf(obj: JsonObject, key: String): Boolean {
    val value = obj[key] as? JsonPrimitive ?: return false
    return value.booleanOrNull ?: (value.content == "1")
}

fun arrayElements(obj: JsonObject, key: String): List<JsonElement> = obj[key] as? JsonArray ?: emptyList()

/** An object of the pairs, each value a JSON element, string, number, boolean or null. */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (key, value) -> key to jsonValueOf(value) })

/** A value as JSON: a list an array of its elements' values, anything else not JSON, a number or a boolean its text. */
private fun jsonValueOf(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is List<*> -> JsonArray(value.map(::jsonValueOf))
    else -> JsonPrimitive(value.toString())
}

/** The same as receiver calls (IconPackLoader's `.stringField(...)` and `.arrayField(...)`). */
fun JsonObject.stringField(key: String): String? = jsonString(this, key)

fun JsonObject.arrayField(key: String): List<JsonElement> = arrayElements(this, key)
