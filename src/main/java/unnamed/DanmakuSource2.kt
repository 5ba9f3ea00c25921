package unnamed

/**
 * A playback source chosen for an item (StreamSelector.resolveAll): the server it comes from, the
 * item as that server resolved it, the media source (version) to play and whether the choice is
 * complete.
 */
data class DanmakuSource2(
    @JvmField val request: MediaServerResource,
    @JvmField val item: MediaItem?,
    @JvmField val track: MediaVersion?,
    @JvmField val completed: Boolean,
)
