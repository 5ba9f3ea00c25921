package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

import com.renvorio.capyplayer.tv.core.model.ContentKind

class EmbyMediaRepository(
    val baseUrl: String,
    val client: Builder,
) : ApiRequestBase() {

    override suspend fun getEpisodes(seriesId: String, seasonId: String): List<Episode> {
        // Both are fixed, so the loop always reads every page in steps of 100, and the FNNAS
        // trimming below keeps every entry.
        val startIndex = 0
        val limit: Int? = null
        val results = mutableListOf<Episode>()
        var nextStartIndex = startIndex
        while (true) {
            val response = request(
                endpoint = "$baseUrl/Shows/$seriesId/Episodes",
                queryParams = mapOf(
                    "userId" to getUserId(),
                    "SeasonId" to seasonId,
                    "Fields" to "RunTimeTicks,CommunityRating,Container,Overview,UserData,MediaSources,AlternateMediaSources,People,DateCreated,PremiereDate,MediaStreams,Path,CanDownload,Chapters,ProviderIds,ProductionYear,ParentId,Studios,Taglines",
                    "EnableImageTypes" to "Primary,Backdrop,Thumb",
                ) + when (type) {
                    // FNNAS gets no StartIndex or Limit, so one request returns the whole list and
                    // the loop stops after it.
                    ServerType.FNNAS -> emptyMap()
                    else -> mapOf(
                        "StartIndex" to nextStartIndex,
                        "Limit" to (limit ?: 100),
                    )
                },
            )
            val body = response.asObject()
            val items = body.arrayOrEmpty("Items")
            results += runParsing { items.map { client.mapItem(it.asObject()) } }
            val total = body.longOrNull("TotalRecordCount")
            // An empty page before TotalRecordCount is reached throws a retryable error instead of
            // returning a partial list.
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
            // Paging stops on FNNAS, an empty page, a missing total, or once the items read reach
            // the total (e.g. 250 items take pages at 0, 100 and 200).
            if (type == ServerType.FNNAS || limit != null || items.isEmpty() || total == null || nextStartIndex >= total) break
        }
        if (type != ServerType.FNNAS) return results
        // FNNAS is queried without paging; drop episodes whose id was already seen.
        val seen = mutableSetOf<String>()
        // Ids are compared after trimming, and episodes with blank ids are always kept.
        return results
            .filter { episode -> episode.identity.id.isBlank() || seen.add(episode.identity.id.trim()) }
            .drop(startIndex)
            .let { filtered -> limit?.let { filtered.take(it) } ?: filtered }
    }

    override suspend fun getSeasons(seriesId: String): List<Season> {
        return request(
            endpoint = "$baseUrl/Shows/$seriesId/Seasons",
            queryParams = mapOf(
                "userId" to getUserId(),
                "Fields" to "BasicSyncInfo,CommunityRating,ProductionYear,EndDate,Container,Taglines,Overview,ChildCount",
                "EnableImageTypes" to "Primary,Backdrop,Thumb",
                "StartIndex" to 0,
                "Limit" to 100,
            ),
        ).asObject()
            .arrayOrEmpty("Items")
            .map { item ->
                val season = item.asObject()
                val id = season.stringOrNull("Id") ?: ""
                // ImageTags.Primary wins over PrimaryImageTag, and blank tags count as missing.
                val primaryTag = season.objectOrNull("ImageTags").stringOrNull("Primary")
                    ?.takeIf { it.isNotBlank() }
                    ?: season.stringOrNull("PrimaryImageTag")?.takeIf { it.isNotBlank() }
                // Fall back to the series poster when the season has no image of its own.
                val posterUrl = if (primaryTag != null) {
                    client.buildImageUrl(itemId = id, imageType = "Primary", tag = primaryTag)
                } else {
                    // This tag belongs to the series, so the URL uses seriesId rather than the
                    // season id.
                    season.stringOrNull("SeriesPrimaryImageTag")
                        ?.takeIf { it.isNotBlank() }
                        ?.let { client.buildImageUrl(itemId = seriesId, imageType = "Primary", tag = it) }
                }
                // A missing Id becomes "" and a missing IndexNumber becomes season 0. IsComplete
                // is true or false only for the exact text "true" or "false", otherwise null.
                Season(
                    identity = MediaIdentity(
                        ServerId((client.context as ServerContext).session.account.id),
                        id,
                        ContentKind.SEASON,
                    ),
                    seasonNumber = season.intOrNull("IndexNumber") ?: 0,
                    name = season.stringOrNull("Name") ?: "",
                    posterUrl = posterUrl,
                    childCount = season.intOrNull("ChildCount"),
                    premiereDate = season.stringOrNull("PremiereDate"),
                    overview = season.stringOrNull("Overview"),
                    communityRating = season.doubleOrNull("CommunityRating"),
                    isComplete = (season["IsComplete"] as? JsonPrimitive)?.let { it.a().toBooleanStrictOrNull() },
                    path = season.stringOrNull("Path"),
                )
            }
    }

    override suspend fun getSpecialFeatures(itemId: String, limit: Int): List<Episode> {
        val response = request(
            endpoint = "$baseUrl/Users/${getUserId()}/Items/$itemId/SpecialFeatures",
            queryParams = mapOf("Fields" to "MediaSources,MediaStreams,Overview,RunTimeTicks,Taglines"),
        )
        // When the response is an JsonArray it is listed directly; otherwise its Items array is read.
        val items = (response as? JsonArray)?.toList() ?: response.asObject().arrayOrEmpty("Items")
        // The limit is not sent to the server, so it is applied here.
        return items.take(limit).map { client.mapItem(it.asObject()) }
    }

    override suspend fun setPlayedState(itemId: String, played: Boolean) {
        request(
            endpoint = "$baseUrl/Users/${getUserId()}/PlayedItems/$itemId",
            method = if (played) "POST" else "DELETE",
        )
    }

    override suspend fun fetchItemCounts() = getItemCounts(false)

    suspend fun loadResumeItems(
        limit: Int,
        startIndex: Int?,
    ): Any? {
        // StartIndex is sent only when given, but ItemQuery treats null as 0. FNNAS also gets
        // MediaTypes=Video.
        val response = request(
            endpoint = "$baseUrl/Users/${getUserId()}/Items/Resume",
            queryParams = mapOf(
                "Fields" to "BasicSyncInfo,Overview,Container,DateCreated,ParentId,ProductionYear,MediaStreams,UserData,UserDataLastPlayedDate,Taglines,ProviderIds",
                "IncludeItemTypes" to "Movie,Episode",
                "Recursive" to true,
                "ImageTypeLimit" to 1,
                "EnableImageTypes" to "Primary,Backdrop,Logo",
                "Limit" to limit,
            ) + startIndex?.let { mapOf("StartIndex" to it) }
                .orEmpty() + if (type == ServerType.FNNAS) mapOf("MediaTypes" to "Video") else emptyMap(),
        )
        return getItems(response, ItemQuery(pageSize = limit, startIndex = startIndex ?: 0))
    }

    override suspend fun fetchAllItemCounts() = getItemCounts(true)

    override suspend fun getSimilarList(itemId: String, count: Int) = getSimilarItems(itemId, count, null).items

    /**
     * Only EMBY servers page similar items with startIndex; other types use the base behaviour.
     */
    override suspend fun getSimilarPage(itemId: String, count: Int, startIndex: Int) =
        if (type == ServerType.EMBY) {
            getSimilarItems(itemId, count, startIndex)
        } else {
            super.getSimilarPage(itemId, count, startIndex)
        }

}
