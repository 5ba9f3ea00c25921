package unnamed

/** What a server session change is compared by: the session id, the status and the server id. */
data class SessionSnapshot(val sessionId: Long, val status: ConnectionStatus, val serverId: String?)
