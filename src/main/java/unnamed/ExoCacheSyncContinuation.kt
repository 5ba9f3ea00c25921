package unnamed

import kotlinx.coroutines.withContext

suspend fun PlayerViewModel2.exoCacheSync(
    index: Int,
    enabled: Boolean
) {
    cacheStore.refresh("exo", index, enabled)
    val tracks = mutableAudioTracks
    // The snapshot is taken before the fetch, so any change to tracks made meanwhile is
    // overwritten.
    val current = tracks.value as Map<*, *>

    val fetched = withContext(WorkDispatcher.instance, StoreQueryBlock(cacheStore, "exo", null, 12))
    tracks.value = MapUtils.plus(current, Pair2("exo", fetched))
    val entries = cacheEntries
    entries.value = withContext(WorkDispatcher.instance, StoreLoadBlock(cacheStore, null))
}
