package unnamed

/**
 * An entry the detail screen can play: the item (an episode or the title itself), the streams it
 * offers, and where its playback stopped (positionMs, resumeInfo), when it was started before.
 */
class SourcePlaybackEntry(
    @JvmField val id: String?,
    private val item: MediaItem?,
    private val streams: List<StreamOption> = emptyList(),
    private val positionMs: Long? = null,
    private val resumeInfo: String? = null,
    private val durationMs: Long? = null,
) {
    fun item(): MediaItem? = item

    fun streams(): List<StreamOption> = streams

    fun positionMs(): Long? = positionMs

    /** A short text of where playback stopped ("S1E2"), or null when it never started. */
    fun resumeInfo(): String? = resumeInfo

    fun durationMs(): Long? = durationMs
}
