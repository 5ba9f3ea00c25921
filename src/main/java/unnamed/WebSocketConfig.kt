package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * What a component's storage held when a run started: its values as one JSON object (the
 * scripts' Widget.storage snapshot), the same values by key, and the storage's generation, which
 * a run's writes must still match.
 */
class WebSocketConfig(
    val json: JsonObject,
    val values: Map<String, JsonElement>,
    val generation: Long,
)
