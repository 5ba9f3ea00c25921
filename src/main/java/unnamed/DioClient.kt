package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A component script's HTTP request (Widget.http): what the bridge reads from its payload. */
class ScriptRequest {
    var method: String = "GET"
    var url: String = ""
    var headers: Map<String, String> = emptyMap()
    var params: JsonObject = JsonObject(emptyMap())
    var body: JsonElement? = null
    var allowRedirects: Boolean = true
    var timeoutMs: Long? = null
}

/** The answer to a ScriptRequest: its status, its body (as JSON when it is JSON, else as text) and headers. */
class ScriptResponse(val status: Int, val data: JsonElement, val headers: Map<String, List<String>>)

/** The HTTP client of the component system: fetches component scripts and catalogs, and runs the scripts' requests. */
class DioClient(private val client: OkHttpClient = OkHttpClient()) {
    /** The text at url; a status other than 2xx fails. */
    suspend fun fetchComponentSource(url: String): String = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} for $url")
            }
            response.body?.string() ?: ""
        }
    }

    /** Runs a script's request: params go into the query, a string body is sent as is, any other as JSON. */
    suspend fun execute(request: ScriptRequest): ScriptResponse = withContext(Dispatchers.IO) {
        val url = request.url.toHttpUrl().newBuilder().apply {
            for ((name, value) in request.params) {
                addQueryParameter(name, if (value is JsonPrimitive) value.content else value.toString())
            }
        }.build()
        val body = request.body
        val hasBody = body != null && body !is JsonNull && request.method != "GET" && request.method != "HEAD"
        val contentType = request.headers.entries.firstOrNull { it.key.equals("content-type", true) }?.value
        val payload = when {
            !hasBody -> if (request.method == "POST" || request.method == "PUT" || request.method == "PATCH") ByteArray(0).toRequestBody() else null
            body is JsonPrimitive && body.isString -> body.content.toRequestBody(contentType?.toMediaType())
            else -> body.toString().toRequestBody((contentType ?: "application/json").toMediaType())
        }
        val builder = Request.Builder().url(url).method(request.method, payload)
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        val call = client.newBuilder().followRedirects(request.allowRedirects).followSslRedirects(request.allowRedirects)
            .apply { request.timeoutMs?.let { callTimeout(it, TimeUnit.MILLISECONDS) } }
            .build()
        call.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string() ?: ""
            val data = try {
                appJson.parseToJsonElement(text)
            } catch (e: Exception) {
                JsonPrimitive(text)
            }
            ScriptResponse(response.code, data, response.headers.toMultimap())
        }
    }
}
