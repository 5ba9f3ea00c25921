package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads engine key's cache entry from the video cache store, as the settings show it: its size in
 * GB and whether it is emptied after playback (kind 12, the only one called).
 */
class StoreQueryBlock(
    private val store: PlayerStore,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> em4 {
    override suspend fun invoke(scope: CoroutineScope): em4 = synchronized(store.states) {
        val record = store.states[key]
        em4(record?.count ?: 0, record?.clearAfterPlayback ?: false)
    }
}
