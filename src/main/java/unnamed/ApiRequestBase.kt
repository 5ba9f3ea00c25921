package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request

/** A page of results (the model's Page) as the Plex client names it. */
typealias PagedResult<T> = Page<T>

/** The next page's offset (the model's offset cursor). */
typealias OffsetCursor = Offset3

/** A page holding items, from offset in a list of total; a next cursor while more follow. */
fun <T> pagedResultOf(items: List<T>, total: Long, offset: Int, pageSize: Int): PagedResult<T> =
    PagedResult(items, total, if (offset + pageSize < total) OffsetCursor(offset + pageSize) else null)

/** One library (section) of a server. */
data class LibraryInfo(
    @JvmField val serverId: String,
    @JvmField val id: String,
    @JvmField val name: String,
    /** "movies", "tvshows" or "mixed". */
    @JvmField val type: String,
    @JvmField val key: String?,
    @JvmField val parentId: String?,
    @JvmField val imageUrl: String?,
)

/** One playable version of an item (a quality option): Emby's MediaStream under Plex's name. */
typealias MediaSource = MediaStream

/** The item a playback report is about. */
data class PlaybackItem(@JvmField val id: String, @JvmField val resumePositionMs: Long = 0L)

/** Where playback stands, as reported to the server. */
data class PlaybackProgress(@JvmField val positionMs: Long, @JvmField val durationMs: Long, @JvmField val paused: Boolean)

/** What a connection check found: the account token, and the server's id and name. */
data class ConnectionCheck(@JvmField val token: String, @JvmField val serverId: String, @JvmField val serverName: String)

/** Accept-Language for the locale, e.g. "zh-CN,zh;q=0.9,en;q=0.8". */
fun Locale.acceptLanguage(): String {
    val tag = toLanguageTag()
    return if (language == "en") "$tag,en;q=0.9" else "$tag,$language;q=0.9,en;q=0.8"
}

/**
 * A resource as a signed-in client reads it, under the names the form writes (MediaServerResource's
 * copy): token is the account token (its url field), serverId the chosen server (clientIdentifier).
 */
class ResourceConfig(@JvmField val resource: MediaServerResource) {
    val id: String get() = resource.id
    val token: String? get() = resource.url
    val serverId: String? get() = resource.clientIdentifier
}

/** The device as the servers see it: the client identity and the locale. */
class ClientDevice(@JvmField val client: ClientInfo) {
    val locale: Locale get() = Locale.getDefault()
    fun userAgent(): String = client.userAgent()
}

/**
 * Sends a GET of url with the headers (timeoutMs bounds the whole call) and returns the body; a
 * failed status or an unreachable server is an ApiException for providerId.
 */
suspend fun HttpClient.request(
    url: String,
    headers: Map<String, String> = emptyMap(),
    source: Any? = null,
    timeoutMs: Long = 0L,
    providerId: String? = null,
): String = withContext(Dispatchers.IO) {
    val builder = Request.Builder().url(url)
    headers.forEach { (name, value) -> builder.header(name, value) }
    val client = getClient().real.let { if (timeoutMs > 0) it.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build() else it }
    try {
        client.newCall(builder.build()).execute().use { response ->
            if (response.isSuccessful) return@use response.body?.string() ?: ""
            val code = when (response.code) {
                401 -> ErrorCode.AUTHENTICATION
                403 -> ErrorCode.FORBIDDEN
                404 -> ErrorCode.UNSUPPORTED
                else -> ErrorCode.UNKNOWN
            }
            throw ApiException(ErrorDetails(code, "HTTP " + response.code, providerId, response.code >= 500), null)
        }
    } catch (e: IOException) {
        throw ApiException(ErrorDetails(ErrorCode.UNREACHABLE, e.message ?: "Server unreachable", providerId, true), e)
    }
}

/**
 * ApiClientBase under the names the Plex client uses: its resource is the config, requests are
 * JSON GETs with query parameters against getServerUrl(), and the client API it overrides
 * (getItem, queryItems, getLibraries...) serves ServerContentSource's calls (items, summary...),
 * and verifyConnection the connection test (checkStatus, fetchServerInfo, probe).
 */
