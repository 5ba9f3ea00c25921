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
class HttpReply(val status: Int, val headers: Map<String, String>, val body: ByteArray) {
    /** The status, as the subtitle service reads it. */
    val code: Int get() = status

    /** The Content-Range header of a ranged answer, or null. */
    val contentRange: String? get() = headers["content-range"]
}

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
): HttpReply = executeHttpRequest(url, method, headers, body, Int.MAX_VALUE, getClient())

/** The same through client, whose answer body may hold at most maxBytes: a longer one fails as an IOException. */
suspend fun executeHttpRequest(
    url: String,
    method: String,
    headers: Map<String, String>,
    body: ByteArray?,
    maxBytes: Int,
    client: ug4,
): HttpReply {
    val type = headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value?.toMediaTypeOrNull()
    val requestBody = body?.toRequestBody(type ?: "application/octet-stream".toMediaTypeOrNull())
        ?: if (method == "POST" || method == "PUT") ByteArray(0).toRequestBody(type) else null
    val request = Request.Builder().url(url).method(method, requestBody)
        .apply { headers.forEach { (name, value) -> header(name, value) } }.build()
    return client.real.newCall(request).awaitReply(maxBytes)
}

/** Runs call (a request made on the app's OkHttp names) as a cancellable suspension. */
suspend fun awaitResponse(call: se5): HttpReply = call.real.awaitReply(Int.MAX_VALUE)

private suspend fun Call.awaitReply(maxBytes: Int): HttpReply {
    val call = this
    return suspendCancellableCoroutine { waiter ->
        waiter.invokeOnCancellation { call.cancel() }
        call.enqueue(object : HttpCallback {
            override fun onFailure(call: Call, e: IOException) = waiter.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) {
                val reply = try {
                    response.use {
                        val source = it.body?.source()
                        // One byte past the limit tells a body of exactly maxBytes from a longer one.
                        if (source != null && source.request(maxBytes + 1L)) {
                            throw IOException("Response body is larger than $maxBytes bytes")
                        }
                        HttpReply(it.code, it.headers.associate { (n, v) -> n.lowercase() to v }, source?.readByteArray() ?: ByteArray(0))
                    }
                } catch (e: IOException) {
                    waiter.resumeWithException(e)
                    return
                }
                waiter.resume(reply)
            }
        })
    }
}
