/*
 * Refreshes the "exo" entry in cacheStore for the given index and flag, reloads it on
 * WorkDispatcher, and publishes it into the audio-track map and the cache-entry state.
 * ExoCacheSyncContinuation wraps that call as a parameterless suspend block.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun PlayerViewModel2.exoCacheSync(
    index: Int,
    enabled: Boolean
) {
    cacheStore.refresh("exo", index, enabled)
    val tracks = mutableAudioTracks
    val current = tracks.value as Map<*, *>

    val fetched = withContext(WorkDispatcher.instance, StoreQueryBlock(cacheStore, "exo", null, 12))
    // The new map is built from the snapshot taken before the fetch suspended, so it rests on that
    // snapshot, not on the live value.
    tracks.value = MapUtils.plus(current, Pair2("exo", fetched))
    val entries = cacheEntries
    entries.value = withContext(WorkDispatcher.instance, StoreLoadBlock(cacheStore, null))
}

/** exoCacheSync(index, enabled) on target as a launchable block (the settings' disk cache callbacks, IntConsumer2). */
class ExoCacheSyncContinuation(
    private val target: PlayerViewModel2,
    private val index: Int,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        target.exoCacheSync(index, enabled)
        return Unit
    }
}
