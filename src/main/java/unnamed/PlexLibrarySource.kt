/*
 * Adapts a Plex media server to the app's library-source contract, covering browsing, search,
 * playback sources and watch-state reporting. Most members build a Plex path and query map, send
 * it through getJson, and turn the JSON into MediaItem values with PlexMediaMapper inside parse.
 * resolveServer is the one place that fills the shared session: it lists the account's servers,
 * picks the configured one, connects and caches the result. The mapper, request headers and stream
 * URLs read that cached session for the server address and access token. Calls spanning several
 * libraries run one request per library concurrently, then merge, de-duplicate and page the
 * results in memory.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PlexLibrarySource(
    info: MediaServerResource,
    settings: HttpClient,
    queue: ClientInfo,
    clock: AppDispatcher,
    hooks: suspend (MediaServerResource, ImageOptions) -> Unit,
    val api: PlexTvConfig,
) : ApiRequestBase(info, settings, queue, clock, hooks) {
    /**
     * Volatile because the mapper lambdas and getRequestHeaders read it without taking serverLock;
     * it stays null until resolveServer succeeds.
     */
    @Volatile var session: ServerSession? = null
    /**
     * Serialises resolveServer so concurrent callers share one server lookup and connect instead
     * of racing to set session.
     */
    val serverLock = Mutex()
    /**
     * The lambdas are evaluated on each use, so the mapper picks up the server URI and token once
     * session is set; before that, both are null.
     */
    val mapper = PlexMediaMapper(
        { config.id },
        { session?.connection?.uri },
        { session?.server?.accessToken },
    )

    /**
     * Callers may pass an id with or without the "/library/metadata/" prefix; removePrefix leaves
     * a bare id unchanged, so "/library/metadata/123" and "123" both become
     * "/library/metadata/123/children". seriesId is not used.
     */
    override suspend fun getEpisodes(seriesId: String, seasonId: String): List<MediaItem> {
        val raw = getJson(
            "/library/metadata/" + seasonId.removePrefix("/library/metadata/") + "/children",
            mapOf("includeGuids" to 1, "includeMarkers" to 1),
        )
        return parse { mapper.metadata(raw).map { mapper.item(it, null) } }
    }

    override suspend fun getChildren(itemId: String): List<MediaItem> {
        val raw = getJson(
            "/library/metadata/" + itemId.removePrefix("/library/metadata/") + "/children",
            mapOf("includeGuids" to 1),
        )
        return parse { mapper.metadata(raw).map { mapper.item(it, null) } }
    }

    /** The sort fields queryItems maps to Plex's sort keys (duration, bitrate and file size have none). */
    override val capabilities: ServerCapabilities
        get() = ServerCapabilities(false, false, false, false, false, false, false,
            SortBy.values().toSet() - setOf(SortBy.DURATION, SortBy.BITRATE, SortBy.FILE_SIZE))

    override suspend fun getSimilarItems(itemId: String, limit: Int): List<MediaItem> =
        throwUnsupported("Plex has no similar-items API in the baseline", config.id)

    override suspend fun getExtras(itemId: String, limit: Int): List<MediaItem> =
        throwUnsupported("Plex extras are not exposed by the baseline API", config.id)

    /**
     * Uses the server's own access token once a session exists and falls back to the account token
     * before that. Accept-Language is added on top of the Plex headers.
     */
    override fun getRequestHeaders(): LinkedHashMap<String, String> {
        val token = session?.server?.accessToken ?: config.token
        return LinkedHashMap(api.headers(token)).apply {
            putAll(mapOf("Accept-Language" to device.locale.acceptLanguage()))
        }
    }

    override suspend fun setPlayed(itemId: String, played: Boolean) {
        // Plex marks an item watched through scrobble and unwatched through unscrobble. The
        // response body is neither read nor required, so an empty reply counts as success.
        val path = if (played) "/:/scrobble" else "/:/unscrobble"
        val params = mapOf(
            "key" to itemId.removePrefix("/library/metadata/"),
            "identifier" to "com.plexapp.plugins.library",
        )
        getJson(path, params, readBody = false, allowEmpty = true)
    }

    /**
     * Sends the position and duration in the units PlaybackProgress holds them, with the state set
     * to paused or playing from the paused flag.
     */
    override suspend fun reportProgress(item: PlaybackItem, progress: PlaybackProgress) {
        val ratingKey = "ratingKey" to item.id.removePrefix("/library/metadata/")
        val state = if (progress.paused) "paused" else "playing"
        val params = mapOf<String, Any>(
            ratingKey,
            "state" to state,
            "time" to progress.positionMs,
            "duration" to progress.durationMs,
        )
        getJson("/:/timeline", params, readBody = false, allowEmpty = true)
    }

    override suspend fun reportPlaybackStart(item: PlaybackItem) {
        val params = mapOf<String, Any>(
            "ratingKey" to item.id.removePrefix("/library/metadata/"),
            "state" to "playing",
            "time" to item.resumePositionMs,
        )
        getJson("/:/timeline", params, readBody = false, allowEmpty = true)
    }

    override suspend fun reportPlaybackStopped(item: PlaybackItem, positionMs: Long) {
        val params = mapOf<String, Any>(
            "ratingKey" to item.id.removePrefix("/library/metadata/"),
            "state" to "stopped",
            "time" to positionMs,
        )
        getJson("/:/timeline", params, readBody = false, allowEmpty = true)
    }

    override suspend fun searchHubs(limit: Int, query: String): List<MediaItem> {
        val raw = getJson("/hubs/search", mapOf("query" to query, "limit" to limit))
        return parse { hubMetadata(raw).map { mapper.item(it, null) } }
    }

    /**
     * Each known external id becomes a guid query, tried in the order tmdb, imdb, tvdb. With no
     * ids set the loop never runs and an empty list comes back without a request.
     */
    override suspend fun findByExternalIds(ids: ExternalIds, limit: Int, types: Set<ContentKind>): List<MediaItem> {
        val results = ArrayList<MediaItem>()
        val guids = listOfNotNull(
            ids.tmdbId?.let { "tmdb://" + it },
            ids.imdbId?.let { "imdb://" + it },
            ids.tvdbId?.let { "tvdb://" + it },
        )
        var anySucceeded = false
        var lastError: ApiException? = null
        // Stops early once enough results are collected. Example: with limit 5, a tmdb hit of 3
        // and an imdb hit of 4 give 7, so tvdb is skipped, and the list is de-duplicated by
        // originalItemId and cut to 5.
        for (guid in guids) {
            try {
                val raw = getJson(
                    "/hubs/search",
                    mapOf("query" to guid, "limit" to limit, "includeCollections" to 1),
                )
                results.addAll(parse {
                    hubMetadata(raw).map { mapper.item(it, null) }
                        .filter { types.isEmpty() || it.identity.kind in types }
                })
                anySucceeded = true
            } catch (e: ApiException) {
                // A failing guid is remembered but does not stop the remaining lookups.
                lastError = e
            }
            if (results.size >= limit) break
        }
        // Only fail when every lookup failed.
        if (!anySucceeded && lastError != null) throw lastError
        return results.distinctBy { it.identity.originalItemId }.take(limit)
    }

    override suspend fun verifyConnection(): ConnectionCheck = fetchLibrary()

    override suspend fun getServerUrl(): String = resolveServer().connection.uri

    /** Saving probes the server as the account's list resolves it (a Plex resource has no address of its own). */
    override suspend fun probe(): ServerProbe {
        val check = verifyConnection()
        return ServerProbe(check.serverName, resource.activeRoute ?: "main", resolveServer().connection.uri, check.serverId)
    }

    override suspend fun setFavorite(itemId: String, favorite: Boolean): Unit =
        throwUnsupported("Plex does not support favorites", config.id)

    /**
     * Returns the cached session when present. Otherwise it needs the account token and fails with
     * an authentication error without one.
     */
    suspend fun resolveServer(): ServerSession = serverLock.withLock {
        ensureOpen()
        session?.let { return@withLock it }
        val token = config.token
            ?: throw ApiException(ErrorDetails(ErrorCode.AUTHENTICATION, "Authorize Plex first", config.id), null)
        var servers = api.fetchServers(token)
        val serverId = config.serverId
        // A blank or missing configured server id keeps every listed server; otherwise only the
        // server whose clientIdentifier matches is kept.
        if (serverId != null && !serverId.isBlank()) {
            servers = servers.filter { it.clientIdentifier == config.serverId }
        }
        if (servers.isEmpty()) {
            throw ApiException(
                ErrorDetails(ErrorCode.AUTHENTICATION, "Selected Plex server is unavailable; reauthorize", config.id),
                null,
            )
        }
        // The connect step gets this coroutine scope, so any work it launches finishes before the
        // session is stored.
        val resolved = coroutineScope { api.connect(this, servers, this@PlexLibrarySource) }
        // Checked again after the connect so a source closed meanwhile does not cache a session.
        // Once stored, the address hook is told the token and host override.
        ensureOpen()
        session = resolved
        onAddress?.invoke(resource, ImageOptions(token, resource.hostOverride))
        resolved
    }

    // Flattens the metadata of every hub; falls back to a plain metadata container.
    fun hubMetadata(raw: JsonElement): List<JsonObject> {
        // ifEmpty turns an empty Hub array into null, so a response with no hubs is read as a
        // plain metadata container instead of as an empty result.
        val hubs = raw.asObject().objectAt("MediaContainer").arrayAt("Hub").ifEmpty { null }
        if (hubs != null) {
            val entries = hubs.flatMap { it.asObject().arrayAt("Metadata") }
            return entries.map { it.asObject() }
        }
        return mapper.metadata(raw)
    }

    /**
     * Lists the sections with a 3 second timeout only to prove the resolved server answers; the
     * response is not inspected. The returned check carries the account token, or an empty string
     * when there is none.
     */
    override suspend fun fetchLibrary(): ConnectionCheck {
        val current = resolveServer()
        httpClient.request(
            current.connection.uri + "/library/sections",
            headers = getRequestHeaders(),
            source = this,
            timeoutMs = 3000L,
            providerId = config.id,
        )
        ensureOpen()
        val server = current.server
        return ConnectionCheck(config.token ?: "", server.clientIdentifier, server.name)
    }

    override suspend fun markUnplayed(itemId: String) {
        val params = mapOf(
            "key" to itemId.removePrefix("/library/metadata/"),
            "identifier" to "com.plexapp.plugins.library",
        )
        getJson("/:/unscrobble", params, readBody = false, allowEmpty = true)
    }

    /**
     * Paging is passed to Plex through the container start and size parameters, and toPage derives
     * the next cursor from the page that comes back.
     */
    override suspend fun getCollectionItems(collectionId: String, query: ItemQuery): PagedResult<MediaItem> {
        val raw = getJson(
            "/library/collections/" + collectionId.removePrefix("/library/metadata/") + "/children",
            mapOf(
                "includeGuids" to 1,
                "X-Plex-Container-Start" to query.offset,
                "X-Plex-Container-Size" to query.limit,
            ),
        )
        return parse { toPage(raw, query, null) }
    }

    override suspend fun getFavorites(offset: Int, limit: Int, types: Set<String>): PagedResult<MediaItem> =
        throwUnsupported("Plex does not support favorites", config.id)

    /**
     * Asks for guids, extras, on-deck, user state and markers so a single item carries everything
     * a detail view needs. An empty container becomes a CORRUPT_DATA error instead of a null.
     */
    override suspend fun getItem(itemId: String): MediaItem {
        val raw = getJson(
            "/library/metadata/" + itemId.removePrefix("/library/metadata/"),
            mapOf(
                "includeGuids" to 1,
                "includeExtras" to 1,
                "includeOnDeck" to 1,
                "includeUserState" to 1,
                "includeMarkers" to 1,
            ),
        )
        val item = parse { mapper.metadata(raw).firstOrNull()?.let { mapper.item(it, null) } }
        return item ?: throw ApiException(ErrorDetails(ErrorCode.CORRUPT_DATA, "Plex item is missing", config.id), null)
    }

    override suspend fun getLibraries(offset: Int, limit: Int?): PagedResult<LibraryInfo> {
        val raw = getJson("/library/sections")
        // Plex "movie" and "show" sections map to "movies" and "tvshows"; every other type becomes
        // "mixed". The image uses the thumb and falls back to the art.
        val libraries = mapper.metadata(raw).map { directory ->
            LibraryInfo(
                config.id,
                directory.stringAt("key") ?: "",
                directory.stringAt("title") ?: "",
                when (directory.stringAt("type")) {
                    "movie" -> "movies"
                    "show" -> "tvshows"
                    else -> "mixed"
                },
                directory.stringAt("key"),
                null,
                mapper.imageUrl(directory.stringAt("thumb") ?: directory.stringAt("art")),
            )
        }
        // Plex returns all sections at once, so paging is done here. Example: 7 libraries, offset
        // 2, limit 3 give libraries 3 to 5 with total 7. Without a limit the page size is the
        // library count, and at least 1 when there are none.
        val items = libraries.drop(offset).take(limit ?: libraries.size)
        val pageSize = limit ?: libraries.size.coerceAtLeast(1)
        return pagedResultOf(items, libraries.size.toLong(), offset, pageSize)
    }

    override suspend fun getGenres(sectionId: String, query: ItemQuery): List<Genre> =
        throwUnsupported("Plex genres are derived from loaded media", config.id)

    override suspend fun queryItems(sectionId: String?, query: ItemQuery): PagedResult<MediaItem> {
        val sort = query.sort
        // A sort outside capabilities throws before any request is made.
        if (sort != null && !capabilities.sortFields.contains(sort.sortBy)) {
            throwUnsupported("Plex does not support this sort field", config.id)
        }
        val params = mutableMapOf<String, Any?>(
            "includeGuids" to 1,
            "includeExtras" to 1,
            "includeOnDeck" to 1,
            "includeUserState" to 1,
            "includeMarkers" to 1,
            "type" to "1,2",
        )
        if (query.genres.isNotEmpty()) {
            // If any genre carries an id the filter is sent as genre.id, joining ids and using the
            // name for genres without one; otherwise names are sent as genre.
            val genreKey = if (query.genres.any { (it as Genre).id != null }) "genre.id" else "genre"
            params[genreKey] = query.genres.joinToString(",") { (it as Genre).id ?: it.name }
        }
        val path: String
        if (sectionId != null && !sectionId.isBlank()) {
            params["X-Plex-Container-Start"] = query.offset
            params["X-Plex-Container-Size"] = query.limit
            query.sort?.let { selected ->
                // Maps the sort field's position to Plex's sort key.
                val sortKey = when (selected.sortBy.ordinal) {
                    1 -> "titleSort"
                    2, 3 -> "rating"
                    4 -> "year"
                    5 -> "originallyAvailableAt"
                    6 -> "contentRating"
                    7 -> "lastViewedAt"
                    11 -> "random"
                    12 -> "updatedAt"
                    else -> "addedAt"
                }
                params["sort"] = sortKey + (if (selected.sortOrder == SortOrder.ASCENDING) ":asc" else ":desc")
            }
            query.filter?.let { params["title"] = it }
            path = "/library/sections/" + sectionId + "/all"
        } else {
            val term = query.filter
            if (term == null || term.isBlank()) {
                throw ApiException(
                    ErrorDetails(ErrorCode.VALIDATION, "Plex global search requires a query", config.id),
                    null,
                )
            }
            params["limit"] = query.limit
            params["query"] = query.filter
            path = "/search"
        }
        // Extra entries are applied last, so they replace same-named parameters built above;
        // getHubItems relies on this to send its hub key as "sort".
        @Suppress("UNCHECKED_CAST") params.putAll(query.extra as Map<String, Any?>)
        val raw = getJson(path, params)
        // Global search is not paged, so its result carries no next cursor.
        return parse { toPage(raw, query, sectionId) }.let { if (path == "/search") PagedResult(it.items, null, null) else it }
    }

    override suspend fun searchItems(sectionId: String?, query: ItemQuery): PagedResult<MediaItem> =
        queryItems(sectionId, query)

    /** A person's items: one ActorRequestTask a library (each asks for offset + limit), merged, then the page cut out. */
    override suspend fun itemsWithPerson(personId: String, query: ItemQuery): Page<MediaItem> {
        val results = coroutineScope {
            getLibraries().items.map { MediaLibrary(it.serverId, it.id, it.name, it.type, it.key, it.parentId, it.imageUrl) }
                .map { async { ActorRequestTask(this@PlexLibrarySource, it, query.offset, query.limit, personId).request() } }
                .awaitAll()
        }
        // getOrThrow rethrows the first library's failure, so one failing library fails the whole
        // call. A next cursor is offered only when a full page was cut out.
        val items = results.flatMap { it.getOrThrow() }.drop(query.offset).take(query.limit)
        return PagedResult(items, null, if (items.size == query.limit) OffsetCursor(query.offset + query.limit) else null)
    }

    /**
     * Each Media entry contributes at most one source, built from its first Part, and entries
     * without a Part key are skipped.
     */
    override suspend fun getPlaybackInfo(itemId: String, options: PlaybackOptions): PlaybackInfo2 {
        val raw = getJson(
            "/library/metadata/" + itemId.removePrefix("/library/metadata/"),
            mapOf("includeMarkers" to 1),
        )
        val item = mapper.metadata(raw).firstOrNull()
            ?: throw ApiException(ErrorDetails(ErrorCode.CORRUPT_DATA, "Plex metadata is missing", config.id), null)
        val chapters = mapper.chapters(item)
        // Resolving the server URL first also ensures session is set, so the access token appended
        // to each stream URL is available.
        val serverUrl = getServerUrl()
        val sources = ArrayList<MediaSource>()
        item.arrayAt("Media").forEachIndexed { index, element ->
            val media = element.asObject()
            val part = media.arrayAt("Part").firstOrNull()?.asObject()
            val partKey = part?.stringAt("key")
            val source = if (part != null && partKey != null) {
                val height = media.intAt("height")
                // The label comes from the height plus " HEVC" for that codec, for example "1080p
                // HEVC", and is "Original" when the height is unknown.
                val label = if (height != null) {
                    "${height}p" + (if (media.stringAt("videoCodec").equals("hevc", ignoreCase = true)) " HEVC" else "")
                } else {
                    "Original"
                }
                val sourceId = media.stringAt("id") ?: ("media_" + index)
                val url = appendQuery(
                    serverUrl + partKey,
                    mapOf("X-Plex-Token" to session?.server?.accessToken),
                    false,
                )
                // The reported bitrate is scaled by 1000, so 8000 becomes 8000000.
                val bitrate = media.longAt("bitrate")?.let { it * 1000L }
                MediaSource(sourceId, label, url, bitrate, part.longAt("size"), media.intAt("width"), height)
            } else {
                null
            }
            if (source != null) sources.add(source)
        }
        if (sources.isNotEmpty()) {
            val headers = getRequestHeaders() + ("User-Agent" to device.userAgent())
            // The playback session id joins the current time in milliseconds with the item id, so
            // repeated plays of one item get different ids.
            val playSessionId = System.currentTimeMillis().toString() + "_" + itemId
            return PlaybackInfo2(null, headers, sources, mapper.buildMediaVersions(item), playSessionId, chapters, 0)
        }
        throw ApiException(
            ErrorDetails(ErrorCode.CORRUPT_DATA, "Plex metadata has no playable Media/Part", config.id, true),
            null,
        )
    }

    /**
     * Returns the first on-deck entry whose grandparent rating key matches the series id with its
     * prefix removed, or null when the series is not on deck.
     */
    override suspend fun getNextEpisode(seriesId: String): MediaItem? {
        val raw = getJson("/library/onDeck", mapOf("includeMarkers" to 1))
        val entry = mapper.metadata(raw).firstOrNull {
            it.stringAt("grandparentRatingKey") == seriesId.removePrefix("/library/metadata/")
        }
        return entry?.let { mapper.item(it, null) }
    }

    override suspend fun getHubItems(hubKey: String, count: Int, offset: Int): PagedResult<MediaItem> {
        // Only movie and show libraries are queried. Each one is asked for offset + count items
        // because the offset is applied after merging. Example: offset 20 and count 10 ask each
        // library for 30, then drop 20, take 10 and offer cursor 30 only if 10 remain.
        val libraries = getLibraries().items.filter { setOf("movies", "tvshows").contains(it.type) }
        val results = coroutineScope {
            libraries.map { library ->
                async {
                    runCatching {
                        queryItems(
                            library.id,
                            ItemQuery(limit = offset + count, extra = mapOf("sort" to hubKey)),
                        ).items
                    }
                }
            }.awaitAll()
        }
        val items = ArrayList<MediaItem>()
        for (result in results) {
            items.addAll(result.getOrDefault(emptyList()))
        }
        val anySucceeded = results.any { it.isSuccess }
        // Only an ApiException is rethrown, so if every library failed with some other exception
        // an empty page is returned.
        val lastError = results.lastOrNull { it.isFailure }?.exceptionOrNull() as? ApiException
        // Only fail when no library could be loaded.
        if (!anySucceeded && lastError != null) throw lastError
        val page = items.distinctBy { it.identity.originalItemId }.drop(offset).take(count)
        return PagedResult(page, null, if (page.size == count) OffsetCursor(offset + count) else null)
    }

    override suspend fun getContinueWatching(limit: Int): List<MediaItem> {
        val raw = getJson(
            "/hubs/continueWatching",
            mapOf(
                "count" to limit,
                "includeLibraryPlaylists" to 1,
                "includeStations" to 1,
                "includeRecentChannels" to 1,
                "includeMeta" to 1,
                "includeExternalMetadata" to 1,
                "includeMarkers" to 1,
                "includeGuids" to 1,
                "excludeFields" to "summary",
            ),
        )
        // count limits each hub, and several hubs together can exceed it, so the flattened list is
        // cut to limit again.
        return parse { hubMetadata(raw).map { mapper.item(it, null) }.take(limit) }
    }

    override suspend fun getHubs(limit: Int, excludedIds: List<String>): List<MediaItem> {
        val raw = getJson("/hubs", mapOf("count" to 50, "includeExternalContent" to 1))
        return parse {
            // Excluded ids are removed before the cut, so limit counts only items that are kept.
            hubMetadata(raw).map { mapper.item(it, null) }
                .filterNot { it.identity.originalItemId in excludedIds }
                .take(limit)
        }
    }

    /**
     * A full page is taken to mean more may follow. Example: offset 40 and limit 20 with 20 items
     * yield cursor 60, while 13 items yield no cursor.
     */
    private fun toPage(raw: JsonElement, query: ItemQuery, sectionId: String?): PagedResult<MediaItem> {
        val items = mapper.metadata(raw).map { mapper.item(it, sectionId) }
        return PagedResult(
            items,
            null,
            if (items.size == query.limit) OffsetCursor(query.offset + query.limit) else null,
        )
    }
}
