/*
 * Serves browse pages, item details, cast, collections and watch or favourite marks for content
 * sources backed by media servers, and also holds a bit-mark mode built by a second constructor.
 * Every server call first resolves the source to its client through serverOrNull, using the
 * resource repository and the client cache held in api and store. Most single-item fetches then
 * repeat the resource lookup through ensureConnected after the server answers. Server search
 * results are paged locally from searchCache, a short-lived map guarded by synchronized blocks and
 * by the cacheGeneration check.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A [ContentRepository] that serves content from connected media servers.
 *
 * Each content source is resolved to its [ApiClientBase] through the [ResourceRepository]
 * and the [PlexClientCache].
 */
class ServerContentSource : ContentRepository {
    /**
     * Holds the element descriptor or the ResourceRepository, depending on the constructor used;
     * members cast it back to the type they need.
     */
    val api: Any
    /**
     * Holds the element callback or the PlexClientCache, depending on the constructor used.
     */
    val store: Any

    // Search results are only cached while this value is unchanged since the lookup.
    var cacheGeneration: Long = 0L
    /**
     * Holds a LongArray of marks in the first mode and a ConcurrentHashMap of search results in
     * the second.
     */
    val searchCache: Any

    /**
     * Builds a set of element marks: one bit per element of [descriptor], with the bits past
     * the element count already set.
     */
    constructor(descriptor: ElementDescriptor, callback: ElementCallback) {
        api = descriptor
        store = callback
        val count = descriptor.elementsCount
        // For up to 64 elements the marks fit in cacheGeneration itself. With 3 elements, -1L shl
        // 3 sets bits 3 through 63. With exactly 64 no bit is spare, so the value is 0.
        if (count <= 64) {
            cacheGeneration = if (count != 64) -1L shl count else 0L
            searchCache = EMPTY_LONGS
        } else {
            cacheGeneration = 0L
            // Example with 100 elements: 99 ushr 6 gives one extra word. 100 and 63 is 36, so the
            // word gets -1L shl 100, which shifts by 100 mod 64 = 36 and sets bits 36 through 63.
            // With 128 elements the remainder is 0 and no bits are preset.
            var size = (count - 1) ushr 6
            val marks = LongArray(size)
            if ((count and 0x3f) != 0) {
                size--
                marks[size] = -1L shl count
            }
            searchCache = marks
        }
    }

    constructor(api: ResourceRepository, store: PlexClientCache) {
        this.api = api
        this.store = store
        // cacheGeneration keeps its default of 0 here; searchCache maps a query key to a pair of
        // an expiry time in milliseconds and the fetched items.
        searchCache = ConcurrentHashMap<SearchCacheKey, Pair<Long, List<MediaItem>>>()
    }

    /**
     * Resolves the media server client for a content source; sources that are not served
     * by a media server fail.
     */
    /** The counts the source's server gives (ApiClientBase.itemCounts). */
    suspend fun itemCounts(source: CacheEntry): Counts? = source.serverOrNull().itemCounts()

    /** The libraries of the source's server (ApiClientBase.libraries). */
    suspend fun libraries(source: CacheEntry): List<LibraryInfo> = source.serverOrNull().libraries()

    /**
     * Only ConnectedSource reaches a server: its id is looked up as a resource, and the client
     * cache returns the client for it. The other two source kinds go to unsupported.
     */
    suspend fun CacheEntry.serverOrNull(): ApiClientBase = when (this) {
        is ConnectedSource -> (store as PlexClientCache).obtainClient((api as ResourceRepository).findResource(id))
        NotConnectedSource -> unsupported("TMDB content source is not connected yet", null)
        is ComponentSource -> unsupported("Component content is not served by a media server", null)
    }

    /**
     * Looks up the server resource of a connected source again.
     */
    suspend fun CacheEntry.ensureConnected() {
        // Only connected sources are looked up again; the result is discarded, so any effect comes
        // from the lookup call itself.
        if (this is ConnectedSource) (api as ResourceRepository).findResource(id)
    }

