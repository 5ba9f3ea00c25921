package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Base of the media server clients (Emby, Jellyfin, fnOS, Plex): the resource it serves, the
 * address it reaches the server through, and JSON requests sent over the app's HTTP client.
 */
abstract class ApiClientBase(
    resource: MediaServerResource,
    val httpClient: HttpClient,
    /**
     * Told the sign-in once the server gives it (Plex: once its connection is found): the resource as given and
     * ImageOptions(token, userId), which the client cache records on the resource as its token and userId (url and hostOverride).
     */
    protected val onAddress: (suspend (MediaServerResource, ImageOptions) -> Unit)? = null,
) : MediaServerApi {
    private val routeLock = Mutex()

    /** The resource served, with the sign-in recorded once the server gives it. */
    @Volatile
    var resource: MediaServerResource = resource
        private set

    @Volatile
    private var route: ImageOptions? = null

    @Volatile
    var closed = false
        private set

    /** The headers every request of this client carries (its server's authorization). */
    open fun requestHeaders(): Map<String, String> = getHeaders()

    /** The Emby kinds' name for the same headers; none by default. */
    open fun getHeaders(): Map<String, String> = emptyMap()

    /** PlexClientCache's and ResumeDispatch's form: the app's client identity and clock come too. */
    constructor(
        resource: MediaServerResource,
        httpClient: HttpClient,
        clientInfo: ClientInfo,
        clock: AppDispatcher,
        onAddress: suspend (MediaServerResource, ImageOptions) -> Unit,
    ) : this(resource, httpClient, onAddress) {
        this.clientInfo = clientInfo
        this.clock = clock
    }

    /** Who the app says it is to the server (device name, client id, version). */
    var clientInfo: ClientInfo = ClientInfo()
        private set

    var clock: AppDispatcher = AppDispatcher.DEFAULT
        private set

    /**
     * The signed-in state of this client: the resource's user, password and stored token and user
     * id, the token and id filled in by authenticating. Subclasses read it as signIn (Emby as session), account or
     * server.
     */
    class Session(resource: MediaServerResource) {
        // The resource keeps the sign-in as its serialized "token" and "userId": url and hostOverride.
        @Volatile var accessToken: String? = resource.url?.takeIf { it.isNotBlank() }
        @Volatile var userId: String? = resource.hostOverride?.takeIf { it.isNotBlank() }
        val username: String? = resource.username
        val password: String? = resource.password
        val serverId: String = resource.id
        /** Play streams straight from the source paths the server reports, when it gives them. */
        val useDirectUrls: Boolean = false
        /** Whether the server may run the extension that serves backup routes: Emby's do (one without it answers an error). */
        val hasExtensions: Boolean = resource.type == ServerType.EMBY
        val userName: String? get() = username
        val id: String get() = serverId
        val sourceId: String get() = serverId
        fun accessToken(): String? = accessToken
    }

    val signIn: Session = Session(resource)
    val account: Session get() = signIn
    val server: Session get() = signIn
    fun session(): Session = signIn

    /** The server's kind, as the request code compares it. */
    val serverType: ServerType get() = resource.type
    fun serverType(): ServerType = resource.type

    /** The device this client reports: its id is the app's client id. */
    class Device(info: ClientInfo) {
        val id: String = info.clientId ?: "capyplayer"
        val name: String = info.deviceName ?: "Android TV"
        val version: String = info.version ?: "1.0"
        private val agent = info.userAgent()

        /** The MediaBrowser authorization header value, with the token when there is one. */
        fun buildAuthorization(token: String?): String =
            "MediaBrowser Client=\"CapyPlayer\", Device=\"" + name + "\", DeviceId=\"" + id + "\", Version=\"" + version + "\"" +
                (if (token.isNullOrBlank()) "" else ", Token=\"" + token + "\"")

        fun userAgent(): String = agent
    }

    val deviceInfo: Device get() = Device(clientInfo)
    fun deviceInfo(): Device = deviceInfo

    /** The server's base address (no trailing slash), resolved once and kept. */
    suspend fun resolveServerUrl(): String = fetch(null).url.trimEnd('/')
    suspend fun resolveBaseUrl(): String = resolveServerUrl()

    /** The address already resolved, or the resource's own, for building image links without suspending. */
    fun currentBaseUrl(): String = (route?.url ?: resource.activeAddress?.takeIf { it.isNotBlank() }
        ?: ConnectionViewModel.buildUrl(resource.port, resource.address, resource.path, resource.secure)).trimEnd('/')

    /** The base address image links are built with (id: the server's), and the current token. */
    fun getBaseUrl(@Suppress("UNUSED_PARAMETER") id: String): String = currentBaseUrl()
    override fun baseUrl(): String = currentBaseUrl()
    override val connection: MediaServerApi.Connection get() = MediaServerApi.Connection(resource)
    fun getAccessToken(): String? = signIn.accessToken

    /** Throws CancellationException when the calling coroutine was cancelled. */
    suspend fun ensureActive() = kotlin.coroutines.coroutineContext.ensureActive()

    /**
     * Sends a request for path with the query parameters (null values left out) and the JSON body,
     * and reads the answer as JSON (an empty answer reads as {}). Failures are ApiExceptions as in
     * execute.
     */
    suspend fun requestJson(
        path: String,
        params: Map<String, Any?> = emptyMap(),
        method: String = "GET",
        body: JsonElement? = null,
        timeoutMillis: Long? = null,
    ): JsonElement {
        val query = params.entries.filter { it.value != null }
            .joinToString("&") { urlEncode(it.key) + "=" + urlEncode(it.value.toString()) }
        val full = if (query.isEmpty()) path else path + (if ('?' in path) "&" else "?") + query
        val text = send(full, method, body?.toString(), timeoutMillis)
        return if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text)
    }

    private fun urlEncode(s: String): String = java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    /**
     * The address requests go to: the one the last connection used (activeAddress) when set, else
     * scheme://address:port/path, with its route. The resource's url and hostOverride are its
     * serialized "token" and "userId" (the pair PlexClientCache records), no address.
     */
    suspend fun resolveAuth(): ImageOptions {
        val active = resource.activeAddress
        if (!active.isNullOrBlank()) return ImageOptions(active.trimEnd('/'), resource.activeRoute)
        // Else the route marked preferred (a route switch's choice), else the resource's own address.
        val preferred = resource.routes.firstOrNull { it.isDefault }
            ?: return ImageOptions(ConnectionViewModel.buildUrl(resource.port, resource.address, resource.path, resource.secure), "main")
        return ImageOptions(ConnectionViewModel.buildUrl(preferred.port, preferred.host, preferred.path, preferred.https), preferred.name)
    }

    /**
     * The address requests go to: resolved once, under lock (the given one or this client's), and
     * kept.
     */
    suspend fun fetch(lock: Mutex?): ImageOptions = (lock ?: routeLock).withLock {
        route ?: resolveAuth().also { resolved -> route = resolved }
    }

    /** Keeps a new sign-in (token and user id) and tells onAddress, so the resource records it. */
    suspend fun recordSignIn(token: String, userId: String) {
        signIn.accessToken = token
        signIn.userId = userId
        val given = resource
        resource = resource.copy(token = token, hostOverride = userId)
        onAddress?.invoke(given, ImageOptions(token, userId))
    }

    /**
     * Sends a request for path (GET, or method with an empty JSON body) and reads the answer as a
     * JSON object; an empty answer reads as {}. A failed status or an unreachable server is an
     * ApiException.
     */
    suspend fun execute(path: String?, method: String?): JsonObject {
        val text = send(requireNotNull(path) { "path" }, method ?: "GET")
        return if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
    }

    private suspend fun send(path: String, method: String, body: String? = null, timeoutMillis: Long? = null, tried: Set<String> = emptySet()): String {
        val base = fetch(null)
        val builder = Request.Builder().url(base.url.trimEnd('/') + (if (path.startsWith("/")) path else "/$path"))
        requestHeaders().forEach { (name, value) -> builder.header(name, value) }
        builder.method(method, if (method == "GET" || method == "HEAD") null else (body ?: "{}").toRequestBody("application/json".toMediaType()))
        return withContext(Dispatchers.IO) {
            try {
                val call = httpClient.getClient().real.newCall(builder.build())
                if (timeoutMillis != null) call.timeout().timeout(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                call.execute().use { response ->
                    val code = when (response.code) {
                        in 200..299 -> return@use response.body?.string() ?: ""
                        401 -> ErrorCode.AUTHENTICATION
                        403 -> ErrorCode.FORBIDDEN
                        404 -> ErrorCode.UNSUPPORTED
                        else -> ErrorCode.UNKNOWN
                    }
                    throw ApiException(ErrorDetails(code, "HTTP " + response.code + " for " + path, resource.id, response.code >= 500), null)
                }
            } catch (e: IOException) {
                // Automatic failover: the next route not tried yet takes the request.
                val failed = tried + base.url.trimEnd('/')
                val next = if (resource.selected) nextRoute(base, failed) else null
                if (next != null && !closed) {
                    route = next
                    return@withContext send(path, method, body, timeoutMillis, failed)
                }
                throw ApiException(ErrorDetails(ErrorCode.UNREACHABLE, e.message ?: "Server unreachable", resource.id, true), e)
            }
        }
    }

    /** The route after failed in the route list's order (the main route and the backup routes), round to the start; none tried. */
    private fun nextRoute(failed: ImageOptions, tried: Set<String>): ImageOptions? {
        val order = resource.routeOrder
        val routes = (listOf(ImageOptions(ConnectionViewModel.buildUrl(resource.port, resource.address, resource.path, resource.secure), "main")) +
            resource.routes.map { ImageOptions(ConnectionViewModel.buildUrl(it.port, it.host, it.path, it.https), it.name) })
            .sortedBy { order.indexOf(it.hostOverride).let { i -> if (i < 0) Int.MAX_VALUE else i } }
        val at = routes.indexOfFirst { it.url.trimEnd('/') == failed.url.trimEnd('/') }
        return (routes.drop(at + 1) + routes.take(at + 1)).firstOrNull { it.url.trimEnd('/') !in tried }
    }

    /** The server's public info (name, id, version), which needs no sign-in. */
    open suspend fun fetchServerInfo(): JsonObject = execute("System/Info/Public", null)

    /** Whether the server answers and how fast; a failure is reported, not thrown. */
    open suspend fun checkStatus(): ServerStatus = try {
        ServerStatus(true, Companion.execute(this), null, null, null)
    } catch (e: ApiException) {
        ServerStatus(false, null, null, e.errorInfo.code, e.errorInfo.message)
    }

    /** Reaches the server and reads its name and id, with the route and address that worked. */
    open suspend fun probe(): ServerProbe {
        val info = fetchServerInfo()
        val address = fetch(null)
        return ServerProbe(
            info["ServerName"]?.jsonPrimitive?.contentOrNull,
            address.hostOverride ?: "main",
            address.url,
            info["Id"]?.jsonPrimitive?.contentOrNull,
        )
    }

    /** Changes the signed-in user's password on the server; a server kind without it refuses. */
    open suspend fun changePassword(newPassword: String) {
        throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, "This server's password cannot be changed here", resource.id), null)
    }

    /** The server's other addresses (Emby's backup routes); none for other kinds. */
    open suspend fun fetchBackupRoutes(): List<RouteInfo> = emptyList()

    /** ResourceRepository's name for fetchBackupRoutes. */
    suspend fun discoverRoutes(): List<RouteInfo> = fetchBackupRoutes()

    // What ServerContentSource asks of a server. A client kind serves what its server offers by
    // overriding these; the rest are refused as unsupported.

    /** The server's kind. */
    open val type: ServerType get() = resource.type

    /** What the server offers beyond plain item listings (none by default). */
    open val capabilities: ServerCapabilities
        get() = ServerCapabilities(false, false, false, false, false, false, false, emptySet<SortBy>())

    private fun refused(what: String): Nothing = unsupported("This server does not serve $what", null)

    /** One page of the items under parentId (the whole server when null). */
    open suspend fun items(parentId: String?, query: ItemQuery): Page<MediaItem> = refused("item listings")

    /** The server's libraries (the home's "My media" row). */
    open suspend fun libraries(): List<LibraryInfo> = refused("libraries")

    /** One page of a library's genres. */
    open suspend fun genres(libraryId: String, query: ItemQuery): Page<MediaItemExtras> = refused("genres")

    /** One page of the items a person appears in. */
    open suspend fun itemsWithPerson(personId: String, query: ItemQuery): Page<MediaItem> = refused("person items")

    /** One page of the user's favourites of the kinds. */
    open suspend fun favorites(limit: Int, offset: Int, kinds: Set<ContentKind>): Page<MediaItem> = refused("favourites")

    /** One page of a playlist's items. */
    open suspend fun playlistItems(playlistId: String, limit: Int, offset: Int): Page<MediaItem> = refused("playlists")

    /** One page of the items carrying a tag. */
    open suspend fun itemsByTag(tag: String, limit: Int, offset: Int): Page<MediaItem> = refused("tags")

    /** How many movies, series and episodes the server holds (the home's counts); null when it gives none. */
    open suspend fun itemCounts(): Counts? = null

    /** One page of the latest items under parentId (the whole server when null). */
    open suspend fun latest(parentId: String?, query: ItemQuery): Page<MediaItem> = refused("latest items")

    /** One page of the items to resume. */
    open suspend fun resumeItems(limit: Int, offset: Int): Page<MediaItem> = refused("continue watching")

    /** The next episodes to watch, leaving out the series named. */
    open suspend fun nextUp(limit: Int, excludedSeriesIds: List<String>): List<MediaItem> = refused("next up")

    /** Items like the item. */
    open suspend fun similarItems(itemId: String, limit: Int): List<MediaItem> = refused("similar items")

    /** The item's card. */
    open suspend fun summary(itemId: String): MediaItem = refused("items")

    /** The item with its full details (people, versions, chapters). */
    open suspend fun details(itemId: String): MediaItem = refused("item details")

    /** The seasons of a series, or the episodes of a season. */
    open suspend fun seasons(seriesId: String): List<MediaItem> = refused("seasons")

    /** Records a view of the item (watched past the mark, or taken back). */
    open suspend fun recordView(itemId: String, watched: Boolean): Unit = refused("play marks")

    /** Marks the item played or not played. */
    open suspend fun setWatch(itemId: String, watched: Boolean): Unit = refused("play marks")

    /** The items under the item's link by (a child listing). */
    open suspend fun childrenBy(itemId: String, by: String): List<MediaItem> = refused("child listings")

    /** The collections holding the item. */
    open suspend fun collectionsOf(itemId: String): List<MediaItem> = refused("collections")

    /** The server's items that share one of item's provider ids (source aggregation's EXTERNAL_ID match). */
    open suspend fun searchByExternalIds(item: MediaItem): List<MediaItem> = refused("matching by provider id")

    /** Searches the server for each of titles, adding what info matches to collected; true once 10 distinct items are. */
    open suspend fun collectMatches(titles: List<Any>, info: ContentInfo, collected: ArrayList<Any>): Boolean = refused("matching by name")

    /** Takes the item off continue watching. */
    open suspend fun dismissContinueWatching(itemId: String): Unit = refused("continue watching")

    // A playback session's calls (SessionManager): resolve the streams, sign in before the session's
    // own client is made from the resource, and report start, progress and stop.
    open suspend fun getPlaybackInfo(itemId: String, options: PlaybackOptions): PlaybackInfo2 = refused("playback")
    open suspend fun prepare() {}
    open suspend fun reportPlaying(timeline: Timeline) {}
    open suspend fun reportProgress(timeline: Timeline, event: ShaderTarget) {}
    open suspend fun reportStopped(timeline: Timeline, positionMs: Long) {}
    suspend fun setWatched(itemId: String, watched: Boolean) = setWatch(itemId, watched)

    /** Drops the resolved address: the requests it still serves (its holders' too) resolve it again. */
    open fun close() {
        closed = true
        route = null
    }

    companion object {
        /** The resource's address, as the compiled callers ask for it. */
        @JvmStatic
        suspend fun resolveAuth(client: ApiClientBase): ImageOptions = client.resolveAuth()

        /** Probes the server: how long one GET of its root takes, in milliseconds. */
        @JvmStatic
        suspend fun execute(client: ApiClientBase): Long {
            val timestamp = System.currentTimeMillis()
            client.send("/", "GET")
            return System.currentTimeMillis() - timestamp
        }
    }
}
