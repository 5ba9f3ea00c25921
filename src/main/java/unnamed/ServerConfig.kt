package unnamed

/**
 * What a library's statistics depend on: the server's type, address, route and account. Cached
 * statistics stay valid only while the resource's config is unchanged.
 */
data class ServerConfig(
    val type: ServerType,
    val url: String?,
    val activeRoute: String?,
    val userId: String?,
    val token: String?,
)

/** The resource's config as its statistics are keyed by. */
fun MediaServerResource.toTextStyleData(): ServerConfig = ServerConfig(type, url, activeRoute, userId, token)
