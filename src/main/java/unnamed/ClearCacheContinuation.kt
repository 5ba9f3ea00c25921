/*
 * Suspending AppContainer extensions that reset session, cache and playback state: in-memory
 * caches are cleared under their own locks, table wipes run on Dispatchers.IO, and two of them
 * finish with storageManager.clearAndRefresh.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppContainer.restoreSessionAndRefresh() {
    downloadScheduler.restoreSession()
    downloadManager.logout()
    storageManager.clearAndRefresh()
}

suspend fun AppContainer.clearThumbnailsAndPlayerState() {
    val repository = mediaRepository
    synchronized(repository.cache) { repository.cache.clear() }
    val database = repository.database
    withContext(Dispatchers.IO) { database.clearAllTables() }
    val channelState = streamManager.channelState.value
    val tuned = channelState.tunedChannel()
    tuned?.stop()
    channelState.source.epg.value?.let { guide ->
        val loader = guide.loader
        synchronized(loader.lock) {
            loader.cancelPending()
            // Iterates a snapshot copy, not the live map, while release runs.
            for (request in loader.requests.values.toTypedArray()) {
                loader.release(request)
            }
            loader.active = false
        }
    }
    analyticsTracker.flushPending()
}

suspend fun AppContainer.clearAllCaches() {
    val factory = mediaSourceFactory
    synchronized(factory.cache) {
        // Epoch bump and clear share one lock, so a holder of the lock never sees the new epoch
        // with old entries.
        factory.epoch++
        factory.cache.clear()
    }
    downloadManager.clearCache()
    settingsStore.cache.invalidate(null)
    authService.clearCache()
    storageManager.clearAndRefresh()
}
