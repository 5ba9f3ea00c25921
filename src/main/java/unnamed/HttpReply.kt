package unnamed

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback as HttpCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** One HTTP exchange's answer: its status, headers (names in lower case) and body bytes. */
class HttpReply(val status: Int, val headers: Map<String, String>, val body: ByteArray)

/**
 * Sends one request through this client as a cancellable suspension (TraktClient's requests).
 * The Content-Type header, when given, is the body's media type; a body without it goes as
 * application/octet-stream, and PUT/POST without a body send an empty one.
 */
suspend fun HttpClient.executeHttpRequest(
    url: String,
    method: String,
    headers: Map<String, String>,
    body: ByteArray?,
): HttpReply {
    val type = headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value?.toMediaTypeOrNull()
    val requestBody = body?.toRequestBody(type ?: "application/octet-stream".toMediaTypeOrNull())
        ?: if (method == "POST" || method == "PUT") ByteArray(0).toRequestBody(type) else null
    val request = Request.Builder().url(url).method(method, requestBody)
        .apply { headers.forEach { (name, value) -> header(name, value) } }.build()
    val call = getClient().real.newCall(request)
    return suspendCancellableCoroutine { waiter ->
        waiter.invokeOnCancellation { call.cancel() }
        call.enqueue(object : HttpCallback {
            override fun onFailure(call: Call, e: IOException) = waiter.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) {
                val reply = try {
                    response.use { HttpReply(it.code, it.headers.associate { (n, v) -> n.lowercase() to v }, it.body?.bytes() ?: ByteArray(0)) }
                } catch (e: IOException) {
                    waiter.resumeWithException(e)
                    return
                }
                waiter.resume(reply)
            }
        })
    }
}
