package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The media server session the MoviePilot lookup follows: its id, which changes with every new
 * session, and the connection's state (status and server).
 */
class ServerSessionManager {
    class State(val status: ConnectionStatus, val server: MediaServerResource?)

    class Connection {
        val state = MutableStateFlow(State(ConnectionStatus.DISCONNECTED, null))
    }

    val connection = Connection()

    @Volatile
    var sessionId: Long = 0L
}
