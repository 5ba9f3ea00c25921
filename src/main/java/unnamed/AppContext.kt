package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The player screen's store: its setting values by key, the episode queue and the background colour.
 * Changes to the first two run one at a time through update.
 */
class AppContext {
    private val mutex = Mutex()
    val mutableItems = MutableStateFlow<Map<String, JsonElement>>(emptyMap())
    val items: StateFlow<Map<String, JsonElement>> = mutableItems.asStateFlow()
    val mutableQueue = MutableStateFlow<List<EpisodeQueueEntry>>(emptyList())
    val queue: StateFlow<List<EpisodeQueueEntry>> = mutableQueue.asStateFlow()

    /** The player's background colour, null for the theme's own. */
    @JvmField val backgroundColorState: StateFlowFactory = StateFlowFactory.create(null)

    suspend fun update(change: suspend (AppContext) -> Unit) {
        mutex.withLock { change(this) }
    }

    /**
     * Stores the values under their keys (ActionContinuation kind 13, a player settings change): a
     * null removes the key. Gives Unit, or the suspend marker while another change runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun save(values: Map<String, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend {
            update { store ->
                val next = store.mutableItems.value.toMutableMap()
                for ((key, value) in values) {
                    if (value == null) next.remove(key) else next[key] = toJson(value)
                }
                store.mutableItems.value = next
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    private fun toJson(value: Any): JsonElement = when (value) {
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
