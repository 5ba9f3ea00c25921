package unnamed

/**
 * The sign-in callback of a client SessionManager makes for one playback session: a sign-in the
 * session's client gets goes to the client cache's listener, which records it on the stored resource.
 */
class ClientFactory(
    private val cache: PlexClientCache,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MediaServerResource, ImageOptions) -> Unit {
    override suspend fun invoke(resource: MediaServerResource, signIn: ImageOptions) {
        cache.onNewResource?.invoke(resource.copy(token = signIn.url, hostOverride = signIn.hostOverride))
    }
}
