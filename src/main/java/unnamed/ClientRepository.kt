package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The stored servers and the server calls the server form makes (load, test, Plex sign-in). */
interface ClientRepository {
    val servers: StateFlow<List<MediaServerResource>>

    /** The stored resource of id, or a fresh draft when id is null. */
    suspend fun loadResource(id: String?): MediaServerResource

    suspend fun testConnection(resource: MediaServerResource): ConnectionTestResult

    suspend fun plexServers(token: String): List<PlexServer>

    suspend fun requestPlexPin(clientName: String?): PlexPin

    /** The account token once the PIN is authorized (polled). */
    suspend fun plexToken(pin: PlexPin): String

    /** Stores the resource (a new one gets its id) and gives its id. */
    suspend fun saveResource(resource: MediaServerResource): String
}

/** A connection test's message for the form (the server's name and version, or why it failed). */
data class ConnectionTestResult(val value: String?)
