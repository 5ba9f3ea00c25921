/*
 * Runs a component's script in a QuickJs engine and turns its output into a WidgetResult. A
 * snapshot and a bridge carry data, host calls and storage writes to and from the script through
 * the defined bindings. The prelude and component code are evaluated first, and then a session
 * coroutine yields a status and output. After the engine closes, pending writes are dispatched and
 * freshness checks decide between a result and an exception.
 */
package unnamed

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.QuickJsException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class WidgetLoader(
    private val source: WidgetSource,
    private val owner: WidgetHost,
    private val componentId: String,
    private val dispatcher: CoroutineDispatcher,
    private val onResult: (LogLevel, String) -> Unit,
    private val baseTimeoutMillis: Long,
    private val code: String,
    private val hostFlag: Int,
) {
    suspend operator fun invoke(): WidgetResult {
        // Preview and template sources run against an empty snapshot instead of stored data
        val isShared = source is PreviewSource || source is TemplateSource
        val snapshot: WebSocketConfig = if (isShared) {
            val empty = emptyMap<String, JsonElement>()
            WebSocketConfig(JsonObject(empty), empty, 0L)
        } else {
            (owner.storage as StorageHandle).loadSnapshot(componentId)
        }
        if (!isShared) {
            (owner.sharedCache as WidgetCacheStore).sync()
        }
        val js = QuickJs.create(dispatcher)
        val r = WebSocketJsBridge(
            componentId,
            isShared,
            source is InstalledSource,
            snapshot,
            onResult,
            owner.host as DioClient,
            owner.storage as StorageHandle,
            owner.sharedCache as WidgetCacheStore,
            SelectorQuery(),
        )
        try {
            js.setMemoryLimit(64L * 1024 * 1024)
            js.setMaxStackSize(1024L * 1024)

            // Extra grace period on top of the component's own timeout
            js.setEvaluationTimeoutMillis(baseTimeoutMillis + 5000L)

            // This deferred is passed both to the __hostDone binding and to the session coroutine,
            // which links the script's completion signal to the wait for its output.
            val s1 = CompletableDeferred<Any?>()

            js.defineBinding("__hostSync", JsBridgeFunction(js, r))
            js.defineBinding("__hostAsync", HostAsyncBinding(js, r, 0))
            js.defineBinding("__hostSleep", HostAsyncBinding(js, r, 1))
            js.defineBinding("__hostDone", HostDoneBinding(js, s1))
            try {
                val prelude = WidgetScripts.buildScript(snapshot.json.toString())
                js.evaluate<Any?>(prelude, "widget-prelude.js", false)
                // Ending with void 0 makes the evaluation's final value undefined, so the
                // component's last expression is not returned to Kotlin.
                val componentCode = "$code\n;void 0;"
                js.evaluate<Any?>(componentCode, "component.js", false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: ScriptTimeoutException) {
                throw ComponentTimeoutException("Component code timed out")
            } catch (e: QuickJsException) {
                throw ComponentErrorException("Component code error: ${e.message}")
            }
            val widgetCode = sourceDescriptor(source)
            val (status, output) = coroutineScope(
                PlaybackSessionCoroutine(s1, r, js, widgetCode, source, hostFlag, null),
            )
            // The engine is closed as soon as the session returns, before pending writes are
            // dispatched and checked.
            js.close()
            // A failed dispatch, or an error flagged on the bridge during the run, aborts with a
            // retryable error.
            if (!r.dispatchAll() || r.errored) {
                throw ComponentErrorException("Component storage or shared cache write failed; please retry")
            }
            // Only an installed source whose script did not report an error gets a cache key, and
            // that key is computed on the IO dispatcher.
            val cacheKey: String? = if (status == "error" || source !is InstalledSource) {
                null
            } else {
                withContext(Dispatchers.IO, StorageTask(owner, componentId, null, 15))
            }
            // The conflict checks run after writes are dispatched, so changed storage throws
            // instead of returning a result.
            if (!r.isFresh()) {
                throw ComponentConflictException(
                    "Component storage changed during execution; please retry",
                )
            }
            if (!r.isSynced()) {
                throw ComponentConflictException(
                    "Shared cache changed during execution; please retry",
                )
            }
            // Script errors surface only after both conflict checks, so a conflict takes
            // precedence.
            if (status == "error") {
                throw ComponentErrorException("Script error: $output")
            }
            val title = parseResult(output)
            return WidgetResult(title, cacheKey)
        } finally {
            r.stopped = true
            js.close()
        }
    }
}
