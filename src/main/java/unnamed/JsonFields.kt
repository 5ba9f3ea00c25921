package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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
}
