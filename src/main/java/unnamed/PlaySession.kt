package unnamed

/**
 * The scrobble state of one playback key: the auth epoch it began under, and whether "start" was
 * sent and the last report was a pause.
 */
class PlaySession(val sessionId: Long) {
    var started: Boolean = false
    var paused: Boolean = false
}
