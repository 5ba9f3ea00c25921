package unnamed

import kotlinx.serialization.json.JsonElement

/** Stores value under key in the store's items (kind 25, the player's request info), replacing an older one. */
class RequestInfoAction(val kind: Int, val key: String, val value: JsonElement) : suspend (AppContext) -> Unit {
    override suspend fun invoke(context: AppContext) {
        context.mutableItems.value = context.mutableItems.value + (key to value)
    }
}
