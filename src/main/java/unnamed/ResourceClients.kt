package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonPrimitive

/**
 * The server form's store (ConnectionViewModel's ClientRepository): the resources of
 * ResourceRepository, a fresh Emby draft for a new resource, the connection test through a test
 * client of the connections (System/Info/Public) and the save through the repository, which signs
 * in and probes the server first; Plex sign-in through plex.tv (a PIN, its token, the account's servers).
 */
class ResourceClients(
    private val repository: ResourceRepository,
    private val connections: ConnectionManager,
) : ClientRepository {
    override val servers: StateFlow<List<MediaServerResource>> get() = repository.resources

    override suspend fun loadResource(id: String?): MediaServerResource =
        if (id == null) ResourceFormState().draft else repository.loadResource(id)

    override suspend fun testConnection(resource: MediaServerResource): ConnectionTestResult {
        val client = connections.openTestClient(resource)
        try {
            // A Plex server is reached through the account's plex.tv list (its connections), not an address of its own.
            if (client is PlexLibrarySource) {
                return try {
                    ConnectionTestResult(localized("连接成功", "Connected") + " · " + client.verifyConnection().serverName)
                } catch (e: ApiException) {
                    ConnectionTestResult(e.errorInfo.message)
                }
            }
            val status = client.checkStatus()
            if (!status.reachable) {
                return ConnectionTestResult(status.message ?: localized("无法连接服务器", "The server can't be reached"))
            }
            val info = try {
                client.fetchServerInfo()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                null
            }
            val name = (info?.get("ServerName") as? JsonPrimitive)?.content
            val version = (info?.get("Version") as? JsonPrimitive)?.content
            return ConnectionTestResult(listOfNotNull(localized("连接成功", "Connected"), name, version).joinToString(" · "))
        } finally {
            client.close()
        }
    }

    // Made at the first Plex sign-in (the plex.tv account API of the connections, PlexClientCache).
    private val plexTv by lazy { (connections as PlexClientCache).plexAccount() }

    @Suppress("UNCHECKED_CAST")
    override suspend fun plexServers(token: String): List<PlexServer> = plexTv.listServers(token) as List<PlexServer>

    override suspend fun requestPlexPin(clientName: String?): PlexPin = plexTv.createPin()

    override suspend fun plexToken(pin: PlexPin): String = plexTv.awaitAuthToken(pin)

    override suspend fun saveResource(resource: MediaServerResource): String = repository.saveResource(resource)

    private fun localized(chinese: String, english: String) = AppUtils.getLocalizedString(chinese, english)
}
