package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads what each engine's cache in the video cache store holds now: bytes used, by engine key. */
class StoreLoadBlock(
    private val store: PlayerStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Map<String, Long> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Long> {
        val keys = synchronized(store.states) { store.states.keys.toList() }
        return keys.associateWith { store.usedBytes(it) }
    }
}
