package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP client of the component system: fetches component scripts and catalogs. */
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
}
