// Stands in for OkHttp's internal UnreadableResponseBody: a body that keeps a response's content type and length but cannot be read.
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class UnreadableResponseBody(
    private val mediaType: MediaType?,
    private val length: Long,
) : ResponseBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = length

    override fun source(): BufferedSource =
        throw IllegalStateException("Unreadable ResponseBody! These Response objects have bodies that are stripped:\n * Response.cacheResponse\n * Response.networkResponse\n * Response.priorResponse")
}