abstract class ApiRequestBase(
    resource: MediaServerResource,
    httpClient: HttpClient,
    clientInfo: ClientInfo,
    @JvmField val dispatcher: AppDispatcher,
    onAddress: suspend (MediaServerResource, ImageOptions) -> Unit,
) : ApiClientBase(resource, httpClient, onAddress) {
    val config: ResourceConfig get() = ResourceConfig(resource)
    @JvmField val device = ClientDevice(clientInfo)

    /** The headers each request carries. */
    open fun getRequestHeaders(): Map<String, String> = emptyMap()

    /** The address requests go to. */
    open suspend fun getServerUrl(): String = fetch(null).url

    fun ensureOpen() {
        if (closed) throw ApiException(ErrorDetails(ErrorCode.UNREACHABLE, "Client closed", config.id), null)
    }

    fun throwUnsupported(message: String, serverId: String?): Nothing =
        throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, message, serverId), null)

    /** Runs a mapping off the caller's thread; what fails in it is corrupt data. */
    suspend fun <T> parse(block: () -> T): T = withContext(Dispatchers.Default) {
        try {
            block()
        } catch (e: ApiException) {
            throw e
        } catch (e: RuntimeException) {
            throw ApiException(ErrorDetails(ErrorCode.CORRUPT_DATA, e.message ?: "Invalid response", config.id), e)
        }
    }

    /**
     * GETs path with the params (nulls left out) and reads the answer as JSON; without readBody the
     * answer is not read, and allowEmpty takes an empty answer as {}.
     */
    suspend fun getJson(
        path: String,
        params: Map<String, Any?> = emptyMap(),
        readBody: Boolean = true,
        allowEmpty: Boolean = false,
    ): JsonElement {
        ensureOpen()
        val url = appendQuery(getServerUrl().trimEnd('/') + path, params, false)
        val text = httpClient.request(url, getRequestHeaders(), this, 0L, config.id)
        if (!readBody || (allowEmpty && text.isBlank())) return JsonObject(emptyMap())
        return try {
            Json.parseToJsonElement(text)
        } catch (e: RuntimeException) {
            throw ApiException(ErrorDetails(ErrorCode.CORRUPT_DATA, "Invalid JSON response", config.id), e)
        }
    }

    override fun requestHeaders(): Map<String, String> = getRequestHeaders()

    // The client API: each kind refuses what its server lacks.
    private fun refuse(what: String): Nothing = throwUnsupported("This server does not serve $what", config.id)

    open suspend fun getEpisodes(seriesId: String, seasonId: String): List<MediaItem> = refuse("episodes")
    open suspend fun getChildren(itemId: String): List<MediaItem> = refuse("child listings")
    open suspend fun getSimilarItems(itemId: String, limit: Int): List<MediaItem> = refuse("similar items")
    open suspend fun getExtras(itemId: String, limit: Int): List<MediaItem> = refuse("extras")
    open suspend fun setPlayed(itemId: String, played: Boolean): Unit = refuse("play marks")
    open suspend fun markUnplayed(itemId: String): Unit = setPlayed(itemId, false)
    open suspend fun reportProgress(item: PlaybackItem, progress: PlaybackProgress) {}
    open suspend fun reportPlaybackStart(item: PlaybackItem) {}
    open suspend fun reportPlaybackStopped(item: PlaybackItem, positionMs: Long) {}
    open suspend fun searchHubs(limit: Int, query: String): List<MediaItem> = refuse("search")
    open suspend fun findByExternalIds(ids: ExternalIds, limit: Int, types: Set<ContentKind>): List<MediaItem> = refuse("lookups")
    open suspend fun fetchLibrary(): ConnectionCheck = refuse("connection checks")
    open suspend fun verifyConnection(): ConnectionCheck = fetchLibrary()
    open suspend fun setFavorite(itemId: String, favorite: Boolean): Unit = refuse("favourites")
    open suspend fun getCollectionItems(collectionId: String, query: ItemQuery): PagedResult<MediaItem> = refuse("collections")
    open suspend fun getFavorites(offset: Int, limit: Int, types: Set<String>): PagedResult<MediaItem> = refuse("favourites")
    open suspend fun getItem(itemId: String): MediaItem = refuse("items")
    open suspend fun getLibraries(offset: Int = 0, limit: Int? = null): PagedResult<LibraryInfo> = refuse("libraries")
    open suspend fun getGenres(sectionId: String, query: ItemQuery): List<Genre> = refuse("genres")
    open suspend fun queryItems(sectionId: String?, query: ItemQuery): PagedResult<MediaItem> = refuse("item listings")
    open suspend fun searchItems(sectionId: String?, query: ItemQuery): PagedResult<MediaItem> = queryItems(sectionId, query)
    override suspend fun getPlaybackInfo(itemId: String, options: PlaybackOptions): PlaybackInfo2 = refuse("playback")
    open suspend fun getNextEpisode(seriesId: String): MediaItem? = null
    open suspend fun getHubItems(hubKey: String, count: Int, offset: Int): PagedResult<MediaItem> = refuse("hubs")
    open suspend fun getContinueWatching(limit: Int): List<MediaItem> = refuse("continue watching")
    open suspend fun getHubs(limit: Int, excludedIds: List<String>): List<MediaItem> = refuse("hubs")

    // ServerContentSource's calls, answered by the client API above.
    override suspend fun items(parentId: String?, query: ItemQuery): Page<MediaItem> = queryItems(parentId, query)
    override suspend fun libraries(): List<LibraryInfo> = getLibraries().items
    override suspend fun latest(parentId: String?, query: ItemQuery): Page<MediaItem> =
        getHubItems("addedAt:desc", query.limit, query.offset)
    override suspend fun nextUp(limit: Int, excludedSeriesIds: List<String>): List<MediaItem> = getHubs(limit, excludedSeriesIds)
    override suspend fun resumeItems(limit: Int, offset: Int): Page<MediaItem> =
        getContinueWatching(limit + offset).drop(offset).let { Page(it, null, null) }
    override suspend fun similarItems(itemId: String, limit: Int): List<MediaItem> = getSimilarItems(itemId, limit)
    // Source aggregation's matches (SourceMatchCoroutine): the items sharing a provider id of the item, else those each
    // title's search finds that match it; at most 20 a lookup, as the Emby client asks.
    override suspend fun searchByExternalIds(item: MediaItem): List<MediaItem> =
        findByExternalIds(item.externalIds, 20, setOf(item.identity.kind))
    override suspend fun collectMatches(titles: List<Any>, info: ContentInfo, collected: ArrayList<Any>): Boolean {
        for (title in titles) {
            collected.addAll(searchHubs(20, title as String).filter { info.matches(it) })
            if (collected.distinctBy { (it as MediaItem).identity }.size >= 10) return true
        }
        return false
    }
    override suspend fun summary(itemId: String): MediaItem = getItem(itemId)
    override suspend fun details(itemId: String): MediaItem = getItem(itemId)
    // A series' list is its episodes, as the Emby client gives it: Plex lists a show's seasons, whose children are the episodes
    override suspend fun seasons(seriesId: String): List<MediaItem> =
        getChildren(seriesId).flatMap { if (it.identity.kind == ContentKind.SEASON) getChildren(it.identity.originalItemId) else listOf(it) }
    override suspend fun setWatch(itemId: String, watched: Boolean) = setPlayed(itemId, watched)
    override suspend fun recordView(itemId: String, watched: Boolean) = setPlayed(itemId, watched)
    override suspend fun reportPlaying(timeline: Timeline) = reportPlaybackStart(PlaybackItem(timeline.itemId, timeline.startPosition))
    override suspend fun reportProgress(timeline: Timeline, event: ShaderTarget) =
        reportProgress(PlaybackItem(timeline.itemId), PlaybackProgress(event.positionMs, event.durationMs, event.paused))
    override suspend fun reportStopped(timeline: Timeline, positionMs: Long) = reportPlaybackStopped(PlaybackItem(timeline.itemId), positionMs)

    // The connection test (ResourceRepository's testConnection/probe) through verifyConnection.
    override suspend fun fetchServerInfo(): JsonObject = verifyConnection().let {
        JsonObject(mapOf("ServerName" to JsonPrimitive(it.serverName), "Id" to JsonPrimitive(it.serverId)))
    }

    override suspend fun checkStatus(): ServerStatus {
        val start = System.currentTimeMillis()
        return try {
            verifyConnection()
            ServerStatus(true, System.currentTimeMillis() - start, null, null, null)
        } catch (e: ApiException) {
            ServerStatus(false, null, null, e.errorInfo.code, e.errorInfo.message)
        }
    }

    override suspend fun probe(): ServerProbe {
        val check = verifyConnection()
        return ServerProbe(check.serverName, resource.activeRoute ?: "main", getServerUrl(), check.serverId)
    }
}
