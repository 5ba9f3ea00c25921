package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's own backend (CapyApi, ApiConfig): JSON posted to baseUrl + path. It takes requests
 * only from builds that hold its secret key; a build without one (its placeholder) is not
 * configured, and its callers say so instead of calling.
 */
class SecureApiClient(
    @JvmField val baseUrl: String,
    private val secretKey: String,
    private val http: OkHttpClient = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build(),
) {
    fun isConfigured(): Boolean = secretKey.isNotBlank() && !secretKey.startsWith("<")

    /** Posts body to path and reads the answer as JSON ({} when empty); a non-2xx answer is an IOException. */
    suspend fun post(body: JsonObject, path: String): JsonElement = withContext(Dispatchers.IO) {
        check(isConfigured()) { "CapyApi is not configured" }
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/" + path.trimStart('/'))
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val text = response.body?.string().orEmpty()
            if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text)
        }
    }

    /**
     * Sends method to baseUrl + path with body (none for GET) and headers; any status is answered
     * (the body parsed as JSON, JsonNull when empty or not JSON). A failed connection is a NetworkException.
     */
    suspend fun send(method: String, path: String, body: ByteArray, headers: Map<String, String>): ApiResponse = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(baseUrl.trimEnd('/') + "/" + path.trimStart('/'))
        for ((name, value) in headers) builder.header(name, value)
        builder.method(method, if (method == "GET" || method == "HEAD") null else body.toRequestBody("application/json".toMediaType()))
        try {
            http.newCall(builder.build()).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = runCatching { Json.parseToJsonElement(text) }.getOrDefault(JsonNull)
                ApiResponse(response.code, response.headers.toMap(), json)
            }
        } catch (e: IOException) {
            throw NetworkException(e)
        }
    }

    companion object {
        /** The build's backend (ApiConfig); its secret key is not part of this build. */
        @JvmField
        val DEFAULT = SecureApiClient("https://api.player.example/api/v1", "<SECRET_KEY>")
    }
}

/** A JSON object of the pairs (a null value is JSON null). */
fun jsonBodyOf(vararg pairs: Pair<String, String?>): JsonObject = buildJsonObject {
    for ((key, value) in pairs) {
        if (value == null) put(key, JsonNull) else put(key, value)
    }
}

/**
 * The update check's answer (app/check-update): its data object (or the answer itself) with
 * has_update, version_name, release_notes, force_update and download_url.
 */
fun parseUpdateInfo(response: JsonElement): UpdateInfo {
    val root = response as? JsonObject ?: JsonObject(emptyMap())
    val data = root["data"] as? JsonObject ?: root
    fun text(key: String) = (data[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
    fun flag(key: String) = (data[key] as? JsonPrimitive)?.booleanOrNull ?: false
    return UpdateInfo(flag("has_update"), text("version_name"), text("release_notes"), flag("force_update"), text("download_url"))
}
