package unnamed

import kotlinx.serialization.json.JsonObject

/** A server connection test: whether it answered, how fast, its public info, or why it failed. */
data class ServerStatus(
    val reachable: Boolean,
    val latencyMs: Long?,
    val serverInfo: JsonObject?,
    val error: ErrorCode?,
    val message: String?,
)

/** What probing a server found: its name and id, the route and the address that reached it. */
data class ServerProbe(
    val serverName: String?,
    val route: String?,
    val address: String?,
    val serverId: String?,
)
