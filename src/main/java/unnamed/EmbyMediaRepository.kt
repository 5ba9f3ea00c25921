/*
 * Adapts a media server's REST API to the app's content-source calls, switching paths, parameters
 * and headers by server type (EMBY, JELLYFIN, FNNAS). Most item lists flow through
 * getItemsByParent. It makes sure a session user exists, forces the child-count fields, turns an
 * ItemQuery into parameters with buildItemQuery and parses the reply with getItems inside
 * runParsing. getUserId signs in on demand, so most calls can be the first one made. The three
 * playback reports share buildPlaybackParams. resolvePlaybackSources turns a PlaybackInfo reply
 * into stream URLs, or into one static fallback stream. The overrides near the end route the base
 * class's calls to these methods.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Passes every constructor argument unchanged to ApiClientBase and adds the server-type-specific
 * endpoints on top of it.
 */
class EmbyMediaRepository(
    resource: MediaServerResource,
    httpClient: HttpClient,
    cache: ClientInfo,
    clock: AppDispatcher,
    errorHandler: suspend (MediaServerResource, ImageOptions) -> Unit
) : ApiClientBase(resource, httpClient, cache, clock, errorHandler) {
    /**
     * Path prefix placed before most endpoint paths: empty for ServerType.JELLYFIN and "/emby" for
     * every other type. It is computed once at construction, so the server type must already be
     * known by then. changePassword and getMediaSegments build their paths without it.
     */
    private val baseUrl: String = if (serverType == ServerType.JELLYFIN) "" else "/emby"
    /**
     * URL helper used by the mappers and image lookups. It receives lambdas for the base URL and
     * the access token rather than fixed values, along with the same prefix. The also block links
     * it back to this repository and to the resource id right after it is created.
     */
    val client: HttpClientWrapper = HttpClientWrapper(
        { id -> getBaseUrl(id) },
        { getAccessToken() },
        baseUrl,
        11
    ).also { it.serverId = resource.id; it.api = this }

    /**
     * The episodes of a series, season by season (the content source's episodes, which the detail
     * and episodes pages show): the series' seasons (Shows/{id}/Seasons), then each one's episodes.
     */
    override suspend fun seasons(seriesId: String): List<MediaItem> =
        getSeasons(seriesId).flatMap { season -> getEpisodes(seriesId, season.identity.originalItemId).map { it.item } }

    /**
     * Parses an item page that has already been fetched, using the same getItems path as
     * getItemsByParent, inside runParsing.
     */
    suspend fun parseItemPage(json: JsonElement, query: ItemQuery) =
        runParsing { getItems(json, query) }

    /**
     * Sends the stop report. A position of 95,000 ms is sent as PositionTicks 950,000,000.
     */
    suspend fun reportPlaybackStopped(timeline: Timeline, positionMs: Long) {
        val intro = "$baseUrl/Sessions/Playing/Stopped"
        // Kotlin's map plus puts the shared ids first; if a key appeared in both maps, the
        // right-hand value would win.
        val body = JsonObject(
            buildPlaybackParams(timeline) + jsonObjectOf(
                // milliseconds to 100 ns ticks
                "PositionTicks" to positionMs * 10000L
            )
        )
        requestJson(intro, method = "POST", body = body)
    }

    /**
     * Progress report made of the shared ids plus the patch's position, pause state and event
     * name. PlayMethod is always DirectStream and CanSeek is always true, the same as in the start
     * report.
     */
    suspend fun reportPlaybackProgress(timeline: Timeline, progress: ProgressPatch) {
        val intro = "$baseUrl/Sessions/Playing/Progress"
        val body = JsonObject(
            buildPlaybackParams(timeline) + jsonObjectOf(
                "PositionTicks" to progress.positionMs * 10000L,
                "IsPaused" to progress.isPaused,
                "PlayMethod" to "DirectStream",
                "CanSeek" to true,
                "EventName" to progress.eventName
            )
        )
        requestJson(intro, method = "POST", body = body)
    }

    /**
     * Opens the playback session on the server. The start position uses the same ms-to-ticks
     * factor, so 1,500 ms is sent as 15,000,000. Both stream indexes pass through streamIndexOf
     * before they are sent.
     */
    suspend fun reportPlaybackStart(timeline: Timeline) {
        val intro = "$baseUrl/Sessions/Playing"
        val body = JsonObject(
            buildPlaybackParams(timeline) + jsonObjectOf(
                "PlayMethod" to "DirectStream",
                "CanSeek" to true,
                "QueueableMediaTypes" to listOf("Audio", "Video"),
                "PositionTicks" to timeline.startPosition * 10000L,
                "AudioStreamIndex" to streamIndexOf(timeline.audioStreamIndex),
                "SubtitleStreamIndex" to streamIndexOf(timeline.subtitleStreamIndex)
            )
        )
        requestJson(intro, method = "POST", body = body)
    }

    /**
     * Finds library items that match any of the given provider ids, using one AnyProviderIdEquals
     * query over the whole server. When none of the three ids is set, it returns an empty list
     * without making a request.
     */
    suspend fun findItemByProviderIds(
        external: ExternalIds,
        limit: Int,
        options: Set<ContentKind>
    ): List<CoreMediaItem> {
        // The server type is read once, so every branch below sees the same value.
        val mw = serverType
        // Builds ids such as "tmdb.603"; for FNNAS the first letter is uppercased, giving
        // "Tmdb.603". Null ids are dropped, and those that remain keep the tmdb, imdb, tvdb order.
        val provisionIds = listOf(
            external.tmdbId?.let { "tmdb.$it" },
            external.imdbId?.let { "imdb.$it" },
            external.tvdbId?.let { "tvdb.$it" }
        ).mapNotNull { it }.map { if (mw == ServerType.FNNAS && it.isNotEmpty()) it.replaceFirstChar { c -> c.uppercaseChar() } else it }
        if (provisionIds.isEmpty()) return emptyList()

        // For every type except EMBY, an EnableImageTypes entry with a null value is added to the
        // extra map; EMBY gets no such entry.
        val imagesMap = if (mw == ServerType.EMBY) emptyMap() else mapOf("EnableImageTypes" to null)
        // Read from the parameter before the local options below shadows the name. An empty set
        // widens the search to movies and series.
        val ct = options.ifEmpty { setOf(ContentKind.MOVIE, ContentKind.SERIES) }

        // FNNAS gets the long field list that buildItemQuery also uses as its default; the other
        // types get the shorter sync and media-source list.
        val fields = if (mw == ServerType.FNNAS)
            "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines"
        else "BasicSyncInfo,ProviderIds,MediaSources,MediaStreams,ParentId,AlternateMediaSources,Taglines"

        // ImageTypeLimit is set only for EMBY; a null value keeps buildItemQuery from putting the
        // key.
        val imageTypeLimit = if (mw == ServerType.EMBY) 1 else null

        // All present ids go into one comma-separated value, for example "tmdb.1,imdb.tt2".
        val ac = mapOf("AnyProviderIdEquals" to provisionIds.joinToString(","))

        // The extra map carries the provider-id filter and the optional image entry;
        // buildItemQuery adds it after its standard keys.
        val options = ItemQuery(
            limit = limit,
            fields = fields,
            imageTypes = "Primary",
            imageTypeLimit = imageTypeLimit,
            kinds = ct,
            extra = ac + imagesMap
        )
        // Runs without a parent, so the whole server is searched, and returns only the page's
        // items.
        return getItemsByParent(null, options).items
    }

    /**
     * Matches by the item's provider ids, limited to the item's own kind and to at most
     * MATCH_LIMIT results.
     */
    override suspend fun searchByExternalIds(item: MediaItem): List<MediaItem> =
        findItemByProviderIds(item.externalIds, MATCH_LIMIT, setOf(item.identity.kind))

    /**
     * Searches one title at a time and appends each title's matches that info accepts to
     * collected. Returns true once collected holds 10 or more distinct identities, leaving later
     * titles unsearched; returns false after the last title. Each title must be a String and each
     * collected entry a MediaItem, otherwise the casts throw. Only the count is deduplicated, so
     * collected itself can hold the same item twice.
     */
    override suspend fun collectMatches(titles: List<Any>, info: ContentInfo, collected: ArrayList<Any>): Boolean {
        for (title in titles) {
            collected.addAll(findMovieOrSeriesByName(title as String, MATCH_LIMIT).filter { info.matches(it) })
            if (collected.distinctBy { (it as MediaItem).identity }.size >= 10) return true
        }
        return false
    }

    /**
     * POST adds the item to the user's favourites and DELETE removes it; getUserId may sign in
     * first.
     */
    suspend fun setFavorite(itemId: String, favorite: Boolean) {
        val uid = getUserId()
        val url = "$baseUrl/Users/$uid/FavoriteItems/$itemId"
        requestJson(url, method = if (favorite) "POST" else "DELETE")
    }

    /**
     * Name search over movies and series. A blank name returns an empty list without a request;
     * any other name is trimmed and sent as SearchTerm through buildItemQuery.
     */
    suspend fun findMovieOrSeriesByName(name: String, limit: Int): List<CoreMediaItem> {
        if (name.isBlank()) return emptyList()
        val nr = name.trim()
        val options = ItemQuery(
            limit = limit,
            filter = nr,
            fields = "ProviderIds,ProductionYear,OriginalTitle,MediaSources,MediaStreams,ParentId,Path,Overview",
            kinds = setOf(ContentKind.MOVIE, ContentKind.SERIES)
        )
        return getItemsByParent(null, options).items
    }

    override suspend fun changePassword(newPassword: String) {
        // Only Emby exposes this endpoint; other servers use the base implementation.
        if (serverType != ServerType.EMBY) {
            return super.changePassword(newPassword)
        }
        // Rejected before any request is made; the VALIDATION error carries the account's server
        // id.
        if (newPassword.isBlank()) {
            throw ApiException(ErrorDetails(ErrorKind.VALIDATION, "New password is required", account.serverId), null)
        }
        // The path includes the "/emby" prefix directly, which is the same value baseUrl holds for
        // this type.
        val url = "/emby/Users/" + getUserId() + "/Password"
        // The stored password is sent as the current password, or an empty string when none is
        // stored.
        val body = jsonObjectOf("CurrentPw" to (account.password ?: ""), "NewPw" to newPassword)
        requestJson(url, method = "POST", body = body)
    }

    /**
     * Signs in by name and password, then returns the token, user id, optional server name and
     * optional avatar URL. A missing token or user id raises CORRUPT_DATA. ensureActive is checked
     * before the sign-in, after its reply and after the server-name lookup.
     */
    suspend fun authenticate(): AuthResult {
        ensureActive()
        val username = account.username
        // A null or blank username fails with AUTHENTICATION before anything is sent.
        if (username == null || username.isBlank()) {
            throw ApiException(
                ErrorDetails(ErrorKind.AUTHENTICATION, "Username is required for authentication", account.serverId),
                null
            )
        }
        // Goes straight to httpClient, with headers built from a null token because no session
        // token exists yet; the URL is the resolved base URL plus baseUrl.
        val response = httpClient.request(
            resolveBaseUrl() + baseUrl + "/Users/AuthenticateByName",
            method = "POST",
            headers = buildHeaders(null),
            body = jsonObjectOf("Username" to account.username, "Pw" to (account.password ?: "")),
            requester = this,
            serverId = account.serverId
        )
        val json = response.toJsonObject()
        ensureActive()
        val accessToken = json.optString("AccessToken")
            ?: throw ApiException(ErrorDetails(ErrorKind.CORRUPT_DATA, "Missing authentication token", account.serverId), null)
        val user = json.optObject("User")
        val userId = user.optString("Id")
            ?: throw ApiException(ErrorDetails(ErrorKind.CORRUPT_DATA, "Missing user identity", account.serverId), null)

        // The server name is optional; a failed lookup leaves it unset.
        val serverName = try {
            // The public info call carries no auth headers. Only ApiException is turned into a
            // null name, so other exception types still propagate out of authenticate.
            val info = httpClient.request(
                resolveBaseUrl() + baseUrl + "/System/Info/Public",
                requester = this,
                serverId = account.serverId
            )
            info.toJsonObject().optString("ServerName")
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            null
        }

        ensureActive()
        // An avatar URL is built only when the user has a PrimaryImageTag. A base URL that OkHttp
        // cannot parse also gives null rather than an error. For example, tag "abc" gives
        // .../Users/{id}/Images/Primary?tag=abc.
        val imageTag = user.optString("PrimaryImageTag")
        val avatarUrl = if (imageTag == null) {
            null
        } else {
            (resolveBaseUrl() + baseUrl + "/Users/" + userId + "/Images/Primary").toHttpUrlOrNull()
                ?.newBuilder()
                ?.addQueryParameter("tag", imageTag)
                ?.build()
                ?.toString()
        }
        return AuthResult(accessToken, userId, serverName, avatarUrl)
    }

    /**
     * Sends Hide=true as a query parameter on a POST for this user and item.
     */
    suspend fun hideFromResume(itemId: String) {
        val userId = getUserId()
        val url = "$baseUrl/Users/$userId/Items/$itemId/HideFromResume"
        val params: Map<String, Any?> = mapOf("Hide" to true)
        requestJson(url, params = params, method = "POST")
    }

    override suspend fun fetchBackupRoutes(): List<RouteInfo> {
        // Without the server extension the base implementation handles the request.
        if (!auth.hasExtensions) return super.fetchBackupRoutes()
        // This request gets a 3,000 ms timeout.
        val url = "$baseUrl/System/Ext/ServerDomains"
        val response = requestJson(url, timeoutMillis = 3_000L)
        val root = AppUtils.toJsonObject(response)
        // A reply without ok set to true becomes a retryable UNKNOWN error.
        if (!AppUtils.optBoolean(root, "ok")) {
            throw MediaSourceException(ErrorDetails(
                code = ErrorCode2.UNKNOWN,
                message = "Server did not return backup routes",
                serverId = server.sourceId,
                retryable = true), null)
        }
        // Each data entry needs a url, and entries without one are skipped. The label falls back
        // to the url. Every route gets a fresh random UUID, so the same url gets a different id on
        // each call.
        return AppUtils.optArray(root, "data").map { AppUtils.toJsonObject(it) }.mapNotNull { d ->
            AppUtils.optString(d, "url")?.let { url ->
                parseRoute(8096, url, false).copy(
                    id = UUID.randomUUID().toString(),
                    label = AppUtils.optString(d, "name") ?: url)
            }
        }
    }

    /**
     * Lists the BoxSet collections that contain the item, sorted by name. For server types other
     * than EMBY, unsupported is called before any request is made.
     */
    suspend fun getContainingCollections(itemId: String): List<MediaItem> {
        if (serverType != ServerType.EMBY) {
            unsupported("Containing collections are only available on Emby", null)
        }
        val userId = getUserId()
        val url = "$baseUrl/Users/$userId/Items"
        val params = mapOf(
            "IncludeItemTypes" to "BoxSet",
            "ListItemIds" to itemId,
            "Recursive" to "true",
            "SortBy" to "SortName",
            "SortOrder" to "Ascending",
            "Fields" to "Overview,ChildCount,PrimaryImageAspectRatio,ParentId",
            "EnableImageTypes" to "Primary,Backdrop,Logo",
            "ImageTypeLimit" to "1",
            "EnableUserData" to "true",
            "EnableTotalRecordCount" to "false")
        val response = requestJson(url, params = params)
        val root = AppUtils.toJsonObject(response)
        // A reply whose Items is missing or is not an array is rejected as CORRUPT_DATA before any
        // mapping.
        if (root["Items"] !is JsonArray) {
            throw MediaSourceException(ErrorDetails(
                code = ErrorCode2.CORRUPT_DATA,
                message = "Invalid containing collections response",
                serverId = server.sourceId), null)
        }
        // The groups are mapped inside runParsing, with this repository passed to the mapper.
        return runParsing { root.mapEmbyGroups(this@EmbyMediaRepository) }
    }

    /**
     * Loads one item's full detail record by id; summary and details both use it. Non-EMBY servers
     * get an explicit field list that adds chapters and parent image fields, while EMBY uses
     * EmbyDefaults.itemDetailParams. Only JELLYFIN then merges media segments into the chapters.
     */
    suspend fun getFilteredCollectionItems(collectionId: String): MediaItem {
        val userId = getUserId()
        val url = "$baseUrl/Users/$userId/Items/$collectionId"
        val params = if (serverType != ServerType.EMBY) {
            mapOf("Fields" to "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines,Chapters,BackdropImageTags,ParentBackdropItemId,ParentBackdropImageTags,ParentThumbItemId,ParentThumbImageTag,ImageTags")
        } else {
            EmbyDefaults.itemDetailParams
        }
        val response = requestJson(url, params = params)
        val root = AppUtils.toJsonObject(response)
        val item = runParsing { root.toEmbyItem(this@EmbyMediaRepository) }
        // Every type except JELLYFIN returns the item as parsed, without the segment request.
        if (serverType != ServerType.JELLYFIN) return item
        // Chapters whose marker type is covered by a media segment are replaced by the segments.
        val segments = getMediaSegments(collectionId)
        // The set of marker types present in the segments, for example {IntroStart, IntroEnd}.
        val intros = segments
            .filter { it.markerType != null }
            .map { intro -> (intro.markerType ?: "") }
            .toSet()
        // Chapters that are not Chapter2 are dropped, and chapters whose marker type is in intros
        // are removed. The rest are joined with all segments and sorted by startMs. Example:
        // chapters at 0 ms and an IntroStart at 30,000 ms, plus segments IntroStart at 31,000 and
        // IntroEnd at 90,000, give 0, 31,000 and 90,000.
        return item.withChapters((item.chapters.orEmpty().filterIsInstance<Chapter2>().filterNot { it.markerType in intros } + segments).sortedBy { it.startMs })
    }

    /**
     * Returns the user's top-level libraries. The server sends all views in one reply, and the
     * page is cut from them here. Signs in first when the server record has no user id.
     */
    suspend fun getUserViews(limit: Int?, startIndex: Int): Page<MediaLibrary> {
        if (server.userId.isNullOrBlank()) {
            ensureAuthenticated(session.accessToken)
        }
        val userId = getUserId()
        val views = run {
            AppUtils.optArray(AppUtils.toJsonObject(requestJson("$baseUrl/Users/$userId/Views")), "Items")
                .map { AppUtils.toJsonObject(it) }
        }
        // A missing Id or Name becomes an empty string. The type uses CollectionType, then Type,
        // then "mixed". A cover URL is built only when ImageTags holds a Primary tag.
        val libraries = views.map { item ->
            MediaLibrary(
                server.sourceId,
                AppUtils.optString(item, "Id") ?: "",
                AppUtils.optString(item, "Name") ?: "",
                AppUtils.optString(item, "CollectionType") ?: AppUtils.optString(item, "Type") ?: "mixed",
                AppUtils.optString(item, "Id"),
                AppUtils.optString(item, "LocationId"),
                AppUtils.optString(AppUtils.optObject(item, "ImageTags"), "Primary")?.let { tag ->
                    client.buildUrl(AppUtils.optString(item, "Id") ?: "", "Primary", tag) }
            ) }
        // Example: 5 libraries with startIndex 2 and limit null give items 3 to 5, a total of 5
        // and a page size of 5. With no libraries the page size is 1, not 0. A negative startIndex
        // is treated as 0 for slicing but passed on unchanged.
        return Paging.pageOf(
            libraries.drop(startIndex.coerceAtLeast(0)).take(limit ?: libraries.size),
            libraries.size.toLong(),
            startIndex,
            limit ?: libraries.size.coerceAtLeast(1))
    }

    /**
     * Lists genres under parentId. The sort is always name ascending and the field list is fixed,
     * while the caller's paging is kept. ParentId and UserId are added on top of buildItemQuery's
     * parameters.
     */
    suspend fun getGenres(parentId: String, pagination: ItemOptions): Page<MediaItemExtras> {
        val url = "$baseUrl/Genres"
        val query = buildItemQuery(pagination.copy(
            sort = SortSettings(SortBy.NAME, SortOrder.ASCENDING),
            fields = "BasicSyncInfo,CommunityRating,CanDelete,ProviderIds,ProductionYear,EndDate,PrimaryImageAspectRatio,Container,Taglines"))
        val params = query + mapOf("ParentId" to parentId, "UserId" to getUserId())
        val response = requestJson(url, params = params)
        val root = AppUtils.toJsonObject(response)
        val items = AppUtils.optArray(root, "Items").map { AppUtils.toJsonObject(it) }
        // A genre's identity uses Id, then Name, then an empty string. childCount comes from
        // ItemCount, and the page total from the root's TotalRecordCount.
        return Paging.pageOf(
            items.map { item ->
                MediaItemExtras(id = MediaIdentity(
                    ConnectedSource(server.sourceId),
                    AppUtils.optString(item, "Id") ?: AppUtils.optString(item, "Name") ?: "",
                    ContentKind.GENRE),
                    name = Genre(
                        AppUtils.optString(item, "Name") ?: "",
                        AppUtils.optString(item, "Id")),
                    childCount = AppUtils.optLong(item, "ItemCount"),
                    imageUrl = AppUtils.optString(AppUtils.optObject(item, "ImageTags"), "Primary")?.let { tag ->
                        client.buildUrl(AppUtils.optString(item, "Id") ?: "", "Primary", tag) }
                ) },
            AppUtils.optLong(root, "TotalRecordCount"),
            pagination.offset,
            pagination.limit)
    }

    /**
     * The shared item-list call behind most queries here. It makes sure a session user exists,
     * builds parameters from the query and parentId, and parses the reply against the original
     * query and parentId.
     */
    suspend fun getItemsByParent(parentId: String?, query: ItemQuery): Page<MediaItem> {
        val sessionUserId = session.userId
        if (sessionUserId == null || sessionUserId.isBlank()) {
            ensureAuthenticated(session.accessToken)
        }
        // A null fields value falls back to the same default list that buildItemQuery uses.
        val fields = query.fields
            ?: "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines"
        // The child counts are always requested; duplicates are dropped.
        val mergedFields = (fields.split(',') + setOf("RecursiveItemCount", "ChildCount"))
            .toSet()
            .toList()
            .joinToString(",")
        // Example: fields "Overview,ChildCount" become "Overview,ChildCount,RecursiveItemCount",
        // because the set keeps each name's first position.
        val url = baseUrl + "/Users/" + getUserId() + "/Items"
        // ParentId is always in the map, with a null value for server-wide queries.
        val params = buildItemQuery(query.copy(fields = mergedFields)) + mapOf("ParentId" to parentId)
        val json = requestJson(url, params)
        // getItems receives query as passed in, not the copy with merged fields.
        return runParsing { getItems(json, query, parentId) }
    }

    /**
     * Asks NextUp about one series with Limit 1 and returns the first item, or null when the reply
     * has none.
     */
    suspend fun getNextUpEpisodes(seriesId: String): MediaItem? {
        val url = baseUrl + "/Shows/NextUp"
        val params = mapOf(
            "userId" to getUserId(),
            "SeriesId" to seriesId,
            "Fields" to "BasicSyncInfo,Overview,Container,DateCreated,ParentId,ProductionYear,MediaStreams,UserData,PlaybackPositionTicks,SeasonUserData,Taglines",
            "Limit" to 1,
            "ImageTypeLimit" to 1,
            "EnableImageTypes" to "Primary,Backdrop,Thumb",
        )
        val json = requestJson(url, params)
        return getItems(json, ItemQuery(limit = 1)).items.firstOrNull()
    }

    /**
     * Loads a person-style detail record. Returns null without a request when
     * options.loadPersonDetails is off.
     */
    suspend fun getItemDetails(itemId: String): ItemDetails? {
        if (!options.loadPersonDetails) {
            return null
        }
        val url = baseUrl + "/Users/" + getUserId() + "/Items/" + itemId
        val json = requestJson(url, mapOf("Fields" to "Overview,PremiereDate,EndDate,ProductionLocations"))
        val obj = json.asJsonObject()
        // Responses without a type are mapped as a person.
        val typed = if (obj.string("Type") == null) {
            JsonObject(obj + ("Type" to JsonPrimitive("Person")))
        } else {
            obj
        }
        val item = client.mapItem(typed)
        // The dates and the location are read from the raw reply, not from the mapped item. Only
        // the first ProductionLocations entry is kept, and it must be a JSON primitive.
        val premiereDate = obj.string("PremiereDate")
        val endDate = obj.string("EndDate")
        val productionLocation = obj.array("ProductionLocations").firstOrNull()?.jsonPrimitive?.content
        return ItemDetails(
            item.ref,
            item.title,
            item.overview,
            premiereDate,
            endDate,
            productionLocation,
            item.posterUrl,
            item.externalIds,
        )
    }

    /**
     * Movies and series linked to personId, sorted by name ascending. The PersonIds filter and
     * userId travel in the extra map.
     */
    suspend fun getPersonItems(personId: String, limit: Int, startIndex: Int): Page<MediaItem> {
        val sort = SortSettings(SortBy.NAME, SortOrder.ASCENDING)
        val itemTypes = setOf(ContentKind.MOVIE, ContentKind.SERIES)
        val extraParams = mapOf("PersonIds" to personId, "userId" to getUserId())
        val query = ItemQuery(
            limit = limit,
            offset = startIndex,
            sort = sort,
            fields = "BasicSyncInfo,CommunityRating,ProviderIds,ProductionYear,EndDate,Taglines",
            imageTypes = "Primary,Backdrop,Logo",
            imageTypeLimit = 1,
            kinds = itemTypes,
            extra = extraParams,
        )
        return getItemsByParent(null, query)
    }

    /**
     * Returns the items of the first resume page, up to limit, with no start index.
     */
    suspend fun fetchItemCount(limit: Int): List<MediaItem> = loadResumeItems(limit, null).items

    /**
     * Returns up to limit movies or series that have a backdrop URL and no blacklisted genre. The
     * backdrop filter below runs whether or not requireBackdrop is set. requireBackdrop only adds
     * the server-side ImageTypes filter, plus HasTmdbId for EMBY.
     */
    suspend fun fetchFilteredItems(limit: Int, blacklistedGenres: List<String>, requireBackdrop: Boolean): List<MediaItem> {
        // Twice the limit is requested, as some items are filtered out below.
        val requestLimit = limit * 2
        val sort = SortSettings(2)
        val itemTypes = setOf(ContentKind.MOVIE, ContentKind.SERIES)
        // FNNAS also asks for PremiereDate.
        val fields = "BasicSyncInfo,Genres,Overview,CommunityRating,ProviderIds,ProductionYear,EndDate,Container,ParentId,ImageTags,OfficialRating,Taglines"
            .plus(if (serverType == ServerType.FNNAS) ",PremiereDate" else "")
        val extraParams = buildMap<String, Any> {
            // User data and the total count are switched off for this query.
            put("EnableUserData", false)
            put("EnableTotalRecordCount", false)
            if (requireBackdrop) {
                put("ImageTypes", "Backdrop")
                if (serverType == ServerType.EMBY) {
                    put("HasTmdbId", true)
                }
            }
        }
        val query = ItemQuery(
            limit = requestLimit,
            sort = sort,
            fields = fields,
            imageTypes = "Primary,Backdrop,Logo",
            imageTypeLimit = 3,
            kinds = itemTypes,
            extra = extraParams,
        )
        // Example: limit 10 asks for 20. If 7 lack a backdrop and 4 others have a blacklisted
        // genre, 9 are returned, so the result can be shorter than limit.
        val items = getItemsByParent(null, query).items
        return items
            .filter { it.backdropUrl != null }
            .filterNot { item -> item.genres.any { blacklistedGenres.contains(it.name) } }
            .take(limit)
    }

    /**
     * Home recommendations with fallbacks. FNNAS uses getRandomRecommendations. Other types first
     * ask with the backdrop requirement; if that gives nothing or fails with a non-access error,
     * they retry once without it. Errors from the retry propagate.
     */
    suspend fun fetchItemsSafely(limit: Int, blacklistedGenres: List<String>): List<MediaItem> {
        if (serverType == ServerType.FNNAS) {
            return getRandomRecommendations(limit, blacklistedGenres)
        }
        val items: List<MediaItem> = try {
            fetchFilteredItems(limit, blacklistedGenres, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // Access and connection errors are passed on; other failures fall back below.
            if (setOf(ErrorKind.AUTHENTICATION, ErrorKind.FORBIDDEN, ErrorKind.UNREACHABLE, ErrorKind.TIMEOUT)
                    .contains(e.error.kind)
            ) {
                throw e
            }
            emptyList()
        }
        // An empty first result also triggers the retry, not only a failure.
        if (items.isNotEmpty()) {
            return items
        }
        return fetchFilteredItems(limit, blacklistedGenres, false)
    }

    /**
     * Collects every episode of one season. Non-FNNAS servers are paged 100 at a time using
     * StartIndex. FNNAS gets a single request without paging, and its results are deduplicated by
     * id.
     */
    suspend fun getEpisodes(seriesId: String, seasonId: String): List<Episode> {
        val startIndex = 0
        val limit: Int? = null
        val results = mutableListOf<Episode>()
        var nextStartIndex = startIndex
        // Example with a TotalRecordCount of 230: pages start at 0, 100 and 200 and return 100,
        // 100 and 30 items. nextStartIndex then reaches 230 and the loop ends.
        while (true) {
            val response = requestJson(
                path = "$baseUrl/Shows/$seriesId/Episodes",
                params = mapOf(
                    "userId" to getUserId(),
                    "SeasonId" to seasonId,
                    "Fields" to "RunTimeTicks,CommunityRating,Container,Overview,UserData,MediaSources,AlternateMediaSources,People,DateCreated,PremiereDate,MediaStreams,Path,CanDownload,Chapters,ProviderIds,ProductionYear,ParentId,Studios,Taglines",
                    "EnableImageTypes" to "Primary,Backdrop,Thumb",
                ) + when (type) {
                    ServerType.FNNAS -> emptyMap()
                    else -> mapOf(
                        "StartIndex" to nextStartIndex,
                        "Limit" to (limit ?: 100),
                    )
                },
            )
            val body = response.asJsonObject()
            val items = body.arrayOrEmpty("Items")
            // Each page's items are mapped inside runParsing and appended in server order.
            results += runParsing { items.map { Episode(client.mapItem(it.asJsonObject())) } }
            val total = body.longOrNull("TotalRecordCount")
            // An empty page while the total says more items remain is reported as a retryable
            // CORRUPT_DATA error, rather than returning a short list.
            if (items.isEmpty() && total != null && nextStartIndex < total) {
                throw ApiException(
                    ErrorDetails(
                        code = ErrorCode.CORRUPT_DATA,
                        message = "Incomplete episode page",
                        serverId = account.id,
                        retryable = true,
                    ),
                    null,
                )
            }
            nextStartIndex += items.size
            // The loop stops after one request for FNNAS, on an empty page, when no total is
            // reported, or once the total is reached.
            if (type == ServerType.FNNAS || limit != null || items.isEmpty() || total == null || nextStartIndex >= total) break
        }
        if (type != ServerType.FNNAS) return results
        // FNNAS is queried without paging; drop episodes whose id was already seen.
        val seen = mutableSetOf<String>()
        // Blank ids are always kept. Other episodes are kept the first time their trimmed id
        // appears, so " 12" and "12" count as one.
        return results
            .filter { episode -> episode.item.identity.originalItemId.isBlank() || seen.add(episode.item.identity.originalItemId.trim()) }
            .drop(startIndex)
            .let { filtered -> limit?.let { filtered.take(it) } ?: filtered }
    }

    /**
     * Reads the series' seasons in one request with StartIndex 0 and Limit 100.
     */
    suspend fun getSeasons(seriesId: String): List<Season> {
        return requestJson(
            path = "$baseUrl/Shows/$seriesId/Seasons",
            params = mapOf(
                "userId" to getUserId(),
                "Fields" to "BasicSyncInfo,CommunityRating,ProductionYear,EndDate,Container,Taglines,Overview,ChildCount",
                "EnableImageTypes" to "Primary,Backdrop,Thumb",
                "StartIndex" to 0,
                "Limit" to 100,
            ),
        ).asJsonObject()
            .arrayOrEmpty("Items")
            .map { item ->
                val season = item.asJsonObject()
                val id = season.stringOrNull("Id") ?: ""
                // The poster tag comes from ImageTags.Primary, then from PrimaryImageTag; blank
                // tags count as missing.
                val primaryTag = season.objectOrNull("ImageTags").stringOrNull("Primary")
                    ?.takeIf { it.isNotBlank() }
                    ?: season.stringOrNull("PrimaryImageTag")?.takeIf { it.isNotBlank() }
                // Fall back to the series poster when the season has no image of its own.
                val posterUrl = if (primaryTag != null) {
                    client.buildImageUrl(itemId = id, imageType = "Primary", tag = primaryTag)
                } else {
                    // The series fallback uses seriesId as the image's item id, not the season id.
                    season.stringOrNull("SeriesPrimaryImageTag")
                        ?.takeIf { it.isNotBlank() }
                        ?.let { client.buildImageUrl(itemId = seriesId, imageType = "Primary", tag = it) }
                }
                // A missing IndexNumber becomes 0 and a missing Name an empty string. IsComplete
                // is true or false only for exactly those strings; anything else gives null.
                Season(
                    MediaIdentity(
                        ConnectedSource(account.id),
                        id,
                        ContentKind.SEASON,
                    ),
                    season.intOrNull("IndexNumber") ?: 0,
                    season.stringOrNull("Name") ?: "",
                    posterUrl,
                    season.intOrNull("ChildCount"),
                    season.stringOrNull("PremiereDate"),
                    season.stringOrNull("Overview"),
                    season.doubleOrNull("CommunityRating"),
                    (season["IsComplete"] as? JsonPrimitive)?.let { it.content.toBooleanStrictOrNull() },
                    season.stringOrNull("Path"),
                    0,
                )
            }
    }

    /**
     * Fetches the item's special features and keeps the first limit of them; the limit is not sent
     * to the server.
     */
    suspend fun getSpecialFeatures(itemId: String, limit: Int): List<Episode> {
        val response = requestJson(
            path = "$baseUrl/Users/${getUserId()}/Items/$itemId/SpecialFeatures",
            params = mapOf("Fields" to "MediaSources,MediaStreams,Overview,RunTimeTicks,Taglines"),
        )
        // When the response is an JsonArray it is listed directly; otherwise its Items array is read.
        val items = (response as? JsonArray)?.toList() ?: response.asJsonObject().arrayOrEmpty("Items")
        return items.take(limit).map { Episode(client.mapItem(it.asJsonObject())) }
    }

    /**
     * POST marks the item played and DELETE marks it unplayed.
     */
    suspend fun setPlayedState(itemId: String, played: Boolean) {
        requestJson(
            path = "$baseUrl/Users/${getUserId()}/PlayedItems/$itemId",
            method = if (played) "POST" else "DELETE",
        )
    }

    /**
     * Counts without a user filter.
     */
    suspend fun fetchItemCounts() = getItemCounts(false)

    /**
     * Lists partly watched movies and episodes. StartIndex is sent only when given, and FNNAS also
     * restricts the list to video media.
     */
    suspend fun loadResumeItems(
        limit: Int,
        startIndex: Int?,
    ): Page<MediaItem> {
        val response = requestJson(
            path = "$baseUrl/Users/${getUserId()}/Items/Resume",
            params = mapOf(
                "Fields" to "BasicSyncInfo,Overview,Container,DateCreated,ParentId,ProductionYear,MediaStreams,UserData,UserDataLastPlayedDate,Taglines,ProviderIds",
                "IncludeItemTypes" to "Movie,Episode",
                "Recursive" to true,
                "ImageTypeLimit" to 1,
                "EnableImageTypes" to "Primary,Backdrop,Logo",
                "Limit" to limit,
            ) + startIndex?.let { mapOf("StartIndex" to it) }
                .orEmpty() + if (type == ServerType.FNNAS) mapOf("MediaTypes" to "Video") else emptyMap(),
        )
        // The page offset defaults to 0 when no start index was given.
        return getItems(response, ItemQuery(limit = limit, offset = startIndex ?: 0))
    }

    /** The home's "Latest" row: the newest items under parentId (the whole server when null); Emby answers a bare array. */
    override suspend fun latest(parentId: String?, query: ItemQuery): Page<MediaItem> {
        // An object reply, rather than an array, fails as CORRUPT_DATA inside runParsing.
        val response = requestJson(
            path = "$baseUrl/Users/${getUserId()}/Items/Latest",
            params = mapOf(
                "Fields" to "BasicSyncInfo,Overview,Container,DateCreated,ParentId,ProductionYear,UserData,ProviderIds",
                "ImageTypeLimit" to 1,
                "EnableImageTypes" to "Primary,Backdrop,Thumb",
                "Limit" to query.limit,
                "ParentId" to parentId,
            ),
        )
        val items = runParsing {
            (response as? JsonArray ?: throw ApiErrorException(ErrorDetails(ErrorCode.CORRUPT_DATA, "Invalid item list", server.id), null))
                .map { ItemMapper.mapItem(client, it.asJsonObject(), parentId, 4) }
        }
        // The page carries no total or offset.
        return Page(items, null, null)
    }

    /** The home's "Next up" row: the next episode of each series in progress, less the series named. */
    override suspend fun nextUp(limit: Int, excludedSeriesIds: List<String>): List<MediaItem> {
        // Asks for limit plus the number of excluded series, so that up to limit items can remain
        // after the excluded series are dropped. Example: limit 10 with 2 excluded requests 12,
        // filters them, then keeps 10. Items without a seriesId are never excluded.
        val response = requestJson(
            path = "$baseUrl/Shows/NextUp",
            params = mapOf(
                "UserId" to getUserId(),
                "Fields" to "BasicSyncInfo,Overview,Container,DateCreated,ParentId,ProductionYear,UserData,SeasonUserData,ProviderIds",
                "ImageTypeLimit" to 1,
                "EnableImageTypes" to "Primary,Backdrop,Thumb",
                "Limit" to limit + excludedSeriesIds.size,
            ),
        )
        return runParsing { getItems(response, ItemQuery(limit = limit)) }.items
            .filter { it.seriesId == null || it.seriesId !in excludedSeriesIds }.take(limit)
    }

    /**
     * Counts with the UserId filter.
     */
    suspend fun fetchAllItemCounts() = getItemCounts(true)

    // What ServerContentSource asks of a server (ApiClientBase), served by the Emby calls above.
    override suspend fun itemCounts(): Counts? = fetchItemCounts()?.let { Counts(it.movies, it.series, it.episodes) }


    override suspend fun items(parentId: String?, query: ItemQuery): Page<MediaItem> =
        getItemsByParent(parentId = parentId, query = query)

    /**
     * Maps every view, without paging, into LibraryInfo. A null id or name becomes an empty
     * string, and a null type becomes "mixed".
     */
    override suspend fun libraries(): List<LibraryInfo> = getUserViews(null, 0).items.map {
        LibraryInfo(it.resourceId, it.id ?: "", it.name ?: "", it.type ?: "mixed", it.key, it.locationId, it.coverUrl)
    }

    override suspend fun genres(libraryId: String, query: ItemQuery): Page<MediaItemExtras> =
        getGenres(libraryId, query)

    /**
     * Only the query's limit and offset are used; getPersonItems sets its own sort, fields and
     * kinds.
     */
    override suspend fun itemsWithPerson(personId: String, query: ItemQuery): Page<MediaItem> =
        getPersonItems(personId, query.limit, query.offset)

    override suspend fun favorites(limit: Int, offset: Int, kinds: Set<ContentKind>): Page<MediaItem> =
        getFavorites(limit, offset, kinds)

    override suspend fun resumeItems(limit: Int, offset: Int): Page<MediaItem> =
        loadResumeItems(limit, offset)

    /**
     * No start index is sent, so this is always the first page.
     */
    override suspend fun similarItems(itemId: String, limit: Int): List<MediaItem> =
        getSimilarItems(itemId, limit, null).items

    /**
     * summary and details make the same full detail request.
     */
    override suspend fun summary(itemId: String): MediaItem = getFilteredCollectionItems(itemId)

    override suspend fun details(itemId: String): MediaItem = getFilteredCollectionItems(itemId)

    override suspend fun setWatch(itemId: String, watched: Boolean) = setPlayedState(itemId, watched)

    override suspend fun collectionsOf(itemId: String): List<MediaItem> = getContainingCollections(itemId)

    override suspend fun dismissContinueWatching(itemId: String) = hideFromResume(itemId)

    override suspend fun getPlaybackInfo(itemId: String, options: PlaybackOptions): PlaybackInfo2 = resolvePlaybackSources(itemId, options)

    /**
     * Signs in with the current session token before other calls are made.
     */
    override suspend fun prepare() = ensureAuthenticated(session.accessToken)

    override suspend fun reportPlaying(timeline: Timeline) = reportPlaybackStart(timeline)

    /**
     * Only the event's position and paused flag are forwarded.
     */
    override suspend fun reportProgress(timeline: Timeline, event: ShaderTarget) =
        reportPlaybackProgress(timeline, ProgressPatch(event.positionMs, event.paused))

    override suspend fun reportStopped(timeline: Timeline, positionMs: Long) = reportPlaybackStopped(timeline, positionMs)

    /** Favourites, people, genre pages, folders and counts; backup routes only with Emby's extension. */
    override val capabilities: ServerCapabilities
        get() = ServerCapabilities(true, true, true, true, true, true, serverType == ServerType.EMBY && auth.hasExtensions, SortBy.values().toSet())

    /**
     * Favourites across the whole server, sorted by name ascending. An empty types set means
     * series, movies and other.
     */
    suspend fun getFavorites(
        limit: Int,
        offset: Int,
        types: Set<ContentKind>,
    ): Page<MediaItem> {
        val sort = SortSettings(SortBy.NAME, SortOrder.ASCENDING)
        return getItemsByParent(
            parentId = null,
            query = ItemQuery(
                limit = limit,
                offset = offset,
                sort = sort,
                kinds = types.ifEmpty { setOf(ContentKind.SERIES, ContentKind.MOVIE, ContentKind.OTHER) },
                fields = "BasicSyncInfo,Genres,Overview,CommunityRating,ProviderIds,ProductionYear,EndDate,Container,UserData,PlaybackPositionTicks,Taglines",
                imageTypes = "Primary,Backdrop,Logo",
                imageTypeLimit = 1,
                extra = mapOf("Filters" to "IsFavorite"),
            ),
        )
    }

    /**
     * Returns a playable subtitle URL for one stream, or null when none can be formed. EMBY first
     * tries the stream's own DeliveryUrl, then the absolute Path of an external-URL stream.
     * Otherwise the server's Subtitles/.../Stream.{ext} URL is built, with the token in the query.
     */
    suspend fun getSubtitleUrl(
        itemId: String,
        mediaSourceId: String,
        stream: JsonObject,
    ): String? {
        if (serverType == ServerType.EMBY) {
            stream.getStringValueOrNull("DeliveryUrl")?.let { delivery ->
                if (isAbsoluteUrl(delivery)) return delivery
                val serverUrl = resolveBaseUrl()
                val normalized = delivery.trimStart('/')
                // Example: "Videos/5/Subtitles/2/Stream.srt" and
                // "/emby/Videos/5/Subtitles/2/Stream.srt" both become
                // "{server}/emby/Videos/5/Subtitles/2/Stream.srt".
                val relativePath = if (normalized.startsWith("emby/")) "/$normalized" else "/emby/$normalized"
                return "$serverUrl$relativePath"
            }
            if (stream.getBooleanFlag("IsExternalUrl")) {
                val path = stream.getStringValueOrNull("Path")
                if (path != null && isAbsoluteUrl(path)) return path
            }
        }
        // No URL is built without an Index or with an empty mediaSourceId.
        val streamIndex = stream.getIntegerValue("Index") ?: return null
        if (mediaSourceId.isEmpty()) return null
        // The extension is Codec as given, then the Path's extension before any query string in
        // lowercase, then "srt". Example: Path ".../a.ASS?x=1" gives "ass".
        val extension = stream.getStringValueOrNull("Codec")
            ?: stream.getStringValueOrNull("Path")?.substringBefore('?')?.let { it.substringAfterLast('.', it) }?.lowercase()
            ?: "srt"
        // JELLYFIN takes the token as ApiKey; other types take it as api_key.
        return appendQueryParams(
            "${resolveBaseUrl()}${baseUrl}/Videos/$itemId/$mediaSourceId/Subtitles/$streamIndex/Stream.$extension",
            params = mapOf(
                if (serverType == ServerType.JELLYFIN) "ApiKey" to session.accessToken else "api_key" to session.accessToken,
            ),
        )
    }

    /**
     * Returns the session's user id, signing in first when it is null or blank. If it is still
     * null after that, an AUTHENTICATION error is raised.
     */
    suspend fun getUserId(): String {
        if (session.userId.isNullOrBlank()) {
            ensureAuthenticated(session.accessToken)
        }
        return session.userId
            ?: throw ApiErrorException(
                ErrorInfo(ErrorCode2.AUTHENTICATION, "Missing user identity", account.serverId),
                null,
            )
    }

    /**
     * Items similar to seedId. StartIndex is sent only when given, and the page offset defaults to
     * 0.
     */
    suspend fun getSimilarItems(
        seedId: String,
        limit: Int,
        startIndex: Int?,
    ): Page<MediaItem> {
        val response = requestJson(
            path = "$baseUrl/Items/$seedId/Similar",
            params = mapOf(
                "userId" to getUserId(),
                "Fields" to "BasicSyncInfo,CommunityRating,ProviderIds,ProductionYear,EndDate,Taglines,RecursiveItemCount,ChildCount",
                "Limit" to limit,
                "ImageTypeLimit" to 1,
                "EnableImageTypes" to "Primary,Backdrop,Logo",
            ) + startIndex?.let { mapOf("StartIndex" to it) }.orEmpty(),
        )
        return getItems(response, ItemQuery(limit, startIndex ?: 0))
    }

    /**
     * Headers for ordinary requests: the set from buildHeaders, plus X-Emby-Token (an empty string
     * when no token is held) and a JSON content type.
     */
    override fun getHeaders(): Map<String, String> {
        return buildHeaders(session.accessToken) + mapOf(
            "X-Emby-Token" to session.accessToken.orEmpty(),
            "Content-Type" to "application/json",
        )
    }

    /**
     * The same authorization value goes into X-Emby-Authorization for every type, and also into
     * Authorization for JELLYFIN.
     */
    fun buildHeaders(token: String?): Map<String, String> = buildMap {
        val authorization = deviceInfo.buildAuthorization(token)
        if (serverType == ServerType.JELLYFIN) {
            put("Authorization", authorization)
        }
        put("X-Emby-Authorization", authorization)
        put("User-Agent", deviceInfo.userAgent())
    }

    /** The item's seek thumbnails as the server indexes them (a BIF, 320 wide); null when it has made none. */
    suspend fun getThumbnailIndex(itemId: String): ByteArray? {
        // The token goes in the query because this request uses a plain HttpURLConnection instead
        // of httpClient, so the usual headers are not attached.
        val url = appendQueryParams(
            "${resolveBaseUrl()}$baseUrl/Videos/$itemId/index.bif",
            mapOf("width" to 320, if (serverType == ServerType.JELLYFIN) "ApiKey" to session.accessToken else "api_key" to session.accessToken),
        )
        // Runs the blocking connection on the IO dispatcher. Any status other than 200 gives null.
        // Connection errors are not caught here and propagate. The connection is disconnected in
        // every case.
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            try {
                if (connection.responseCode == 200) connection.inputStream.use { it.readBytes() } else null
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * Turns the item's media segments into chapter markers; the path has no baseUrl prefix. Ticks
     * are divided by 10,000, so StartTicks 300,000,000 becomes 30,000 ms. AUTHENTICATION and
     * FORBIDDEN errors are rethrown, and other API errors give an empty list.
     */
    suspend fun getMediaSegments(mediaId: String): List<Chapter2> {
        return try {
            requestJson("/MediaSegments/$mediaId").asJsonObject().array(
                "Items",
            ).flatMap { raw ->
                val segment = raw.asJsonObject()
                // A missing or negative start skips the segment.
                val start = segment.getLongValue("StartTicks")?.takeIf { it >= 0L } ?: return@flatMap emptyList()
                val end = segment.getLongValue("EndTicks")
                // Intro gives a start and an end marker, but only when its end is after its start.
                // Recap and Outro each give one marker at their start. Other types are ignored.
                when (segment.getStringValueOrNull("Type")) {
                    "Intro" -> if (end != null && end > start) {
                        listOf(
                            Chapter2(start / 10_000L, "Intro Start", "IntroStart"),
                            Chapter2(end / 10_000L, "Intro End", "IntroEnd"),
                        )
                    } else {
                        emptyList()
                    }

                    "Recap" -> listOf(Chapter2(start / 10_000L, "Recap", "Recap"))
                    "Outro" -> listOf(Chapter2(start / 10_000L, "Credits Start", "CreditsStart"))
                    else -> emptyList()
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiErrorException) {
            when (error.errorInfo.code) {
                ErrorCode2.AUTHENTICATION, ErrorCode2.FORBIDDEN -> throw error
                else -> emptyList()
            }
        }
    }

    /**
     * Runs three random queries of 10 items concurrently inside coroutineScope: any kind, movies
     * only, and series only. A failure in one cancels the others and propagates. The up to 30
     * results are kept only if they are movies or series with a backdrop and no excluded genre.
     * They are then deduplicated by title (first kept), shuffled and cut to count, so fewer than
     * count may be returned.
     */
    suspend fun getRandomRecommendations(
        count: Int,
        excludedGenres: List<String>,
    ): List<MediaItem> {
        return coroutineScope {
            listOf(
                async {
                    getItemsByParent(
                        parentId = null,
                        query = ItemQuery(
                            limit = 10,
                            sort = SortSettings(SortBy.RANDOM, SortOrder.ASCENDING),
                        ),
                    ).items
                },
                async {
                    getItemsByParent(
                        parentId = null,
                        query = ItemQuery(
                            limit = 10,
                            sort = SortSettings(SortBy.RANDOM, SortOrder.ASCENDING),
                            kinds = setOf(ContentKind.MOVIE),
                        ),
                    ).items
                },
                async {
                    getItemsByParent(
                        parentId = null,
                        query = ItemQuery(
                            limit = 10,
                            sort = SortSettings(SortBy.RANDOM, SortOrder.ASCENDING),
                            kinds = setOf(ContentKind.SERIES),
                        ),
                    ).items
                },
            ).awaitAll().flatten()
                .filter { it.identity.kind == ContentKind.MOVIE || it.identity.kind == ContentKind.SERIES }
                .filter { it.backdropUrl != null }
                .filter { item ->
                    val genres = item.genres
                    genres.isEmpty() || genres.none { it.name in excludedGenres }
                }
                .distinctBy { it.title }
                .shuffled()
                .take(count)
        }
    }

    /**
     * Performs a full sign-in through authenticate.
     */
    suspend fun getServerInfo(): AuthResult {
        return authenticate()
    }

    /**
     * Returns null without a request when the server features do not support item counts.
     * includeUser adds the UserId filter.
     */
    suspend fun getItemCounts(includeUser: Boolean): ItemCounts? {
        if (!serverFeatures.supportsItemCounts) return null
        val response = requestJson(
            "$baseUrl/Items/Counts",
            if (includeUser) mapOf("UserId" to getUserId()) else emptyMap(),
        ).asJsonObject()
        return ItemCounts(
            response.getLongValue("MovieCount"),
            response.getLongValue("SeriesCount"),
            response.getLongValue("EpisodeCount"),
        )
    }

    /**
     * Searches under parentId with the caller's paging and filter, but with fixed fields and one
     * image per type. An empty kinds set defaults to series, movies and other.
     */
    suspend fun getSearchResults(
        parentId: String,
        query: ItemQuery,
    ): Page<MediaItem> {
        return getItemsByParent(
            parentId = parentId,
            query = query.copy(
                kinds = (query.kinds as Set<ContentKind>).ifEmpty { setOf(ContentKind.SERIES, ContentKind.MOVIE, ContentKind.OTHER) },
                fields = "BasicSyncInfo,Overview,CanDelete,Container,ProductionYear,Status,EndDate,ParentId,CommunityRating,ChildCount,Taglines",
                imageTypeLimit = 1,
            ),
        )
    }

    // Resolves playback sources for an item: it requests playback info, builds the stream
    // and subtitle URLs for every media source, and assembles the result.
    suspend fun resolvePlaybackSources(
        itemId: String,
        options: PlaybackOptions,
    ): PlaybackInfo2 {
        val playbackInfoUrl =
            "$baseUrl/Items/$itemId/PlaybackInfo"

        // Authentication, permission and connectivity errors are rethrown; any other
        // API error leaves the playback info empty so the fallback stream is used.
        val playbackJson = try {
            // Device and token values travel as query parameters next to the DeviceProfile body.
            // Server types other than EMBY also get MaxStreamingBitrate.
            val params = mapOf(
                "AutoOpenLiveStream" to false,
                "UserId" to getUserId(),
                "IsPlayback" to true,
                "X-Emby-Client" to "CapyPlayer",
                "X-Emby-Device-Name" to deviceInfo().name,
                "X-Emby-Device-Id" to deviceInfo().id,
                "X-Emby-Client-Version" to deviceInfo().version,
                "X-Emby-Token" to session().accessToken(),
            ) + if (serverType() != ServerType.EMBY) {
                mapOf("MaxStreamingBitrate" to 200000000)
            } else {
                emptyMap<String, Int>()
            }
            // The PlaybackInfo request is given a 45,000 ms timeout.
            toMediaStream(
                requestJson(
                    playbackInfoUrl,
                    params,
                    "POST",
                    jsonObjectOf("DeviceProfile" to deviceProfile()),
                    timeoutMillis = 45000L,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // TIMEOUT is not in this set, so a timed-out PlaybackInfo request falls back in the
            // same way as other API errors.
            if (setOf(ApiErrorType.AUTHENTICATION, ApiErrorType.FORBIDDEN, ApiErrorType.UNREACHABLE)
                    .contains(e.errorInfo.kind)
            ) {
                throw e
            }
            null
        }

        // Uses the reply's PlaySessionId; when there is none, or no reply, a generated prefix is
        // joined to the item id with "_".
        val playSessionId = playbackJson?.let { getStringValueOrNull(it, "PlaySessionId") }
            ?: (generateSessionPrefix().toString() + "_" + itemId)

        val mediaSources = ArrayList<MediaVersion>()
        val streams = ArrayList<MediaStream>()
        val playbackMediaSources = playbackJson?.let { getListValue(it, "MediaSources") } ?: emptyList()
        // Every media source is added to mediaSources, but only those that get a stream URL are
        // added to streams, so the two lists can differ in length.
        for ((index, sourceElement) in playbackMediaSources.withIndex()) {
            val source = toMediaStream(sourceElement)
            val id = getStringValueOrNull(source, "Id")
                ?: ""

            // External subtitles get their delivery URL resolved before the source is parsed
            val mediaStreams = getListValue(source, "MediaStreams")
                .map { toMediaStream(it) }
                .map { stream ->
                    if (getStringValueOrNull(stream, "Type") == "Subtitle" &&
                        getBooleanValue(stream, "IsExternal")
                    ) {
                        val deliveryUrl = getSubtitleUrl(itemId, id, stream)
                        // When no subtitle URL can be built, the stream is kept unchanged.
                        if (deliveryUrl != null) {
                            JsonObject(stream + ("DeliveryUrl" to JsonPrimitive(deliveryUrl)))
                        } else {
                            stream
                        }
                    } else {
                        stream
                    }
                }
            // The source is parsed with its MediaStreams replaced by the adjusted list.
            val mediaSource = mediaSourceParser.parse(
                JsonObject(source + ("MediaStreams" to JsonArray(mediaStreams)))
            )
            mediaSources.add(mediaSource)

            // A blank container defaults to mp4 in the stream path.
            var container = mediaSource.container
            if (container.isBlank()) {
                container = "mp4"
            }
            val path = mediaSource.path
            // absoluteUrl is set only when the parsed source path is already an absolute URL.
            val absoluteUrl = if (path != null && isAbsoluteUrl(path)) path else null
            val directStreamUrl = getStringValueOrNull(source, "DirectStreamUrl")

            // Branches on the server type's ordinal. Ordinals 1 and 2 have their own URL forms;
            // every other ordinal goes through the preference chain in the else branch.
            val streamUrl: String? = when (serverType().ordinal) {
                // Ordinal 1 uses the absolute source path when direct URLs are enabled. Otherwise
                // it builds a static stream URL with the token as ApiKey and no baseUrl prefix. A
                // blank source id gives no URL.
                1 -> if (session().useDirectUrls && absoluteUrl != null) {
                    absoluteUrl
                } else if (!id.isBlank()) {
                    appendQueryParams(
                        resolveServerUrl().toString() + "/Videos/" + itemId + "/stream." + container,
                        mapOf(
                            "ApiKey" to session().accessToken(),
                            "MediaSourceId" to id,
                            "Container" to container,
                            "Static" to true,
                        ),
                    )
                } else {
                    null
                }

                // Ordinal 2 appends a DirectStreamUrl under "/emby" exactly as received. Otherwise
                // it builds a static stream with the container in lowercase, so "MKV" gives
                // stream.mkv, and with no token in the URL.
                2 -> if (directStreamUrl != null) {
                    resolveServerUrl().toString() + "/emby" + directStreamUrl
                } else if (!id.isBlank()) {
                    appendQueryParams(
                        resolveServerUrl().toString() + "/emby/videos/" + itemId + "/stream." +
                            container.lowercase(Locale.ROOT),
                        mapOf(
                            "Static" to true,
                            "MediaSourceId" to id,
                        ),
                    )
                } else {
                    null
                }

                else -> {
                    // An absolute source path is usable when direct URLs are preferred,
                    // or when it is a remote HTTP source on the same server.
                    var useAbsoluteUrl = false
                    if (absoluteUrl != null) {
                        if (session().useDirectUrls) {
                            useAbsoluteUrl = true
                        } else if (mediaSource.protocol.equals("http", ignoreCase = true) && mediaSource.isRemote) {
                            useAbsoluteUrl = isSameOrigin(absoluteUrl, resolveServerUrl())
                        }
                    }

                    // A blank source id is sent as a null MediaSourceId.
                    val params = mapOf(
                        "DeviceId" to deviceInfo().id,
                        "MediaSourceId" to (if (!id.isBlank()) id else null),
                        "PlaySessionId" to playSessionId,
                        "api_key" to session().accessToken(),
                    )

                    // Order of preference: the absolute path when direct URLs are on; an absolute
                    // DirectStreamUrl when direct URLs are on or it shares the server's origin; a
                    // relative DirectStreamUrl placed under /emby with these params merged; the
                    // absolute path accepted by the same-origin check; the built static stream;
                    // and finally null.
                    if (session().useDirectUrls && useAbsoluteUrl) {
                        absoluteUrl
                    } else if (directStreamUrl != null && isAbsoluteUrl(directStreamUrl) &&
                        (session().useDirectUrls || isSameOrigin(directStreamUrl, resolveServerUrl()))
                    ) {
                        directStreamUrl
                    } else if (directStreamUrl != null && !isAbsoluteUrl(directStreamUrl)) {
                        val serverUrl = resolveServerUrl()
                        // Relative direct stream paths are placed under the server's /emby prefix
                        val streamPath = if (directStreamUrl.trimStart('/').startsWith("emby/", ignoreCase = true)) {
                            "/" + directStreamUrl.trimStart('/')
                        } else {
                            "/emby/" + directStreamUrl.trimStart('/')
                        }
                        mergeQueryParams(serverUrl.toString() + streamPath, params, true)
                    } else if (useAbsoluteUrl) {
                        absoluteUrl
                    } else if (!id.isBlank()) {
                        appendQueryParams(
                            resolveServerUrl().toString() + "/emby/Videos/" + itemId + "/stream." + container,
                            params + mapOf(
                                "Container" to container,
                                "Static" to true,
                            ),
                        )
                    } else {
                        null
                    }
                }
            }

            if (streamUrl != null) {
                // Stream metadata comes from the first video track. Without one, the source's
                // bitrate and display name are used, and width and height stay null.
                val videoTrack = mediaSource.streams.firstOrNull { it.type == StreamType.VIDEO }
                // Set when the track's range or range type contains either of the two checked
                // substrings, ignoring case.
                val isDolbyVision = listOfNotNull(videoTrack?.videoRange, videoTrack?.videoRangeType).any {
                    it.contains("dv", ignoreCase = true) || it.contains("dolby", ignoreCase = true)
                }
                // True when any audio track passes one of four tests: a truehd codec; an eac3
                // codec whose profile (or, without a profile, display title) contains the checked
                // keyword; a profile containing ddp5; or a title containing the keyword.
                val hasAtmos = mediaSource.streams
                    .filter { it.type == StreamType.AUDIO }
                    .any { track ->
                        track.codec.equals("truehd", ignoreCase = true) ||
                            (track.codec.equals("eac3", ignoreCase = true) &&
                                (track.profile ?: track.displayTitle ?: "").contains("atmos", ignoreCase = true)) ||
                            (track.profile ?: "").contains("ddp5", ignoreCase = true) ||
                            (track.title ?: "").contains("atmos", ignoreCase = true)
                    }
                // A blank source id gets the id original_{index}, for example original_0 for the
                // first source.
                streams.add(
                    MediaStream(
                        if (id.isBlank()) "original_$index" else id,
                        videoTrack?.displayTitle ?: mediaSource.displayName() ?: "Original",
                        streamUrl,
                        videoTrack?.bitrate ?: mediaSource.bitrate,
                        mediaSource.size,
                        videoTrack?.width,
                        videoTrack?.height,
                        isDolbyVision,
                        hasAtmos,
                    )
                )
            }
        }

        // When any stream was built, the parsed sources are returned with headers built from the
        // client's token. The fallback below is used only when no stream was built.
        if (streams.isNotEmpty()) {
            return PlaybackInfo2(
                null,
                buildHeaders(client.token),
                streams,
                mediaSources,
                playSessionId,
                null,
                // No chapters here: the mask's bit 0x80 gives the empty list.
                0x80,
            )
        }

        // A blank requested source id counts as absent, so MediaSourceId is sent as null and the
        // stream id becomes "original".
        val mediaSourceId = options.mediaSourceId
            ?.takeIf { !it.isBlank() }

        // Fallback: a static stream of the whole item, with the token key chosen per type as in
        // getSubtitleUrl. Unlike the ordinal 1 branch, this path keeps baseUrl.
        val fallbackUrl = appendQueryParams(
            resolveServerUrl().toString() + baseUrl + "/Videos/" + itemId + "/stream",
            mapOf(
                "Static" to true,
                (if (serverType() == ServerType.JELLYFIN) "ApiKey" else "api_key") to session().accessToken(),
                "DeviceId" to deviceInfo().id,
                "MediaSourceId" to mediaSourceId,
            ),
        )

        // The fallback URL is returned both as the main URL and as the single stream entry.
        return PlaybackInfo2(
            fallbackUrl,
            buildHeaders(client.token),
            listOf(
                MediaStream(
                    mediaSourceId ?: "original",
                    "Original",
                    fallbackUrl,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                )
            ),
            null,
            playSessionId,
            null,
            // No media sources or chapters: bits 0x20 and 0x80 give the empty lists.
            0xA0,
        )
    }

    companion object {
        /** How many items one search of source matching asks for. */
        private const val MATCH_LIMIT = 20

        /**
         * Turns an ItemQuery into API parameters. Fields, Recursive, StartIndex, Limit and
         * EnableImageTypes are always put. ImageTypeLimit, the sort, item types, the search term
         * and genres are put only when set, and the extra map goes in last. The casts expect
         * genres to hold Genre and kinds to hold ContentKind.
         */
        @JvmStatic
        fun buildItemQuery(query: ItemQuery): Map<String, Any?> {
            val params = ValueList()
            val genres = query.genres as List<Genre>
            val includeItemTypes = query.kinds as Set<ContentKind>
            params.put(
                "Fields",
                query.fields
                    ?: "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines"
            )
            // Recursive is sent as the string "true" or "false".
            params.put("Recursive", query.recursive.toString())
            params.put("StartIndex", query.offset)
            params.put("Limit", query.limit)
            params.put("EnableImageTypes", query.imageTypes)
            val imageTypeLimit = query.imageTypeLimit
            if (imageTypeLimit != null) {
                params.put("ImageTypeLimit", imageTypeLimit)
            }
            // Default exclusions keep audio, books, music videos, albums and games out of the
            // results.
            if (query.includeDefaultExclusions) {
                params.put("ExcludeItemTypes", "Audio,Book,MusicVideo,MusicAlbum,Game")
            }
            val sort = query.sort
            if (sort != null) {
                // SortName is always added after the chosen key, giving a value such as
                // "X,SortName".
                params.put("SortBy", sort.sortBy.apiValue + ",SortName")
                params.put("SortOrder", sort.sortOrder.apiValue)
            }
            if (includeItemTypes.isNotEmpty()) {
                // Each kind is sent by its apiName, joined with commas.
                params.put("IncludeItemTypes", includeItemTypes.joinToString(",") { it.apiName })
            }
            val searchTerm = query.filter
            if (searchTerm != null) {
                params.put("SearchTerm", searchTerm)
            }
            // Filter by genre ids when known, otherwise by genre names.
            val genreIds = genres.mapNotNull { it.id }
            // Example: genres Drama with id 12 and Comedy without an id send only GenreIds=12.
            // Names are used only when no genre has an id, and they are joined with "|".
            if (genreIds.isNotEmpty()) {
                params.put("GenreIds", genreIds.joinToString(","))
            } else if (genres.isNotEmpty()) {
                params.put("Genres", genres.joinToString("|") { it.name })
            }
            // The extra entries are put after all the standard keys.
            params.putAll(query.extra)
            @Suppress("UNCHECKED_CAST")
            return params.build() as Map<String, Any?>
        }

        /**
         * The three ids shared by the start, progress and stop reports.
         */
        fun buildPlaybackParams(session: Timeline): JsonObject = AppUtils.jsonObjectOf(Pair("ItemId", session.itemId), Pair("PlaySessionId", session.playSessionId), Pair("MediaSourceId", session.mediaSourceId))
    }
}