    override suspend fun fetchRecommendations(
        output: FetchPolicy,
        aftertone: Defaults4?,
    ): Page<BrowseEntry> {
        // No cursor means the first page. An Offset3 cursor resumes at its offset, and any other
        // cursor type is a validation error.
        val offset = when (aftertone) {
            null -> 0
            is Offset3 -> aftertone.nextOffset
            else -> throw ApiException(
                ErrorDetails(ErrorCode.VALIDATION, "Server query needs an offset cursor"),
                null,
            )
        }
        // Resolved once before the category dispatch, so every branch below uses the same client.
        val server = output.kind.aggregate.serverOrNull()
        val request = ItemQuery(
            limit = output.limit,
            offset = offset,
            sort = output.sort,
            kinds = output.contentKinds,
            filters = output.filters,
        )
        // Each branch yields a page of media items for the shared mapping below. The GENRES view
        // returns its own entries early and skips that mapping.
        val page: Page<MediaItem> = when (val kind = output.kind) {
            is LibraryCategory -> when (kind.view) {
                LibraryView.MEDIA -> server.items(kind.libraryId, request)
                LibraryView.GENRES -> {
                    if (server.capabilities.genrePaging) {
                        val genres = server.genres(kind.libraryId, request)
                        return Page(genres.items, genres.total, genres.next)
                    }
                    // Without a genre endpoint the genres are collected from the library items.
                    val items = server.items(kind.libraryId, request)
                    // Genres are deduplicated by id, or by name when the id is null, so two
                    // unnamed-id "Drama" genres become one entry.
                    val genres = items.items
                        .flatMap { it.genres }
                        .distinctBy { it.id ?: it.name }
                    val entries = genres.map { genre ->
                        val identity = MediaIdentity(kind.aggregate, genre.id ?: genre.name, ContentKind.GENRE)
                        // The image is the poster of the first item on this page that lists an
                        // equal genre.
                        val imageUrl = items.items.firstOrNull { it.genres.contains(genre) }?.posterUrl
                        GenreEntry(identity, genre, imageUrl = imageUrl)
                    }
                    // The total is null because the genres come only from this page of items;
                    // paging continues with the items' cursor.
                    return Page(entries, null, items.next)
                }
                LibraryView.FOLDERS -> {
                    if (!server.capabilities.folders) {
                        unsupported("Server does not support folders", null)
                    }
                    // Folder browsing ignores the caller's limit and sort: 30 items, by name
                    // ascending.
                    server.items(
                        kind.libraryId,
                        request.copy(
                            limit = 30,
                            sort = Sort(SortBy.NAME, SortDirection.ASCENDING),
                            recursive = null,
                            includeKinds = emptySet(),
                            isFolder = null,
                        ),
                    )
                }
            }
            is CollectionCategory -> server.items(
                kind.collectionId,
                request.copy(
                    limit = 30,
                    // By name unless the collection's Sort chose another order.
                    sort = output.sort ?: Sort(SortBy.NAME, SortDirection.ASCENDING),
                    recursive = null,
                    isFolder = null,
                ),
            )
            is SearchCategory -> {
                // People search on a PLEX server is rejected before any request is made.
                if (kind.people && server.type == ServerType.PLEX) {
                    unsupported(
                        localized("Plex \u4e0d\u652f\u6301\u6f14\u5458\u641c\u7d22", "Plex does not support people search"),
                        null,
                    )
                }
                if (server.type == ServerType.PLEX) {
                    // Plex searches are fetched once and paged locally from a short-lived cache.
                    val plexQuery = request.copy(limit = 100, startIndex = 0, searchTerm = kind.query, sort = null)
                    val cacheKey = SearchCacheKey(server, plexQuery)
                    @Suppress("UNCHECKED_CAST")
                    val cache = searchCache as ConcurrentHashMap<SearchCacheKey, Pair<Long, List<MediaItem>>>
                    val cached: List<MediaItem>?
                    val generation = synchronized(cache) {
                        val current = cacheGeneration
                        cached = cache[cacheKey]?.takeIf { it.first > System.currentTimeMillis() }?.second
                        current
                    }
                    // On a miss the items are fetched outside the lock. They are stored only if
                    // cacheGeneration is unchanged since the read above.
                    val results = cached ?: server.items(null, plexQuery).items.also { fetched ->
                        synchronized(cache) {
                            if (generation == cacheGeneration) {
                                // Once 32 entries exist, the whole map is emptied before the new
                                // one goes in, so it never holds more than 32.
                                if (cache.size >= 32) {
                                    cache.clear()
                                }
                                // The entry expires 300000 ms, five minutes, after it is stored.
                                cache[cacheKey] = Pair(System.currentTimeMillis() + 300000L, fetched)
                            }
                        }
                    }
                    // Example: with 100 results, offset 40 and limit 30, items 40 to 69 are
                    // returned and the next cursor is 70. With offset 90, ten items are returned,
                    // and since 100 is not below 100 the next cursor is null.
                    val pageItems = results.drop(offset).take(output.limit)
                    Page(
                        pageItems,
                        results.size.toLong(),
                        if (pageItems.size + offset < results.size) Offset3(pageItems.size + offset) else null,
                    )
                } else {
                    // Other servers search server-side with the default sort, limited to people or
                    // to movies, series and other content.
                    server.items(
                        null,
                        request.copy(
                            searchTerm = kind.query,
                            sort = Sort(),
                            includeKinds = if (kind.people) {
                                setOf(ContentKind.PERSON)
                            } else {
                                setOf(ContentKind.MOVIE, ContentKind.SERIES, ContentKind.OTHER)
                            },
                        ),
                    )
                }
            }
            is FilterCategory -> server.items(kind.parentId, request.copy(filters = output.filters + kind.filter))
            is PersonCategory -> server.itemsWithPerson(kind.personId, request)
            is FavoritesCategory -> server.favorites(output.limit, offset, setOf(kind.contentKind))
            is PlaylistCategory -> server.playlistItems(kind.playlistId, output.limit, offset)
            is TagCategory -> server.itemsByTag(kind.tag, output.limit, offset)
            is ShelfCategory -> when (kind.section) {
                ShelfType.LATEST -> server.latest(kind.libraryId, request)
                ShelfType.CONTINUE_WATCHING -> server.resumeItems(output.limit, offset)
                // Next-up and similar items come back as a single page with no total and no next
                // cursor.
                ShelfType.NEXT_UP -> Page(server.nextUp(output.limit, emptyList()), null, null)
                ShelfType.SIMILAR -> {
                    // For SIMILAR, libraryId carries the item whose similar items are wanted;
                    // without it the request fails validation.
                    val itemId = kind.libraryId ?: throw ApiException(
                        ErrorDetails(ErrorCode.VALIDATION, "Missing item ID"),
                        null,
                    )
                    Page(server.similarItems(itemId, output.limit), null, null)
                }
            }
            is TmdbCategory -> unsupported("TMDB categories are not connected yet", null)
            else -> unsupported("Component data sources are not served by a media server", null)
        }
        // Same resource lookup as ensureConnected, done after the page is fetched.
        if (output.kind.aggregate is ConnectedSource) {
            (api as ResourceRepository).findResource((output.kind.aggregate as ConnectedSource).id)
        }
        // Duplicate identities keep their first occurrence, but page.total still reports the
        // server's count.
        val entries = page.items
            .distinctBy { it.identity }
            .map { item ->
                val entry = if (output.kind is FavoritesCategory) {
                    // Items listed under favourites are marked favourite even if their user data
                    // says otherwise.
                    item.copy(userData = item.userData.copy(isFavorite = true))
                } else {
                    item
                }
                // PERSON items become person entries, FOLDER items become series entries, and
                // everything else becomes a local item.
                when (entry.identity.kind) {
                    ContentKind.PERSON -> PersonEntry(entry)
                    ContentKind.FOLDER -> SeriesEntry(entry)
                    else -> LocalItem(entry)
                }
            }
        return Page(entries, page.total, page.next)
    }

