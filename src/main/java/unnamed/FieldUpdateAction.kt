@file:Suppress("UNCHECKED_CAST")

package unnamed

/**
 * The resource settings' one-argument actions on a ConnectionViewModel, chosen by kind: 9 is the
 * resource section's DisposableEffect (leaving it cancels a running operation), 10 saves the
 * excluded carousel genres typed as comma separated text; 11-15 are HomeSettingsRenderer's switch rows,
 * each given the new state: 11 the focus carousel, 12 and 13 the Continue watching and My media
 * sections, 14 taking part in aggregation (the inverse of usesExternalIds), 15 STRM direct links.
 */
class FieldUpdateAction(@JvmField val viewModel: ConnectionViewModel, @JvmField val kind: Int) : th2 {
    override fun a(value: Any?): Any? = when (kind) {
        9 -> Disposer(viewModel)
        10 -> {
            val genres = (value as String).split(',', '，', '、').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            viewModel.updateResource { it.withOptions(genres) }
            Unit
        }
        11 -> update { it.withOptions(it.options as List<String>, supportsPlayback = value as Boolean) }
        12 -> update { it.withOptions(it.options as List<String>, settings = it.settings.withEnabled("continueWatching", value as Boolean)) }
        13 -> update { it.withOptions(it.options as List<String>, settings = it.settings.withEnabled("mediaLibraries", value as Boolean)) }
        14 -> update { it.withOptions(it.options as List<String>, usesExternalIds = !(value as Boolean)) }
        15 -> update { it.withOptions(it.options as List<String>, syncEnabled = value as Boolean) }
        else -> throw IllegalArgumentException("FieldUpdateAction kind $kind")
    }

    private fun update(change: (MediaServerResource) -> MediaServerResource): Unit = viewModel.updateResource(change)

    /** The result of kind 9: cancels the view model's running operation when the section leaves. */
    class Disposer(private val viewModel: ConnectionViewModel) {
        fun dispose() = viewModel.cancelOperation()
    }
}

/** A resource's settings with the section key switched on or off ({"enabled": on}, its other fields kept). */
internal fun kotlinx.serialization.json.JsonObject.withEnabled(key: String, on: Boolean): kotlinx.serialization.json.JsonObject {
    val section = (this[key] as? kotlinx.serialization.json.JsonObject).orEmpty() + ("enabled" to kotlinx.serialization.json.JsonPrimitive(on))
    return kotlinx.serialization.json.JsonObject(this + (key to kotlinx.serialization.json.JsonObject(section)))
}

/**
 * The resource with its options (the genres the carousel leaves out) and the switches given replaced;
 * every other field is kept.
 */
private fun MediaServerResource.withOptions(
    options: List<String>,
    supportsPlayback: Boolean = this.supportsPlayback,
    usesExternalIds: Boolean = this.usesExternalIds,
    syncEnabled: Boolean = this.syncEnabled,
    settings: kotlinx.serialization.json.JsonObject = this.settings,
): MediaServerResource = copy(
    supportsPlayback = supportsPlayback, usesExternalIds = usesExternalIds, syncEnabled = syncEnabled, settings = settings, options = options,
)
