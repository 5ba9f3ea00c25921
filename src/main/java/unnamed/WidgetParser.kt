/*
 * Turns text fetched from a component address into app models. parseWidgetCatalog reads a JSON
 * catalog into catalog items, and moduleId runs a script in a QuickJs engine to pull out its
 * WidgetMetadata and reshape it into the map MetadataParser.parseAppMetadata reads. Both report
 * unreadable or incomplete input as a validation ApiException built by invalid.
 */
package unnamed

import com.dokar.quickjs.QuickJs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads what a component address gives: a component script, whose WidgetMetadata (the Forward
 * form: id, title, modules with their functionName and params) describes it, or a catalog, a JSON
 * object whose "widgets" list the scripts' addresses.
 */
class WidgetParser {
    fun isWidgetCatalog(obj: JsonObject): Boolean = obj["widgets"] is JsonArray

    fun parseWidgetCatalog(content: String, url: String): CatalogInfo {
        // Text that is not JSON yields null here and so ends in the same validation error as an
        // object that is no catalog.
        val obj = try {
            appJson.parseToJsonElement(content) as? JsonObject
        } catch (e: Exception) {
            null
        }
        if (obj == null || !isWidgetCatalog(obj)) throw invalid("The address gives no component catalog")
        val items = (obj["widgets"] as JsonArray).mapNotNull { element ->
            val item = element as? JsonObject ?: return@mapNotNull null
            // Entries that are not objects, or whose url is missing or blank, are dropped; with
            // only {"url":"u"} the id, title and name all become "u".
            val itemUrl = MetadataParser.getString(item, "url")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val id = MetadataParser.getString(item, "id") ?: itemUrl
            val title = MetadataParser.getString(item, "title") ?: MetadataParser.getString(item, "name") ?: id
            CatalogItem(id, MetadataParser.getString(item, "name") ?: title, title, itemUrl)
        }
        // Without a title the catalog is named by the address it came from.
        return CatalogInfo(MetadataParser.getString(obj, "title") ?: url, MetadataParser.getString(obj, "description"), items)
    }

    /** The component the script at url declares: its top level runs in a fresh engine to read WidgetMetadata. */
    suspend fun moduleId(script: String, url: String): Component {
        val js = QuickJs.create(Dispatchers.Default)
        val text = try {
            // Bounds the script's top-level run to ten seconds.
            js.setEvaluationTimeoutMillis(10_000L)
            // Widget is predeclared as an empty object so top-level assignments to it do not fail;
            // the last expression yields WidgetMetadata as JSON text, or null when the script
            // defines none.
            js.evaluate<Any?>(
                "var Widget = {};\n$script\n;typeof WidgetMetadata === 'undefined' ? null : JSON.stringify(WidgetMetadata)",
                "component.js",
                false,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown as it is, so it does not become a validation error.
            throw e
        } catch (e: Exception) {
            throw invalid("The component script cannot be read: ${e.message}")
        } finally {
            // The engine is closed on every path, including a timeout or a script error.
            js.close()
        }
        val meta = (text as? String)?.let { appJson.parseToJsonElement(it) as? JsonObject }
            ?: throw invalid("The script declares no WidgetMetadata")
        // Copies the metadata without modules and adds name (name, then title, then an empty
        // string), the address, the script text and a marker flag.
        val fields = LinkedHashMap<String, JsonElement>(meta)
        fields.remove("modules")
        fields["name"] = meta["name"] ?: meta["title"] ?: JsonPrimitive("")
        fields["url"] = JsonPrimitive(url)
        fields["code"] = JsonPrimitive(script)
        fields["usesWidgetMetadata"] = JsonPrimitive(true)
        val modules = meta["modules"] as? JsonArray ?: JsonArray(emptyList())
        fields["dataSources"] = JsonArray(modules.mapNotNull { element ->
            val module = element as? JsonObject ?: return@mapNotNull null
            val source = LinkedHashMap<String, JsonElement>(module)
            val function = MetadataParser.getString(module, "functionName") ?: MetadataParser.getString(module, "methodName")
            // A module without an id takes its functionName, or else its methodName, as id; an
            // explicit id is kept.
            if (source["id"] == null && function != null) source["id"] = JsonPrimitive(function)
            JsonObject(source)
        })
        return MetadataParser.parseAppMetadata(JsonObject(fields))
            ?: throw invalid("The component's WidgetMetadata needs an id and a title")
    }

    private fun invalid(message: String) = ApiException(ErrorDetails(ErrorCode.VALIDATION, message), null)
}
