package unnamed

/**
 * The address a media server client reaches its server through: the base URL and, for Plex, the
 * host name sent in its place. The client cache records it on the resource once a client used it.
 */
data class ImageOptions(
    @JvmField val url: String,
    @JvmField val hostOverride: String?,
)
