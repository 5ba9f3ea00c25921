package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Checks of what a component's script gave before its result is mapped. */
object JsonParsing {
    /** The result as an object; any other JSON is a format error (DataFormatException2). */
    fun requireObject(element: JsonElement?): JsonObject =
        element as? JsonObject
            ?: throw DataFormatException2("Component must return an object, got: " + (element?.let { it::class.simpleName } ?: "null"))

    /**
     * A stream result's detail as an item object: an object keeps its fields, and gets the item's
     * id when it has none; no detail gives an object with only the id.
     */
    fun toDetailJson(detail: JsonElement?, itemId: String): JsonObject {
        if (detail == null || detail is JsonNull) {
            return JsonObject(mapOf("id" to JsonPrimitive(itemId)))
        }
        val fields = LinkedHashMap(requireObject(detail))
        if (JsonFields.getString(JsonObject(fields), "id").isNullOrBlank()) {
            fields["id"] = JsonPrimitive(itemId)
        }
        return JsonObject(fields)
    }
}
