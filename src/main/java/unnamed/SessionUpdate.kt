package unnamed

/**
 * One Trakt scrobble of a player session (PlaybackManager.syncRequests): the request and item
 * played, the report (start, progress or stop), the auth epoch of the Trakt account it was made
 * under, the server the item comes from and the scrobble session's id.
 */
class SessionUpdate(
    @JvmField val context: Timeline,
    @JvmField val item: MediaItem,
    @JvmField val event: ShaderTarget,
    @JvmField val authEpoch: Long,
    @JvmField val resource: MediaServerResource,
    @JvmField val sessionId: String,
)
