package unnamed

/** The media session bridge and the renderer a playback session runs with. */
internal class PlaybackCoordinator(val session: MediaSessionBridge, val renderer: Renderer)
