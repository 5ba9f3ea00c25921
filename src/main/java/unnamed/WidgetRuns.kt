package unnamed

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** What one run of a component (WidgetLoader) calls. */
sealed class WidgetSource

/** A data source of an installed component: its script function, called with the arguments. */
class InstalledSource(val functionName: String, val params: JsonObject) : WidgetSource()

/** A data source called as a template, against an empty storage snapshot. */
class TemplateSource(val functionName: String, val params: JsonObject) : WidgetSource()

/** A function of an installed component called with one string, as loadDetail(link). */
class LinkSource(val functionName: String, val argument: String) : WidgetSource()

/** A component read before it is installed: its WidgetMetadata. */
object PreviewSource : WidgetSource()

/** What a run gave: the script's result as JSON, and the cache key of an installed source's result. */
class WidgetResult(val value: JsonElement, val cacheKey: String?)

/** The script expression a run of source evaluates. */
fun sourceDescriptor(source: WidgetSource): String = when (source) {
    is InstalledSource -> "${source.functionName}(${source.params})"
    is TemplateSource -> "${source.functionName}(${source.params})"
    is LinkSource -> "${source.functionName}(${JsonPrimitive(source.argument)})"
    PreviewSource -> "WidgetMetadata"
}

/** The script's result text (JSON) as JSON; text that is no JSON stays a string. */
fun parseResult(output: Any?): JsonElement {
    val text = output?.toString()
    if (text.isNullOrEmpty()) return JsonNull
    return try {
        appJson.parseToJsonElement(text)
    } catch (e: Exception) {
        JsonPrimitive(text)
    }
}

/** A component run that took longer than it may. */
open class RequestTimeoutException(message: String) : Exception(message)

/** A run whose stored data (the component's storage or the shared cache) changed under it. */
open class ConflictException(message: String) : Exception(message)

/** A run whose script failed or gave data that cannot be read. */
open class DataFormatException2(message: String) : Exception(message)

/** A result in a form the app does not read. */
open class UnsupportedFormatException(message: String) : Exception(message)

typealias ComponentTimeoutException = RequestTimeoutException

typealias ComponentConflictException = ConflictException

/** A conflict is worth one rerun (RemoteSyncJob's data source call). */
typealias RecoverableLoadException = ConflictException

typealias ComponentErrorException = DataFormatException2

/** __hostDone(status, output): the script's end of a run; done gets the pair (status, output). */
class HostDoneBinding(
    @Suppress("UNUSED_PARAMETER") js: QuickJs,
    private val done: CompletableDeferred<Any?>,
) : FunctionBinding<Unit> {
    override fun invoke(args: Array<Any?>) {
        done.complete((args.getOrNull(0)?.toString() ?: "error") to args.getOrNull(1)?.toString())
    }
}
