/*
 * Sends one show, identified by its ids, to a remote sync service, after first confirming that the
 * account has not changed. The request body has the shape {"shows": [{"ids": ...}]}. In the direct
 * mode the show is added to the watchlist, and then it is removed from the dropped list only if it
 * was dropped before. Otherwise the body is posted to the dropped endpoint.
 */
package unnamed

class DroppedItemsSync(
    private val client: TraktSyncManager,
    private val userId: Long,
    private val request: ShowRecord,
    private val viaDirect: Boolean
) {
    suspend fun run() {
        client.checkAccountUnchanged(userId)
        // A show without a primary id, or with ids that fail validation, only logs a warning and
        // sends no request.
        if (request.ids.primaryId == null || !request.ids.isValid()) {
            Errors.warn("Failed requirement.")
            return
        }
        val ids = TraktPayloads.idsToMap(request.ids)
        val items = ListUtils.singletonList(AppUtils.createJsonObject(em4("ids", ids)))
        val body = AppUtils.createJsonObject(em4("shows", items))
        // Both the add request and the reset request accept 200 or 201. The remove request uses
        // the client's default codes.
        val acceptedCodes = setOf(200, 201)

        // The account cache is cleared whether the requests succeed or fail.
        try {
            if (viaDirect) {
                // The flags are read before the add request, so wasDropped reflects the state
                // before this sync.
                val flags = client.loadWatchlistFlags(request, true)
                val wasDropped = flags.dropped
                val addResult = client.sendRequestDefaults("/sync/watchlist", body, acceptedCodes = acceptedCodes)
                TraktPayloads.checkNotFound(addResult.body)
                if (wasDropped) {
                    val removeResult = client.sendRequestDefaults("/users/hidden/dropped/remove", body)
                    TraktPayloads.checkNotFound(removeResult.body)
                }
            } else {
                val resetResult = client.sendRequestDefaults("/users/hidden/dropped", body, acceptedCodes = acceptedCodes)
                TraktPayloads.checkNotFound(resetResult.body)
            }
        } finally {
            client.clearAccountCache()
        }
    }
}
