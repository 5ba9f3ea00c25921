package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement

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
}
