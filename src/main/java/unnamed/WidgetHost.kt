package unnamed

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.AsyncFunctionBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/** What component runs (WidgetLoader) share: the components' storage, the shared cache and the HTTP client. */
class WidgetHost(
    val storage: StorageHandle,
    val sharedCache: WidgetCacheStore,
    val host: DioClient,
)

/** __hostAsync(channel, payload) (kind 0: an http_request) and __hostSleep(ms) (kind 1: a timer) of a run's bridge. */
class HostAsyncBinding(
    @Suppress("UNUSED_PARAMETER") js: QuickJs,
    private val bridge: WebSocketJsBridge,
    private val kind: Int,
) : AsyncFunctionBinding<String?> {
    override suspend fun invoke(args: Array<Any?>): String? = when (kind) {
        0 -> if (args.getOrNull(0) == "http_request") {
            bridge.handleHttpRequest(WebSocketJsBridge.parseJson(args.getOrNull(1)?.toString()))
        } else {
            WebSocketJsBridge.ErrorResponse("Unknown channel: ${args.getOrNull(0)}")
        }
        else -> bridge.waitOrStop(args.getOrNull(0)?.toString()?.toDoubleOrNull()?.toLong() ?: 0L)
    }
}

/**
 * Calls the run's script expression (code) and waits for its end: the pair (status, output) that
 * __hostDone gives, "ok" with the result as JSON or "error" with the message.
 */
class PlaybackSessionCoroutine(
    private val done: CompletableDeferred<Any?>,
    private val bridge: WebSocketJsBridge,
    private val js: QuickJs,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") source: WidgetSource,
    @Suppress("UNUSED_PARAMETER") flag: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Pair<String, String?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String?> {
        js.evaluate<Any?>(
            "Promise.resolve().then(function() { return ($code); }).then(function(r) {\n" +
                "  __hostDone('ok', r === undefined ? 'null' : JSON.stringify(r));\n" +
                "}, function(e) { __hostDone('error', String(e && e.message ? e.message : e)); });\nvoid 0;",
            "widget-call.js",
            false,
        )
        if (!done.isCompleted) {
            bridge.errored = true
            return "error" to "The component gave no result"
        }
        @Suppress("UNCHECKED_CAST")
        return done.await() as Pair<String, String?>
    }
}

/** The cache key of an installed source's run (kind 15): the component and its storage's generation. */
class StorageTask(
    private val owner: WidgetHost,
    private val componentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        componentId + "@" + synchronized(owner.storage.lock) { owner.storage.generation }
}
