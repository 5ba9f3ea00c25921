package unnamed

/**
 * The media server clients, one per resource (PlexClientCache's role, which implements it), and
 * the server lookup the server form runs.
 */
interface ConnectionManager {
    /** Told of a resource whose client has just connected (ResourceRepository records the access). */
    var onNewResource: (suspend (MediaServerResource) -> Unit)?

    /** The cached client of resource, made again when its connection settings changed. */
    fun obtainClient(resource: MediaServerResource): ApiClientBase

    /** Closes and forgets the client of the resource with id. */
    fun removeClient(id: String)

    /** A client for one probe or test, outside the cache; the caller closes it. */
    fun openTestClient(resource: MediaServerResource): ApiClientBase

    suspend fun lookup(query: String): LookupState
}
