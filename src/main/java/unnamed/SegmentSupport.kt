package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** A user-facing failure of data a service sent (segments that do not fit the item). */
object UserErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw ApiErrorException(ErrorDetails(ErrorCode.CORRUPT_DATA, message))
}

/** An HTTP answer other than 2xx; response carries its status. */
class HttpException(@JvmField val response: Response) : IOException("HTTP ${response.statusCode}") {
    class Response(@JvmField val statusCode: Int)
}

/** GET of JSON with query parameters and a per-call timeout (the segment databases). */
class JsonHttpClient(private val http: OkHttpClient = OkHttpClient()) {
    suspend fun request(url: String, query: Map<String, Any?> = emptyMap(), timeoutMs: Long = 10_000L): JsonElement =
        withContext(Dispatchers.IO) {
            val builder = url.toHttpUrl().newBuilder()
            for ((name, value) in query) if (value != null) builder.addQueryParameter(name, value.toString())
            val client = http.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
            client.newCall(Request.Builder().url(builder.build()).build()).execute().use { response ->
                if (!response.isSuccessful) throw HttpException(HttpException.Response(response.code))
                val text = response.body?.string().orEmpty()
                if (text.isBlank()) JsonNull else Json.parseToJsonElement(text)
            }
        }

    /**
     * GET of url's body as bytes, at most maxBytes (a longer body is an IOException), under policy's
     * timeout, with headers added; onProgress hears the bytes read so far and the length (-1 unknown).
     */
    suspend fun fetch(
        url: String,
        maxBytes: Int,
        policy: RequestPolicies,
        headers: Map<String, String>?,
        onProgress: ((Long, Long) -> Unit)?,
    ): ByteArray = withContext(Dispatchers.IO) {
        val client = http.newBuilder().callTimeout(policy.timeoutMs, TimeUnit.MILLISECONDS).build()
        val request = Request.Builder().url(url)
        headers?.forEach { (name, value) -> request.header(name, value) }
        client.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpException(HttpException.Response(response.code))
            val body = response.body ?: return@use ByteArray(0)
            val length = body.contentLength()
            if (length > maxBytes) throw IOException("Response of $length bytes exceeds $maxBytes")
            val out = java.io.ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            body.byteStream().use { input ->
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    if (out.size() + n > maxBytes) throw IOException("Response exceeds $maxBytes bytes")
                    out.write(buffer, 0, n)
                    onProgress?.invoke(out.size().toLong(), length)
                }
            }
            out.toByteArray()
        }
    }
}

/** How a download is made: its whole-call timeout. */
enum class RequestPolicies(@JvmField val timeoutMs: Long) {
    DEFAULT(30_000L),
}

/** Whether the segments of kind cached in extra are still fresh (expiresAt in the future). */
fun isSegmentCacheValid(extra: JsonObject, repo: EnhancementRepository, kind: String): Boolean {
    val entry = extra[kind] as? JsonObject ?: return false
    val expiresAt = (entry["expiresAt"] as? JsonPrimitive)?.longOrNull ?: return false
    return expiresAt > System.currentTimeMillis()
}

/** Decodes the matched badges' image files into the strips' cache (ThumbnailCacheKt.bitmapCache) before they show. */
fun prefetchBadges(badges: List<ThumbnailItem>) {
    for (badge in badges) ThumbnailCacheKt.decodeCachedBitmap(badge.key)
}

/** The tabs of a detail page: which is current, and choosing one (false when it is not there). */
interface TabController {
    fun isCurrent(tab: String): Boolean
    fun select(tab: String): Boolean
}

/** The change of a scope's key, published while the scope is visible. */
data class ScopeEvent(val hash: Int, val id: Int, val key: Any?)

/** A scope that takes keys until it is closed. */
abstract class ClosableScope(@JvmField val context: CoroutineContext) {
    @JvmField val closed = AtomicBoolean(false)
    abstract fun deliver(key: Any?)
}

/** Hands out the ids of scope changes and publishes the visible ones. */
class ScopeRegistry {
    class IdState {
        @JvmField val counter = AtomicInteger()
    }

    class IdSource {
        @JvmField val state = IdState()
    }

    class EventChannel {
        val events = MutableSharedFlow<ScopeEvent>(extraBufferCapacity = 16)
        fun publish(event: ScopeEvent) {
            events.tryEmit(event)
        }
    }

    private val ids = IdSource()
    @JvmField val scopeEvent = EventChannel()

    fun idSource(): IdSource = ids
}

/** Runs block in context. */
suspend fun <T> runWithin(context: CoroutineContext, block: suspend () -> T): T = withContext(context) { block() }
