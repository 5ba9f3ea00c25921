package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The components' stored settings live in the common settings' app settings: each component's
// home config under "component_settings", its source override under "component_source_overrides".
private const val COMPONENT_SETTINGS = "component_settings"
private const val SOURCE_OVERRIDES = "component_source_overrides"

/** Each component's stored home config, by component id. */
val SettingsBundle.componentSettings: Map<String, JsonElement>
    get() = appSettings[COMPONENT_SETTINGS] as? JsonObject ?: JsonObject(emptyMap())

/** Each component's source override, by component id. */
val SettingsBundle.sourceOverrides: Map<String, JsonElement>
    get() = appSettings[SOURCE_OVERRIDES] as? JsonObject ?: JsonObject(emptyMap())

/** The settings (a SettingsBundle, as ConfigRepository's edits hand them) with the component's home config stored. */
fun Any?.withComponentConfig(id: String, config: WidgetHomeConfig): Any? =
    editSection(this, COMPONENT_SETTINGS) { it[id] = MetadataParser.carouselToMap(config) }

/** The settings with the component's source override set, or cleared when url is null. */
fun Any?.withSourceOverride(id: String, url: String?): Any? =
    editSection(this, SOURCE_OVERRIDES) { if (url == null) it.remove(id) else it[id] = JsonPrimitive(url) }

/** The settings without anything stored for the component. */
fun Any?.withoutComponent(id: String): Any? =
    editSection(editSection(this, COMPONENT_SETTINGS) { it.remove(id) }, SOURCE_OVERRIDES) { it.remove(id) }

private fun editSection(settings: Any?, name: String, edit: (MutableMap<String, JsonElement>) -> Unit): Any? {
    val bundle = settings as SettingsBundle
    val section = LinkedHashMap(bundle.appSettings[name] as? JsonObject ?: JsonObject(emptyMap()))
    edit(section)
    val app = LinkedHashMap(bundle.appSettings)
    app[name] = JsonObject(section)
    return SettingsBundle.copy(bundle, false, false, null, null, null, false, null, null, null, JsonObject(app), 511)
}

/** The common settings as the component manager reads them. */
val ConfigRepository.settings: kotlinx.coroutines.flow.StateFlow<SettingsBundle> get() = commonConfig
