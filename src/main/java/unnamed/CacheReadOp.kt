package unnamed

/**
 * Plays another source's copy of the item (ActionRunner kind 26, the sources panel): the request
 * takes the item as that server resolved it, its media version and the start position, and is
 * resolved again. kind is the index the step was made under.
 */
class CacheReadOp(
    private val controller: PlaybackController,
    private val item: MediaItem,
    private val startMs: Long,
    private val version: MediaVersion,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val timeline = controller.request.timeline
        val serverId = (item.identity.source as? ConnectedSource)?.id ?: timeline.serverId
        controller.restart(
            controller.request.copy(
                timeline = timeline.copy(
                    serverId = serverId, itemId = item.identity.originalItemId, mediaSourceId = version.id, startPosition = startMs,
                ),
            ),
        )
    }
}