    /**
     * The server call comes before the lookup, so a failing lookup discards a result already
     * fetched.
     */
    override suspend fun fetchMedia(identity: MediaIdentity): MediaItem {
        val summary = identity.source.serverOrNull().summary(identity.originalItemId)
        identity.source.ensureConnected()
        return summary
    }

    override suspend fun fetchDetail(identity: MediaIdentity): DetailInfo {
        val details = identity.source.serverOrNull().details(identity.originalItemId)
        identity.source.ensureConnected()
        return details
    }

    /**
     * The episode list is what the server's seasons call returns for the show's item id.
     */
    override suspend fun fetchEpisodes(show: MediaIdentity): List<MediaItem> {
        val seasons = show.source.serverOrNull().seasons(show.originalItemId)
        show.source.ensureConnected()
        return seasons
    }

    /** The seasons of a series with their posters (Emby and Jellyfin's Shows/{id}/Seasons); null when the server lists none. */
    suspend fun fetchSeasons(show: MediaIdentity): List<Season>? =
        (show.source.serverOrNull() as? EmbyMediaRepository)?.getSeasons(show.originalItemId)

    /** A series' next episode at its server (Emby's Shows/NextUp of the series, with its user data); null: none. */
    suspend fun fetchNextUp(show: MediaIdentity): MediaItem? =
        (show.source.serverOrNull() as? EmbyMediaRepository)?.getNextUpEpisodes(show.originalItemId)

