package unnamed

/** One stream of a playback entry (a version or a quality), keyed as DetailState's selectedStreamKey names it. */
class StreamOption(private val key: String, @JvmField val label: String, @JvmField val positionMs: Long? = null) {
    fun key(): String = key
}
