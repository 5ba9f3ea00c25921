/*
 * Serves requests that a script sends as JSON: HTTP calls through the transport, console logging,
 * timed waits that honor a stop flag, and keyed storage writes. Each storage write queues its
 * completion action in pending, which dispatchAll later runs in order. For persistent bridges,
 * each write also records the key's returned revision in timestamps. isFresh checks those
 * revisions and the config generation against storage, and isSynced checks subscribed versions
 * against the registry, so both report whether what was read is still current. Component bridges
 * skip storage writes and HTTP and always count as synced.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import unnamed.SharedHelpers.Companion.redactAuthorization

@Suppress("TooManyFunctions")
class WebSocketJsBridge(
    val tag: String,
    @JvmField val isComponent: Boolean,
    @JvmField val persistent: Boolean,
    val config: WebSocketConfig,
    val logger: (LogLevel, String) -> Unit,
    val transport: DioClient,
    @JvmField val storage: StorageHandle,
    @JvmField val registry: WidgetCacheStore,
    @JvmField val settings: SelectorQuery,
) {

    /**
     * Volatile so that a stop set from another thread is seen by waitOrStop without locking.
     */
    @Volatile
    var stopped: Boolean = false

    /**
     * Set when storage reports it is closed, and makes isFresh return false.
     */
    var disposed: Boolean = false
    /**
     * Set when a storage write fails for any other reason.
     */
    var errored: Boolean = false

    @JvmField val pending = ArrayList<PendingAction>()
    @JvmField val timestamps = LinkedHashMap<String, Long>()
    @JvmField val subscriptions = LinkedHashMap<CacheEntryKey, VersionToken>()

    /**
     * Runs every queued action even after one throws, so one failure does not skip the rest.
     * Returns false if any ordinary exception occurred; cancellation is rethrown at once.
     */
    suspend fun dispatchAll(): Boolean {
        var deliverNext = true
        for (action in pending) {
            try {
                action.run()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                deliverNext = false
            }
        }
        return deliverNext
    }

    suspend fun handleHttpRequest(r: JsonObject): String {
        val level = LogLevel.INFO
        val method = (r.string("method") ?: "GET").uppercase()
        val url = r.string("url") ?: ""
        val headers = (r["headers"] as? JsonObject)?.entries?.associate { (k, v) -> k to MetadataParser.asString(v) }
            ?: emptyMap()
        // Logs and error messages use this redacted form rather than the raw url.
        val displayUrl = redactAuthorization(url, headers)
        if (isComponent) return ErrorResponse("Not available while reading a component")

        // A "data" key wins over "body" even when its value is JSON null.
        val body = if (r.containsKey("data")) r["data"] else r["body"]
        val params = r["params"] as? JsonObject ?: JsonObject(emptyMap())
        val allowRedirects = (r["allowRedirects"] as? JsonPrimitive)?.let { it.booleanOrNull } ?: true
        // Absent or non-numeric values give null, and numbers round to the nearest millisecond, so
        // 1500.6 becomes 1501.
        val timeoutMs = (r["timeoutMs"] as? JsonPrimitive)?.let { it.doubleOrNull?.let { n -> Math.round(n) } }

        val request = ScriptRequest().also {
            it.method = method; it.url = url; it.headers = headers
            it.params = params; it.body = body; it.allowRedirects = allowRedirects
            it.timeoutMs = timeoutMs
        }

        logger(level, "[WS-JS] $tag http_request START: $method $displayUrl")
        val start = System.nanoTime()
        return try {
            val re = transport.execute(request)
            logger(level, "[WS-JS] $tag http_request DONE: status=${re.status} elapsed=${(System.nanoTime() - start) / 1_000_000}ms url=$displayUrl")
            buildJsonObject {
                // Any 2xx status, such as 204, counts as ok, and other statuses still return their
                // data.
                put("ok", re.status in 200..299)
                put("status", re.status)
                put("data", re.data)
                // Each header's list of values becomes a JSON array of strings.
                put("headers", JsonObject(re.headers.mapValues { (_, v) -> JsonArray(v.map { JsonPrimitive(it) }) }))
            }.toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception's class name stands in when it has no message, and it is redacted the
            // same way as the url.
            val simpleName = e.javaClass.simpleName
            val emsg = redactAuthorization(e.message ?: simpleName, headers)
            logger(level, "[WS-JS] $tag http_request FAILED: $emsg url=$displayUrl")
            ErrorResponse(emsg)
        }
    }

    fun logConsole(level: LogLevel, message: String?) {
        val raw = message ?: ""
        // Lines already starting with a bracket tag pass through unchanged, and a null message
        // logs as "[console] ".
        val line = if (!raw.startsWith("[")) "[console] $raw" else raw
        logger(level, line)
    }

    fun isSynced(): Boolean {
        if (isComponent) return true
        // Every subscribed key must still carry the version seen when it was read.
        val synced = synchronized(registry.lock) {
            registry.loadJob.error == null &&
                subscriptions.all { (k, v) -> registry.getVersion(k) == v }
        }
        return synced
    }

    /**
     * Checks the stop flag both before and after sleeping, so a stop that arrives during the delay
     * still yields "stop".
     */
    suspend fun waitOrStop(timeout: Long): String {
        if (stopped) return "stop"
        delay(timeout)
        if (stopped) return "stop"
        return "run"
    }

    fun isFresh(): Boolean {
        if (disposed) return false
        if (persistent) {
            // Stored revisions are keyed by "<tag>::<key>"; a missing one counts as 0.
            val fresh = synchronized(storage.lock) {
                storage.loadJob.error == null && storage.generation == config.generation &&
                    timestamps.all { (key, revision) -> (storage.revisions[tag + "::" + key] ?: 0L) == revision }
            }
            if (!fresh) return false
        }
        return true
    }

    fun putStorageValue(r: JsonObject, remove: Boolean) {
        if (isComponent) return
        val key = r.string("key") ?: ""
        try {
            // Removal writes null, and a missing "value" is stored as JSON null. Persistent
            // bridges also pass the last revision seen for the key and the config generation.
            val op = storage.write(
                tag, key,
                if (remove) null else r["value"] ?: JsonNull,
                if (persistent) timestamps[key] else null,
                if (persistent) config.generation else null
            )
            pending.add(op.done)
            // The returned revision becomes the expected value for later isFresh checks.
            if (persistent) timestamps[key] = op.revision
        } catch (_: StorageClosedException) {
            disposed = true
        } catch (_: Exception) {
            errored = true
        }
    }

    companion object {
        /**
         * Builds the failure shape that handleHttpRequest returns, with ok false and status 0.
         */
        @JvmStatic
        fun ErrorResponse(msg: String): String = buildJsonObject {
            put("ok", false)
            put("status", 0)
            put("error", msg)
        }.toString()

        /**
         * Returns an empty object for null, empty, malformed or non-object input instead of
         * throwing.
         */
        @JvmStatic
        fun parseJson(s: String?): JsonObject {
            if (s.isNullOrEmpty()) return JsonObject(emptyMap())
            return try {
                Json.parseToJsonElement(s).jsonObject
            } catch (_: Throwable) {
                JsonObject(emptyMap())
            }
        }
    }
}