    override suspend fun fetchCast(id: MediaIdentity): CastResult {
        // The cast result is built from the full item details.
        val source = CastResult(id.source.serverOrNull().details(id.originalItemId))
        id.source.ensureConnected()
        return source
    }

    override suspend fun setWatched(
        identity: MediaIdentity,
        watched: Boolean,
    ) {
        // Resolving the server first means an unsupported source fails before the view counter is
        // touched. The counter is created at zero on first use per server and item pair.
        val server = identity.source.serverOrNull()
        (identity.source as? ConnectedSource)?.let { connected ->
            (store as PlexClientCache).viewCounters
                .computeIfAbsent(Pair(ServerId(connected.id), identity.originalItemId)) { AtomicLong() }
                .incrementAndGet()
        }
        // The local counter was already incremented, so it counts a view even if this call fails. The mark is the item's
        // favourite (the cached repository keeps it as its user data's watched flag): Emby and Jellyfin's FavoriteItems, Plex.
        when (server) {
            is EmbyMediaRepository -> server.setFavorite(identity.originalItemId, watched)
            is ApiRequestBase -> server.setFavorite(identity.originalItemId, watched)
            else -> unsupported("This server does not support favorites", null)
        }
    }

    /**
     * Unlike setWatched, this goes to the server's watch state, and no local counter changes.
     */
    override suspend fun setCompleted(identity: MediaIdentity, watched: Boolean) =
        identity.source.serverOrNull().setWatch(identity.originalItemId, watched)

    suspend fun fetchFiltered(identity: MediaIdentity, by: String): List<MediaItem> {
        val children = identity.source.serverOrNull().childrenBy(identity.originalItemId, by)
        identity.source.ensureConnected()
        return children
    }
    /**
     * The path is passed as the childrenBy filter; the first child is returned, or null when there
     * is none.
     */
    override suspend fun fetchPath(identity: MediaIdentity, path: String): MediaItem? = fetchFiltered(identity, path).firstOrNull()
    /**
     * Nothing is cached locally here, so callers always go to the server.
     */
    override suspend fun getCachedMedia(identity: MediaIdentity): MediaSnapshot? = null

    suspend fun fetchCollections(identity: MediaIdentity): List<MediaItem> {
        val server = identity.source.serverOrNull()
        // Any kind other than MOVIE, or any server other than EMBY, is rejected before the
        // request.
        if (identity.kind != ContentKind.MOVIE || server.type != ServerType.EMBY) {
            unsupported("Containing collections are only available for Emby movies", null)
        }
        val collections = server.collectionsOf(identity.originalItemId)
        identity.source.ensureConnected()
        return collections
    }

    override suspend fun markRecentlyViewed(identity: MediaIdentity) {
        // A blank id fails with IllegalArgumentException before any server is resolved.
        require(identity.originalItemId.isNotBlank()) { "Missing continue-watching item ID" }

        identity.source
            .serverOrNull()
            .dismissContinueWatching(identity.originalItemId)
        identity.source.ensureConnected()
    }

    companion object {
        /**
         * A shared empty array stands in for the marks when 64 or fewer elements fit in
         * cacheGeneration.
         */
        @JvmField
        val EMPTY_LONGS = LongArray(0)
    }
}
