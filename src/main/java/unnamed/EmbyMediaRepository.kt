package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class EmbyMediaRepository(
    resource: MediaServerResource,
    httpClient: HttpClient,
    cache: CacheRepo,
    clock: AppClock,
    errorHandler: MediaServerErrorHandler
) : ApiClientBase(resource, httpClient, cache, clock, errorHandler) {
    /**
     * Jellyfin paths have no prefix, while every other server type, FNNAS included, gets "/emby"
     * in front of each endpoint path built in this class.
     */
    private val baseUrl: String = if (serverType == ServerType.JELLYFIN) "" else "/emby"
    override val client: HttpClientWrapper = HttpClientWrapper(
        { id -> getBaseUrl(id) },
        { getAccessToken() },
        baseUrl,
        11
    )

    override suspend fun parseItemPage(json: JsonElement, query: ItemQuery) =
        inBackground { toItemSnapshot(json, query) }

    /**
     * Positions are sent in 100 ns ticks, so 1,500 ms becomes 15,000,000 ticks.
     */
    override suspend fun reportPlaybackStopped(timeline: Timeline, positionMs: Long) {
        val intro = "$baseUrl/Sessions/Playing/Stopped"
        val body = JsonObject(
            buildPlaybackParams(timeline) + jsonObjectOf(
                // milliseconds to 100 ns ticks
                "PositionTicks" to positionMs * 10000L
            )
        )
        requestJson(intro, method = "POST", body = body)
    }

    override suspend fun reportPlaybackProgress(timeline: Timeline, progress: ProgressPatch) {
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

    override suspend fun reportPlaybackStart(timeline: Timeline) {
        val intro = "$baseUrl/Sessions/Playing"
        val body = JsonObject(
            buildPlaybackParams(timeline) + jsonObjectOf(
                "PlayMethod" to "DirectStream",
                "CanSeek" to true,
                "QueueableMediaTypes" to listOf("Audio", "Video"),
                "PositionTicks" to timeline.positionMs * 10000L,
                "AudioStreamIndex" to streamIndexOf(timeline.audioStreamIndex),
                "SubtitleStreamIndex" to streamIndexOf(timeline.subtitleStreamIndex)
            )
        )
        requestJson(intro, method = "POST", body = body)
    }

    override suspend fun findItemByProviderIds(
        external: ExternalIds,
        limit: Int,
        options: Set<ContentKind>
    ): List<CoreMediaItem> {
        val mw = serverType
        val provisionIds = listOf(
            external.tmdbId?.let { "tmdb.$it" },
            external.imdbId?.let { "imdb.$it" },
            external.tvdbId?.let { "tvdb.$it" }
        ).mapNotNull { it }.map { if (mw == ServerType.FNNAS && it.isNotEmpty()) it.replaceFirstChar { c -> c.uppercaseChar() } else it }
        // If no provider id is known, no request is made.
        if (provisionIds.isEmpty()) return emptyList()

        // For non-Emby servers, EnableImageTypes is also passed through options, which
        // buildItemQuery adds after the standard parameters.
        val imagesMap = if (mw == ServerType.EMBY) emptyMap() else mapOf("EnableImageTypes" to null)
        // An empty kind set means movies and series.
        val ct = options.ifEmpty { setOf(ContentKind.MOVIE, ContentKind.SERIES) }

        val fields = if (mw == ServerType.FNNAS)
            "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines"
        else "BasicSyncInfo,ProviderIds,MediaSources,MediaStreams,ParentId,AlternateMediaSources,Taglines"

        // ImageTypeLimit is only sent when non-null, which here means only for Emby.
        val imageTypeLimit = if (mw == ServerType.EMBY) 1 else null

        val ac = mapOf("AnyProviderIdEquals" to provisionIds.joinToString(","))

        // This local shadows the options parameter, which ct has already read.
        val options = ItemQuery(
            limit = limit,
            fields = fields,
            enableImageTypes = "Primary",
            imageTypeLimit = imageTypeLimit,
            includeItemTypes = ct,
            options = ac + imagesMap
        )
        return getItemsByParent(null, options).items
    }

    override suspend fun setFavorite(itemId: String, favorite: Boolean) {
        val uid = getUserId()
        val url = "$baseUrl/Users/$uid/FavoriteItems/$itemId"
        requestJson(url, method = if (favorite) "POST" else "DELETE")
    }

    override suspend fun findMovieOrSeriesByName(name: String, limit: Int): List<CoreMediaItem> {
        // A blank name returns nothing without a request, and the search term is trimmed.
        if (name.isBlank()) return emptyList()
        val nr = name.trim()
        val options = ItemQuery(
            limit = limit,
            searchTerm = nr,
            fields = "ProviderIds,ProductionYear,OriginalTitle,MediaSources,MediaStreams,ParentId,Path,Overview",
            includeItemTypes = setOf(ContentKind.MOVIE, ContentKind.SERIES)
        )
        return getItemsByParent(null, options).items
    }

    override suspend fun changePassword(newPassword: String) {
        // Only Emby exposes this endpoint; other servers use the base implementation.
        if (serverType != ServerType.EMBY) {
            return super.changePassword(newPassword)
        }
        if (newPassword.isBlank()) {
            throw ApiException(ErrorDetails(ErrorKind.VALIDATION, "New password is required", account.serverId), null)
        }
        // The literal "/emby" matches baseUrl here, because only EMBY reaches this line.
        val url = "/emby/Users/" + getUserId() + "/Password"
        // A missing stored password is sent as an empty current password.
        val body = jsonObjectOf("CurrentPw" to (account.password ?: ""), "NewPw" to newPassword)
        requestJson(url, method = "POST", body = body)
    }

    override suspend fun authenticate(): AuthResult {
        ensureActive()
        val username = account.username
        if (username == null || username.isBlank()) {
            throw ApiException(
                ErrorDetails(ErrorKind.AUTHENTICATION, "Username is required for authentication", account.serverId),
                null
            )
        }
        // This goes straight to httpClient with headers built from null, because no access token
        // exists before this call succeeds.
        val response = httpClient.request(
            resolveBaseUrl() + baseUrl + "/Users/AuthenticateByName",
            method = "POST",
            headers = buildHeaders(null),
            body = jsonObjectOf("Username" to account.username, "Pw" to (account.password ?: "")),
            requester = this,
            serverId = account.serverId
        )
        val json = response.toJsonObject()
        // Cancellation is checked between network steps so a cancelled login does not carry on to
        // the next request.
        ensureActive()
        val accessToken = json.optString("AccessToken")
            ?: throw ApiException(ErrorDetails(ErrorKind.CORRUPT_DATA, "Missing authentication token", account.serverId), null)
        val user = json.optObject("User")
        val userId = user.optString("Id")
            ?: throw ApiException(ErrorDetails(ErrorKind.CORRUPT_DATA, "Missing user identity", account.serverId), null)

        // The server name is optional; a failed lookup leaves it unset.
        val serverName = try {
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
        val imageTag = user.optString("PrimaryImageTag")
        // An avatar URL is built only when the user has a primary image tag, for example
        // ".../Users/u1/Images/Primary?tag=abc". An unparsable base URL yields null.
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

    companion object {
        @JvmStatic
        fun buildItemQuery(query: ItemQuery): ValueList {
            val params = ValueList()
            val genres = query.genres
            val includeItemTypes = query.includeItemTypes
            params.put(
                "Fields",
                query.fields
                    ?: "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines"
            )
            params.put("Recursive", query.recursive.toString())
            params.put("StartIndex", query.startIndex)
            params.put("Limit", query.limit)
            params.put("EnableImageTypes", query.enableImageTypes)
            val imageTypeLimit = query.imageTypeLimit
            if (imageTypeLimit != null) {
                params.put("ImageTypeLimit", imageTypeLimit)
            }
            if (query.excludeExtras) {
                params.put("ExcludeItemTypes", "Audio,Book,MusicVideo,MusicAlbum,Game")
            }
            val sort = query.sort
            if (sort != null) {
                // SortName is appended as a tie-breaker after the chosen sort key.
                params.put("SortBy", sort.key.apiValue + ",SortName")
                params.put("SortOrder", sort.order.apiValue)
            }
            // IncludeItemTypes is omitted when empty, so no type filter is applied.
            if (includeItemTypes.isNotEmpty()) {
                params.put("IncludeItemTypes", includeItemTypes.joinToString(",") { it.apiName })
            }
            val searchTerm = query.searchTerm
            if (searchTerm != null) {
                params.put("SearchTerm", searchTerm)
            }
            // Filter by genre ids when known, otherwise by genre names.
            val genreIds = genres.mapNotNull { it.id }
            // Genre ids take priority. If any genre has an id, genres without one are dropped from
            // the filter, and names are used only when no genre has an id.
            if (genreIds.isNotEmpty()) {
                params.put("GenreIds", genreIds.joinToString(","))
            } else if (genres.isNotEmpty()) {
                params.put("Genres", query.genres.joinToString("|") { it.name })
            }
            // Extra options are added last, after all the standard parameters.
            params.putAll(query.options)
            return params.build()
        }
    }
}
