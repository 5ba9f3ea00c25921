package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The failure of a service call whose answer reports an error: its message reaches the screen. */
object ApiErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw ApiErrorException(ErrorDetails(ErrorCode.UNKNOWN, message))

    /**
     * The message of an error answer: error.message (OpenAI form), a plain error or message string,
     * or detail; null when the answer carries none of them.
     */
    @JvmStatic
    fun messageFrom(body: JsonElement?): String? {
        val json = body as? JsonObject ?: return null
        fun text(element: JsonElement?): String? =
            (element as? JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() }
        val error = json["error"]
        return text((error as? JsonObject)?.get("message")) ?: text(error) ?: text(json["message"]) ?: text(json["detail"])
    }
}
