package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A Trakt HTTP response: its status, headers and parsed body (JsonNull when empty). */
data class ApiResponse(
    val status: Int,
    val headers: Map<String, String>,
    val body: JsonElement,
) {
    /** The status, as CapyApi's readers name it. */
    val code: Int get() = status

    /** The Retry-After header (seconds), or null. */
    val retryAfter: String? get() = headers.entries.firstOrNull { it.key.equals("Retry-After", true) }?.value

    /** The failure this response stands for; the body's "error" field is its detail. */
    fun toException(): TraktHttpException =
        TraktHttpException(status, (body as? JsonObject).stringOrNull("error"), false, emptySet<String>())

    fun error(): TraktHttpException = toException()
}
