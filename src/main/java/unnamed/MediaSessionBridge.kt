package unnamed

/**
 * The container's session bridge (AppContainer builds it once from the resources and their clients): the media
 * servers' playback sessions, the binder every server's items play through.
 */
internal typealias MediaSessionBridge = SessionManager
