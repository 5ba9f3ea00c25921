package unnamed

/** A playback report for Trakt's scrobble: playing or stopped, paused, position and duration (ms). */
data class PlayStatus(
    val state: State,
    val paused: Boolean,
    val position: Long,
    val duration: Long,
) {
    enum class State { PLAYING, STOP }
}
