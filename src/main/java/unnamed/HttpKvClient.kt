package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The JSON client of the recommendation/chart service (ChartRepository): GETs an address with its
 * query and reads the answer as JSON, over the app's HTTP client. configVersion counts the changes
 * of the service's configuration; what was cached under an older version is stale.
 */
class HttpKvClient(private val client: HttpClient) {
    /** The service's address is fixed, so its configuration stays at its first version. */
    val configVersion: StateFlow<Long> = MutableStateFlow(0L)

    suspend fun get(url: String, query: Map<String, String> = emptyMap(), timeoutMillis: Long = 15000L): JsonElement {
        val builder = url.toHttpUrl().newBuilder()
        query.forEach { (name, value) -> builder.addQueryParameter(name, value) }
        val request = Request.Builder().url(builder.build()).build()
        val http = client.getClient().real.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build()
        val text = withContext(Dispatchers.IO) {
            http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + request.url.encodedPath)
                response.body?.string() ?: ""
            }
        }
        return Json.parseToJsonElement(text)
    }
}
