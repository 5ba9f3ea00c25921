/*
 * Sends a fully watched item to Trakt history or removes it, doing nothing when generation no
 * longer matches authEpoch.
 */
package unnamed

suspend fun TraktSyncManager.syncHistory(generation: Long, item: MediaItem, addToHistory: Boolean) {
    if (generation != authEpoch) return
    val body = TraktPayloads.buildScrobbleBody(item, 100.0, true, System.currentTimeMillis())
    val path = if(addToHistory) "/sync/history" else "/sync/history/remove"
    // Adding answers 201, removing answers 200.
    val expectedStatuses = setOf(if (addToHistory) 201 else 200)
    val response = request(path, body, acceptStatuses = expectedStatuses)
    TraktPayloads.checkNotFound(response.body)
    clearAccountCache()
}
