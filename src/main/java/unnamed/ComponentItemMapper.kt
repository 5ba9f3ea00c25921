package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Maps what a component's data sources give to media items of that component (its
 * ComponentSource), through MediaContentParser's item parsing; TMDB image paths are resolved
 * against imageBase (the TMDB image base setting; null for the default).
 */
class ComponentItemMapper(componentId: String, imageBase: String?) {
    private val parser = MediaContentParser(componentId, imageBase)

    /** A detail: the item with its related items. */
    fun transform(json: Map<String, JsonElement>): MediaItem =
        parser.parseContent(json as? JsonObject ?: JsonObject(json), true)

    /** A list page: each entry as a list item, without related items. */
    fun transform(items: List<JsonObject>): List<LocalItem> =
        items.map { LocalItem(parser.parseContent(it, false)) }
}
