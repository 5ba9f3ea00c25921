package unnamed

import kotlinx.serialization.json.JsonObject

/** What a component's stream data source gave for an item: the item mapped again, and its streams. */
data class ResourceResult(
    @JvmField val item: MediaItem,
    @JvmField val streams: List<JsonObject>,
)
