package unnamed

/**
 * The plex.tv account API as the Plex clients reach it: the app's HTTP client, the client
 * identity sent with each request, the clock and the API address.
 */
class PlexTvConfig {
    @JvmField var apiKey: HttpClient? = null
    @JvmField var baseUrl: ClientInfo? = null
    @JvmField var transport: AppDispatcher? = null
    @JvmField var url: String? = null
}
