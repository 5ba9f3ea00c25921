package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** What a component's stream data source gave: the detail to map as the item, and its streams. */
class StreamResult(@JvmField val detail: JsonElement?, @JvmField val streams: List<JsonObject>)

/**
 * Runs components' scripts for DataSourceRepository, each call in a fresh engine (WidgetLoader)
 * on the widget-js threads, with the storage, shared cache and HTTP client of host; what a
 * script logs goes to the component log store (logs).
 */
class ComponentRunner(private val host: WidgetHost, private val logs: MediaContentParser) {
    private val dispatcher = Executors.newCachedThreadPool(WidgetJsThreadFactory(0)).asCoroutineDispatcher()

    private suspend fun run(source: WidgetSource, componentId: String, code: String, logTag: String?, timeoutSeconds: Int): JsonElement =
        WidgetLoader(
            source,
            host,
            componentId,
            dispatcher,
            { level, message -> logs.addLog(componentId, level, message, logTag) },
            timeoutSeconds * 1000L,
            code,
            0,
        )().value

    /** Calls the data source's function with params; its result, null for none. */
    suspend fun execute(component: Component, dataSource: DataSourceInfo, params: JsonObject): JsonElement? =
        run(InstalledSource(dataSource.methodName, params), component.id, component.code, dataSource.id, dataSource.timeoutSeconds)
            .takeUnless { it is kotlinx.serialization.json.JsonNull }

    /**
     * Calls the component's loadDetail(link); check runs after the call, so a component disabled
     * or removed meanwhile fails it.
     */
    suspend fun fetchDetail(componentId: String, code: String, request: LinkRequest, timeoutSeconds: Int, check: () -> Unit): JsonElement {
        val result = run(LinkSource("loadDetail", request.link), componentId, code, "loadDetail", timeoutSeconds)
        check()
        return result
    }

    /** Calls request's function with its params (RemoteSyncJob kind 3); check runs after the call. */
    suspend fun loadDetail(componentId: String, code: String, request: DetailRequest, timeoutSeconds: Int, check: () -> Unit): JsonElement {
        val result = run(InstalledSource(request.functionName, request.params), componentId, code, null, timeoutSeconds)
        check()
        return result
    }

    /**
     * Calls a stream data source with params. A list result is the streams (the item's play
     * sources); an object is the item, whose playSources (or streams) are the streams.
     */
    suspend fun resolveStream(componentId: String, component: Component, dataSource: DataSourceInfo, params: JsonObject): StreamResult =
        when (val result = run(InstalledSource(dataSource.methodName, params), componentId, component.code, dataSource.id, dataSource.timeoutSeconds)) {
            is JsonArray -> StreamResult(JsonObject(mapOf("playSources" to result)), result.filterIsInstance<JsonObject>())
            is JsonObject -> StreamResult(
                result,
                ((result["playSources"] ?: result["streams"]) as? JsonArray).orEmpty().filterIsInstance<JsonObject>(),
            )
            else -> StreamResult(null, emptyList())
        }
}
