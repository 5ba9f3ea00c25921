/*
 * Sends requests with OkHttp on the IO dispatcher and reads each answer as JSON, turning any
 * failed status, unparsable body or network failure into a SourceException with an error kind. The
 * companion's static form joins a server config's address with a path, picks POST when a body is
 * given and GET otherwise, and runs the instance call against the caller's continuation.
 * appendQuery builds a query string by hand, apart from the request path.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** JSON over HTTP for the sources' APIs (Plex's account endpoints); failures are SourceExceptions. */
class ApiClient(@JvmField val http: OkHttpClient = OkHttpClient()) {

    suspend fun request(
        url: String,
        method: String = "GET",
        headers: Map<String, String> = emptyMap(),
        query: Map<String, Any?> = emptyMap(),
        body: JsonElement? = null,
    ): JsonElement = withContext(Dispatchers.IO) {
        // A malformed url makes toHttpUrl throw IllegalArgumentException here, before the try, so
        // it is not turned into a SourceException.
        val builder = url.toHttpUrl().newBuilder()
        // Null query values are skipped; every other value is sent as its toString, and
        // addQueryParameter encodes it.
        for ((name, value) in query) if (value != null) builder.addQueryParameter(name, value.toString())
        val request = Request.Builder().url(builder.build())
        for ((name, value) in headers) request.header(name, value)
        val payload = body?.toString()?.toRequestBody("application/json".toMediaType())
        // OkHttp requires a body for POST and PUT, so an empty one is supplied when no JSON body
        // is given; other methods then get none.
        request.method(method, payload ?: if (method == "POST" || method == "PUT") ByteArray(0).toRequestBody() else null)
        try {
            http.newCall(request.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // For example, 404 becomes UNSUPPORTED; the third argument is true only for
                    // codes of 500 and above, so 503 sets it but 409 does not.
                    val kind = when (response.code) {
                        401 -> ErrorKind.AUTHENTICATION
                        403 -> ErrorKind.FORBIDDEN
                        404 -> ErrorKind.UNSUPPORTED
                        409 -> ErrorKind.CONFLICT
                        else -> ErrorKind.UNKNOWN
                    }
                    throw SourceException(SourceError(kind, "HTTP ${response.code}", response.code >= 500), null)
                }
                // An empty or whitespace-only body gives JsonNull instead of a parse failure.
                if (text.isBlank()) JsonNull else try {
                    Json.parseToJsonElement(text)
                } catch (e: Exception) {
                    throw SourceException(SourceError(ErrorKind.CORRUPT_DATA, "Invalid JSON response"), e)
                }
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this catch must come before the general
            // one to keep TIMEOUT apart from UNREACHABLE.
            throw SourceException(SourceError(ErrorKind.TIMEOUT, "Request timed out", true), e)
        } catch (e: IOException) {
            throw SourceException(SourceError(ErrorKind.UNREACHABLE, e.message ?: "Network error", true), e)
        }
    }

    companion object {
        /**
         * DanmakuSearchCall's form: path under the server's address, with the query (GET) or the
         * body (POST); the answer's JSON, or COROUTINE_SUSPENDED and later to continuation.
         */
        @JvmStatic
        fun request(
            client: ApiClient,
            config: ServerConfig,
            path: String,
            query: Map<String, *>?,
            body: JsonElement?,
            headers: Map<String, String>?,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? {
            val url = config.url.orEmpty().trimEnd('/') + path
            val call: suspend () -> Any? = {
                client.request(url, if (body != null) "POST" else "GET", headers.orEmpty(), query.orEmpty(), body)
            }
            // Returns the JSON at once when the call does not suspend, else COROUTINE_SUSPENDED,
            // with the result delivered later to continuation.
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** url with the parameters appended as a query; raw keeps names and values unencoded. */
fun appendQuery(url: String, params: Map<String, Any?>, raw: Boolean): String {
    // Null values are dropped; encoded mode uses form encoding, so {"q": "a b"} becomes "q=a+b".
    val parts = params.entries.filter { it.value != null }.map { (name, value) ->
        if (raw) "$name=$value" else URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
    }
    if (parts.isEmpty()) return url
    // A url that already has a query is extended: "x?a=1" with b=2 gives "x?a=1&b=2".
    return url + (if (url.contains('?')) "&" else "?") + parts.joinToString("&")
}
