package unnamed

/**
 * A media server's API as the Emby item parser (Builder.parseItem, imageUrl) reads it: the
 * connection's server resource (its type and id) and the base address links are built on.
 */
interface MediaServerApi {
    val connection: Connection

    fun baseUrl(): String

    /** The server a client is connected to. */
    class Connection(@JvmField val server: MediaServerResource)
}
