package unnamed

/**
 * A playback session of SessionManager: the resource and item it plays, its own client, the item's
 * view counter when it began, and whether it has reported watched or stopped.
 */
class SessionEntry(
    val resource: MediaServerResource,
    val itemId: String,
    val client: ApiClientBase,
    var counter: Long,
) {
    var watchedReported = false
    var stopped = false
}
