package unnamed

/**
 * One watch report of a player session, queued by PlaybackManager.enqueue: the item played
 * (playback), the report itself (event; null writes nothing), when it was made (System.nanoTime)
 * and the media server resource the item was played from.
 */
class WatchUpdate(
    @JvmField val playback: Timeline,
    @JvmField val event: ShaderTarget?,
    @JvmField val timestamp: Long,
    @JvmField val resource: MediaServerResource?,
)
