package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EmbyMediaRepository(
    override val baseUrl: String,
    override val client: Builder,
) : ApiClientBase(), MediaRepository {

    override suspend fun getUserItems(sessionId: String, limit: Int): List<UserSession> {
        return hideFromResume(sessionId, limit)
    }

    override suspend fun getByItem(id: String, flag: Boolean): PlaybackResult {
        return setPlayedState(id, flag)
    }

    override suspend fun setFavoriteState(itemId: String, favorite: Boolean) =
        setFavorite(itemId, favorite)

    override suspend fun reportPlaybackStop(playback: PlaybackSession, state: PlaybackStopState) =
        postPlaybackStop(playback, state)

    override suspend fun reportPlaybackStart(playback: PlaybackSession) =
        postPlaybackStart(playback)

    override suspend fun reportPlaybackProgress(playback: PlaybackSession, positionMs: Long) =
        postPlaybackProgress(playback, positionMs)

    override suspend fun searchItems(query: String, limit: Int) =
        runSearch(query, limit)

    override suspend fun getSectionItems(section: LibrarySection, limit: Int, kinds: Set<ContentKind>) =
        loadSectionItems(section, limit, kinds)

    override suspend fun getItemDetails(itemId: String) =
        loadItemDetails(itemId)

    override suspend fun getItemChildren(itemId: String) =
        loadItemChildren(itemId)

    override suspend fun getCurrentUser() =
        loadCurrentUser()

    override suspend fun getSeasons(itemId: String) =
        loadSeasons(itemId)

    override suspend fun getEpisodes(itemId: String) =
        loadEpisodes(itemId)

    override suspend fun getResumeItems(startIndex: Int?, limit: Int) =
        loadResumeItems(startIndex, limit)

    override suspend fun getItemsByType(type: String, query: ItemQuery) =
        loadItemsByType(type, query)

    override suspend fun browseItems(parentId: String, query: ItemQuery) =
        getItemsByParent(parentId = parentId, query = query)

    /**
     * Folder browsing always clears the caller's filter.
     */
    override suspend fun getFolderItems(parentId: String, query: ItemQuery) =
        getItemsByParent(parentId = parentId, query = query.copy(filter = null))

    override suspend fun updateUserData(itemId: String, update: UserDataUpdate) =
        applyUserData(itemId, update)

    override suspend fun getPlaybackInfo(itemId: String) =
        loadPlaybackInfo(itemId)

    override suspend fun getNextEpisode(itemId: String) =
        loadNextEpisode(itemId)

    override suspend fun getChildItems(parentId: String, startIndex: Int, limit: Int) =
        loadChildItems(parentId, startIndex, limit)

    override suspend fun getLatestItems(limit: Int) =
        loadLatestItems(limit)

    override suspend fun getNextUp(limit: Int, startIndex: Int): Any? {
        // FNNAS servers use the base implementation.
        if (serverType == ServerType.FNNAS) {
            return super.getNextUp(limit, startIndex)
        }
        return fetchNextUp(limit, startIndex)
    }

    override suspend fun getRecommendations(count: Int, excludedGenres: List<String>) =
        loadRecommendations(count, excludedGenres)

    override suspend fun getFavorites(
        limit: Int,
        offset: Int,
        types: Set<ContentKind>,
    ): List<MediaItem?> {
        val sort = SortSpec(SortField.NAME, SortOrder.ASCENDING)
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

    suspend fun getSubtitleUrl(
        itemId: String,
        mediaSourceId: String,
        stream: JsonObject,
    ): String? {
        if (serverType == ServerType.EMBY) {
            // Only Emby streams use DeliveryUrl. An absolute one is returned as is. A relative one
            // gets exactly one "/emby" prefix, so "Videos/1/s.srt" and "/emby/Videos/1/s.srt" both
            // become "<server>/emby/Videos/1/s.srt".
            stream.getStringValueOrNull("DeliveryUrl")?.let { delivery ->
                if (CoroutineHelper.isAbsoluteUrl(delivery)) return delivery
                val serverUrl = resolveBaseUrl()
                val normalized = delivery.trimStart('/')
                val relativePath = if (normalized.startsWith("emby/")) "/$normalized" else "/emby/$normalized"
                return "$serverUrl$relativePath"
            }
            // An external stream's Path is used directly only when it is absolute. Otherwise the
            // built stream URL below is used.
            if (stream.getBooleanFlag("IsExternalUrl")) {
                val path = stream.getStringValueOrNull("Path")
                if (path != null && CoroutineHelper.isAbsoluteUrl(path)) return path
            }
        }
        // Without a stream index or a media source id no stream URL can be formed.
        val streamIndex = stream.getIntegerValue("Index") ?: return null
        if (mediaSourceId.isEmpty()) return null
        // The codec wins. Otherwise the extension comes from Path without its query, so
        // "a/b.ASS?x=1" gives "ass", and a path with no dot gives the whole path. With neither,
        // "srt" is used.
        val extension = stream.getStringValueOrNull("Codec")
            ?: stream.getStringValueOrNull("Path")?.substringBefore('?')?.let { it.substringAfterLast('.', it) }?.lowercase()
            ?: "srt"
        return CoroutineHelper.buildUrlWithParams(
            baseUrl = "${resolveBaseUrl()}${baseUrl}/Videos/$itemId/$mediaSourceId/Subtitles/$streamIndex/Stream.$extension",
            params = mapOf(
                if (serverType == ServerType.JELLYFIN) "ApiKey" to session.accessToken else "api_key" to session.accessToken,
            ),
            requiresAuth = false,
        )
    }

    suspend fun getUserId(): String {
        // The user id is filled in lazily by authenticating. If it is still null afterwards, an
        // authentication error is thrown.
        if (session.userId.isNullOrBlank()) {
            ensureAuthenticated(session.accessToken)
        }
        return session.userId
            ?: throw ApiErrorException(
                ErrorInfo(ErrorCode2.AUTHENTICATION, "Missing user identity", session.deviceId),
                null,
            )
    }

    suspend fun getSimilarItems(
        seedId: String,
        limit: Int,
        startIndex: Int?,
    ): List<MediaItem?> {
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

    override fun getHeaders(): Map<String, String> {
        // A null token is sent as an empty X-Emby-Token.
        return buildHeaders(session.accessToken) + mapOf(
            "X-Emby-Token" to session.accessToken.orEmpty(),
            "Content-Type" to "application/json",
        )
    }

    fun buildHeaders(token: String?): Map<String, String> = buildMap {
        val authorization = deviceInfo.buildAuthorization(token)
        // Only Jellyfin also receives the standard Authorization header. X-Emby-Authorization is
        // sent to every server.
        if (serverType == ServerType.JELLYFIN) {
            put("Authorization", authorization)
        }
        put("X-Emby-Authorization", authorization)
        put("User-Agent", deviceInfo.userAgent())
    }

    suspend fun getMediaSegments(mediaId: String): List<Chapter2> {
        return try {
            AppUtils.getListValue(
                requestJson("/MediaSegments/$mediaId").asJsonObject(),
                "Items",
            ).flatMap { raw ->
                val segment = raw.asJsonObject()
                // Segments with no start or a negative start are dropped. Dividing ticks by 10,000
                // gives milliseconds, so 600,000,000 ticks becomes 60,000 ms.
                val start = segment.getLongValue("StartTicks")?.takeIf { it >= 0L } ?: return@flatMap emptyList()
                val end = segment.getLongValue("EndTicks")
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
            // Authentication and permission failures still reach the caller. Any other API error
            // means no segments and yields an empty list.
            when (error.errorInfo.code) {
                ErrorCode2.AUTHENTICATION, ErrorCode2.FORBIDDEN -> throw error
                else -> emptyList()
            }
        }
    }

    suspend fun getRandomRecommendations(
        count: Int,
        excludedGenres: List<String>,
    ): List<MediaItem> {
        return coroutineScope {
            // Three random queries of 10 run in parallel: any kind, movies and series. That gives
            // at most 30 candidates before filtering, so more than 30 can never be returned.
            listOf(
                async {
                    fetchItemsSafely(
                        limit = 10,
                        query = ItemQuery(
                            sort = SortSpec(SortField.RANDOM, SortOrder.ASCENDING),
                        ),
                    )
                },
                async {
                    fetchItemsSafely(
                        limit = 10,
                        query = ItemQuery(
                            sort = SortSpec(SortField.RANDOM, SortOrder.ASCENDING),
                            kinds = setOf(ContentKind.MOVIE),
                        ),
                    )
                },
                async {
                    fetchItemsSafely(
                        limit = 10,
                        query = ItemQuery(
                            sort = SortSpec(SortField.RANDOM, SortOrder.ASCENDING),
                            kinds = setOf(ContentKind.SERIES),
                        ),
                    )
                },
            ).awaitAll().flatten()
                .filter { it.identity.kind == ContentKind.MOVIE || it.identity.kind == ContentKind.SERIES }
                .filter { it.backdropUrl != null }
                .filter { item ->
                    val genres = item.genres
                    // Items with no genres are kept. Otherwise one excluded genre rejects the
                    // item.
                    genres.isEmpty() || genres.none { it.name in excludedGenres }
                }
                .distinctBy { it.title }
                .shuffled()
                .take(count)
        }
    }

    override suspend fun getServerInfo(): AppConfig {
        return authenticate()
    }

    suspend fun getItemCounts(includeUser: Boolean): ItemCounts? {
        // Servers without count support get null and no request is made.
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

    override suspend fun getSearchResults(
        parentId: String,
        query: ItemQuery,
    ): List<MediaItem?> {
        return getItemsByParent(
            parentId = parentId,
            query = query.copy(
                kinds = query.kinds.ifEmpty { setOf(ContentKind.SERIES, ContentKind.MOVIE, ContentKind.OTHER) },
                fields = "BasicSyncInfo,Overview,CanDelete,Container,ProductionYear,Status,EndDate,ParentId,CommunityRating,ChildCount,Taglines",
                imageTypeLimit = 1,
            ),
        )
    }
}
