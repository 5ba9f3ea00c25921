/*
 * Sends one HTTP call to a MoviePilot server on the IO dispatcher and returns its body parsed as
 * JSON. request builds the body and headers, executes the call synchronously through the given
 * OkHttpClient, and turns each failure into an AppException: an unreachable server, a non-success
 * status mapped by code, or a body that is not JSON.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * MoviePilot's HTTP API: one JSON request. A form body or a JSON body makes it a POST unless
 * method says otherwise; a failed status becomes an AppException with the status code.
 */
class MoviePilotApi(private val client: OkHttpClient) {
    suspend fun request(
        url: String,
        method: String = "GET",
        headers: Map<String, String> = emptyMap(),
        formBody: Map<String, String>? = null,
        jsonBody: JsonObject? = null,
    ): JsonElement = withContext(Dispatchers.IO) {
        // formBody wins when both bodies are given; with neither, the body is null.
        val body = when {
            formBody != null -> FormBody.Builder().apply { formBody.forEach { (k, v) -> add(k, v) } }.build()
            jsonBody != null -> jsonBody.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            else -> null
        }
        val builder = Request.Builder().url(url).method(method, body)
        // header replaces an earlier value of the same name rather than adding a second one.
        headers.forEach { (k, v) -> builder.header(k, v) }
        // Only IOException is wrapped here; its message is used when present, else a localized
        // fallback text.
        val response = try {
            client.newCall(builder.build()).execute()
        } catch (e: IOException) {
            throw AppException(
                AppError(ErrorKind.UNREACHABLE, e.message ?: localized("MoviePilot \u65e0\u6cd5\u8fde\u63a5", "Cannot reach MoviePilot"), null, true),
                e,
            )
        }
        // use closes the response on every path, including the throws below.
        response.use {
            // The body is read before the status check; a missing body becomes empty text, which
            // then fails parsing.
            val text = it.body?.string().orEmpty()
            if (!it.isSuccessful) {
                // For example 405 maps to UNSUPPORTED and 500 to UNKNOWN.
                val code = when (it.code) {
                    401 -> ErrorKind.AUTHENTICATION
                    403 -> ErrorKind.FORBIDDEN
                    404, 405 -> ErrorKind.UNSUPPORTED
                    else -> ErrorKind.UNKNOWN
                }
                throw AppException(HttpErrorDetails(code, "MoviePilot HTTP ${it.code}", it.code), null)
            }
            try {
                Json.parseToJsonElement(text)
            } catch (e: Exception) {
                throw AppException(
                    AppError(ErrorKind.CORRUPT_DATA, localized("MoviePilot \u8fd4\u56de\u65e0\u6548\u6570\u636e", "MoviePilot returned invalid data")),
                    e,
                )
            }
        }
    }
}
