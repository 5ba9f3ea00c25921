package unnamed

/**
 * One cached media server client of PlexClientCache: the resource it was built for, the client,
 * and the address pairs (base URL, Plex host override) it has connected through.
 */
data class ClientCacheEntry(
    val server: MediaServerResource,
    val client: ApiClientBase,
    val keys: Set<Pair2<String?, String?>>,
)

/**
 * What of a resource's configuration its client is built from besides the address and
 * credentials: the extra request headers and the per-server settings.
 */
fun MediaServerResource.configKey(): Any = Pair(extraHeaders, settings)
