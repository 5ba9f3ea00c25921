package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Reading one field of a JSON object, null when it is missing or of another kind. */
object JsonFields {
    /** A string, number or boolean field as its text; JSON null, objects and arrays give null. */
    @JvmStatic
    fun getString(json: JsonObject?, key: String): String? {
        val value: JsonElement = json?.get(key) ?: return null
        val primitive = value as? JsonPrimitive ?: return null
        return if (primitive is kotlinx.serialization.json.JsonNull) null else primitive.content
    }

    @JvmStatic
    fun getObject(json: JsonObject?, key: String): JsonObject? = json?.get(key) as? JsonObject

    /** An array field's elements; empty when it is missing or no array. */
    @JvmStatic
    fun getArray(json: JsonObject?, key: String): List<JsonElement> = json?.get(key) as? JsonArray ?: emptyList()

    /** A number field (or a string holding one) as an Int; null when missing, fractional or too large. */
    @JvmStatic
    fun getInt(json: JsonObject?, key: String): Int? = getLong(json, key)?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()

    /** A number field (or a string holding one) as a Long; null when missing or not a whole number. */
    @JvmStatic
    fun getLong(json: JsonObject?, key: String): Long? = primitive(json, key)?.let { it.longOrNull ?: it.content.trim().toLongOrNull() }

    @JvmStatic
    fun getDouble(json: JsonObject?, key: String): Double? = primitive(json, key)?.let { it.doubleOrNull ?: it.content.trim().toDoubleOrNull() }

    /** A boolean field (true/false, also as a string); false otherwise. */
    @JvmStatic
    fun getBoolean(json: JsonObject?, key: String): Boolean = primitive(json, key)?.booleanOrNull ?: false

    /** element as an object; any other JSON fails with IllegalArgumentException. */
    @JvmStatic
    fun asObject(element: JsonElement?): JsonObject =
        element as? JsonObject ?: throw IllegalArgumentException("Element is not a JsonObject")

    private fun primitive(json: JsonObject?, key: String): JsonPrimitive? =
        (json?.get(key) as? JsonPrimitive)?.takeUnless { it is kotlinx.serialization.json.JsonNull }
}
