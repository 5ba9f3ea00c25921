/*
 * Finds a reachable Plex server for a token. headers builds each request's headers, fetchServers
 * lists the account's resources and keeps media servers that have at least one connection, and
 * connect probes those connections in local, remote, relay order. The first connection that
 * answers is returned as a ServerSession.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/** The server a Plex client resolved and the connection that answered. */
data class ServerSession(@JvmField val server: PlexServer, @JvmField val connection: PlexConnection)

/**
 * An absent or non-primitive value gives null, and so does a JSON null through contentOrNull.
 */
private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
/**
 * An absent, non-primitive or non-boolean value counts as false, so a connection without flags
 * sorts as remote.
 */
private fun JsonObject.flag(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

/** plex.tv's API address (url when set). */
val PlexTvConfig.apiBase: String get() = (url ?: "https://plex.tv/api/v2").trimEnd('/')

/** The X-Plex headers of this app, with the token when given. */
fun PlexTvConfig.headers(token: String?): Map<String, String> {
    // When baseUrl is null, each identity header is still sent, as an empty string.
    val client = baseUrl
    // The map is mutable so the token can be added last; linkedMapOf keeps the insertion order.
    val headers = linkedMapOf(
        "Accept" to "application/json",
        "X-Plex-Product" to "CapyPlayer",
        "X-Plex-Client-Identifier" to (client?.clientId ?: ""),
        "X-Plex-Device-Name" to (client?.deviceName ?: ""),
        "X-Plex-Version" to (client?.version ?: ""),
        "X-Plex-Platform" to "Android",
    )
    if (token != null) headers["X-Plex-Token"] = token
    return headers
}

/** The servers the token can see (plex.tv resources that provide "server"). */
suspend fun PlexTvConfig.fetchServers(token: String): List<PlexServer> {
    // Without an HTTP client, the call fails before any request with an UNKNOWN error.
    val http = apiKey ?: throw ApiException(ErrorDetails(ErrorCode.UNKNOWN, "No HTTP client for plex.tv"), null)
    val text = http.request(appendQuery("$apiBase/resources", mapOf("includeHttps" to 1, "includeRelay" to 1), false), headers(token))
    // Text that does not parse and JSON that is not an array both end in the same CORRUPT_DATA
    // error.
    val parsed = try {
        kotlinx.serialization.json.Json.parseToJsonElement(text) as? JsonArray
    } catch (e: RuntimeException) {
        null
    } ?: throw ApiException(ErrorDetails(ErrorCode.CORRUPT_DATA, "Invalid plex.tv resources"), null)
    // As CacheRequest.listServers reads plex.tv's list: Plex Media Servers with an address.
    return parsed.mapNotNull { element ->
        val resource = element as? JsonObject ?: return@mapNotNull null
        if (resource.text("product") != "Plex Media Server" || resource.text("provides") != "server") return@mapNotNull null
        val connections = (resource["connections"] as? JsonArray).orEmpty().mapNotNull { c ->
            val connection = c as? JsonObject ?: return@mapNotNull null
            // A missing uri or address becomes empty, and a missing or non-numeric port becomes
            // 32400; such connections are kept.
            PlexConnection(
                connection.text("uri") ?: "",
                connection.text("address") ?: "",
                connection.text("port")?.toIntOrNull() ?: 32400,
                connection.flag("local"),
                connection.flag("relay"),
            )
        }
        // The resource's own access token wins over the account token passed in.
        PlexServer(resource.text("name") ?: "Plex", resource.text("clientIdentifier") ?: "", resource.text("accessToken") ?: token, connections)
    }.filter { it.connections.isNotEmpty() }
}

/**
 * The first of the servers that answers, trying each one's local addresses first, then remote,
 * relays last; none answering is UNREACHABLE.
 */
suspend fun PlexTvConfig.connect(scope: CoroutineScope, servers: List<PlexServer>, source: ApiRequestBase): ServerSession {
    val http = source.httpClient
    var lastError: ApiException? = null
    for (server in servers) {
        // Rank 0 is local, 1 remote and 2 relay; relay wins over local. The sort is stable, so
        // [relay, remote, local] is tried as local, remote, relay.
        val ordered = server.connections.filterIsInstance<PlexConnection>().sortedBy { if (it.relay) 2 else if (it.local) 0 else 1 }
        for (connection in ordered) {
            try {
                // Each probe waits at most 3000 ms. An ApiException moves on to the next
                // connection; any other exception ends the search.
                http.request(connection.uri.trimEnd('/') + "/identity", headers(server.accessToken), source, 3000L, source.config.id)
                return ServerSession(server, connection)
            } catch (e: ApiException) {
                lastError = e
            }
        }
    }
    // The last failure becomes the cause; it stays null when there was nothing to try.
    throw ApiException(ErrorDetails(ErrorCode.UNREACHABLE, "No Plex server connection answered", source.config.id, true), lastError)
}
