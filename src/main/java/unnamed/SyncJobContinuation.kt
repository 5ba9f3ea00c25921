/*
 * Both steps redo player setup only if their generation or session id still matches, checked while
 * holding that object's lock.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun MpvPlayerCore.runSyncJob(generation: Long, request: MediaInitRequest) {
    flushCache()
    isoPrepareLock.withLock {
        if (released.get() || generation != this.generation.get()) return
        stopPreviousIso()
        loadMedia(request, null, generation)
    }
}

internal suspend fun PlaybackController.runStartupSync(generation: Long, media: PlayerMedia) {
    pendingCommands.withLock {
        if (generation != sessionId) return
        val current = (state.value as PlayerUiState).media?.resolved?.source
        // Skips applying track preferences when the playing source is no longer media's.
        if (current != media.resolved.source) return
        applyTrackPreferences(media.item, media.resolved.source, false)
    }
}
