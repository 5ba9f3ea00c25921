package unnamed

/**
 * A request of a server settings screen, run by its queue (CacheRequest.Y) under the server id
 * (ActionLambda kind 24): kind 5 stores the server's playback options (its default source, audio and
 * subtitle streams and start position) in the queue's store, under the id's "playback" key; kind 8
 * (PlayerAction kind 0) its switch, under the id's "enabled" key.
 */
class ServerSettingRequest(
    private val value: Any?,
    private val queue: CacheRequest,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val store = queue.loader as ConnectionRepository
        when (kind) {
            8 -> {
                val text = (value as Boolean).toString()
                if (store.load("$id/enabled").value != text) {
                    store.store("$id/enabled", text)
                }
            }
            5 -> {
                val options = value as PlaybackOptions
                val text = listOf(
                    options.mediaSourceId.orEmpty(),
                    options.audioStreamIndex?.toString().orEmpty(),
                    options.subtitleStreamIndex?.toString().orEmpty(),
                    options.startPositionMs.toString(),
                ).joinToString("|")
                if (store.load("$id/playback").value != text) {
                    store.store("$id/playback", text)
                }
            }
        }
        return Unit
    }
}
