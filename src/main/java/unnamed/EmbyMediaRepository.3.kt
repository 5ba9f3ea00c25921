package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class EmbyMediaRepository(
    val baseUrl: String,
    val itemMapper: ItemMapper,
) : ApiClientBase() {

    suspend fun getItemsByParent(parentId: String?, query: ItemQuery): Page {
        val sessionUserId = session.userId
        // A missing or blank user id is resolved from the username first, because getUserId()
        // below is built into the request URL.
        if (sessionUserId == null || sessionUserId.isBlank()) {
            resolveUserId(session.username)
        }
        val fields = query.fields
            ?: "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines"
        // The child counts are always requested; duplicates are dropped.
        val mergedFields = (fields.split(',') + setOf("RecursiveItemCount", "ChildCount"))
            .toSet()
            .toList()
            .joinToString(",")
        val url = baseUrl + "/Users/" + getUserId() + "/Items"
        val params = buildItemQuery(query.copy(fields = mergedFields)) + mapOf("ParentId" to parentId)
        val json = fetchJson(url, params)
        return runParsing(ActionTask(json, this, query, parentId, 5))
    }

    suspend fun getNextUpEpisodes(seriesId: String): EpisodeItem? {
        val url = baseUrl + "/Shows/NextUp"
        val params = mapOf(
            "userId" to getUserId(),
            "SeriesId" to seriesId,
            "Fields" to "BasicSyncInfo,Overview,Container,DateCreated,ParentId,ProductionYear,MediaStreams,UserData,PlaybackPositionTicks,SeasonUserData,Taglines",
            "Limit" to 1,
            "ImageTypeLimit" to 1,
            "EnableImageTypes" to "Primary,Backdrop,Thumb",
        )
        val json = fetchJson(url, params)
        // Null when the server has no next-up episode.
        return getItems(json, ItemQuery(limit = 1)).items.firstOrNull()
    }

    suspend fun getItemDetails(itemId: String): ItemDetails? {
        // When person details are disabled, null is returned without any request.
        if (!options.loadPersonDetails) {
            return null
        }
        val url = baseUrl + "/Users/" + getUserId() + "/Items/" + itemId
        val json = fetchJson(url, mapOf("Fields" to "Overview,PremiereDate,EndDate,ProductionLocations"))
        val obj = json.asObject()
        // Responses without a type are mapped as a person.
        val typed = if (obj.string("Type") == null) {
            JsonObject(obj + ("Type" to JsonPrimitive("Person")))
        } else {
            obj
        }
        val item = itemMapper.mapItem(typed)
        // The dates are read from the raw response, not from the mapped item.
        val premiereDate = obj.string("PremiereDate")
        val endDate = obj.string("EndDate")
        // Only the first location is kept. An empty array gives null.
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

    suspend fun getPersonItems(personId: String, limit: Int, startIndex: Int): Page {
        val sort = SortOption(SortField.NAME, SortOrder.ASCENDING)
        val itemTypes = setOf(ContentKind.MOVIE, ContentKind.SERIES)
        val extraParams = mapOf("PersonIds" to personId, "userId" to getUserId())
        val query = ItemQuery(
            limit = limit,
            startIndex = startIndex,
            sort = sort,
            fields = "BasicSyncInfo,CommunityRating,ProviderIds,ProductionYear,EndDate,Taglines",
            imageTypes = "Primary,Backdrop,Logo",
            imageTypeLimit = 1,
            includeItemTypes = itemTypes,
            extraParams = extraParams,
        )
        return getItemsByParent(null, query)
    }

    suspend fun fetchItemCount(limit: Int): List<EpisodeItem> = loadResumeItems(limit, null).items

    suspend fun fetchFilteredItems(limit: Int, blacklistedGenres: List<String>, requireBackdrop: Boolean): List<EpisodeItem> {
        // Twice the limit is requested, as some items are filtered out below.
        val requestLimit = limit * 2
        val sort = SortOption(2)
        val itemTypes = setOf(ContentKind.MOVIE, ContentKind.SERIES)
        val fields = "BasicSyncInfo,Genres,Overview,CommunityRating,ProviderIds,ProductionYear,EndDate,Container,ParentId,ImageTags,OfficialRating,Taglines"
            .plus(if (serverType == ServerType.FNNAS) ",PremiereDate" else "")
        val extraParams = buildMap<String, Any> {
            put("EnableUserData", false)
            put("EnableTotalRecordCount", false)
            if (requireBackdrop) {
                put("ImageTypes", "Backdrop")
                if (serverType == ServerType.EMBY) {
                    // HasTmdbId is sent only to EMBY servers.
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
            includeItemTypes = itemTypes,
            extraParams = extraParams,
        )
        val items = getItemsByParent(null, query).items
        // Items without a backdrop are always dropped, even when requireBackdrop is false. That
        // flag only narrows the server query.
        return items
            .filter { it.backdropUrl != null }
            .filterNot { item -> item.genres.any { blacklistedGenres.contains(it.name) } }
            .take(limit)
    }

    suspend fun fetchItemsSafely(limit: Int, blacklistedGenres: List<String>): List<EpisodeItem> {
        // FNNAS servers skip the backdrop query and its fallback entirely.
        if (serverType == ServerType.FNNAS) {
            return getRandomRecommendations(limit, blacklistedGenres)
        }
        val items: List<EpisodeItem> = try {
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
            // Any other API error is treated like an empty result, so the request is retried below
            // without requiring backdrops.
            emptyList()
        }
        if (items.isNotEmpty()) {
            return items
        }
        // This second attempt is not wrapped, so its errors reach the caller.
        return fetchFilteredItems(limit, blacklistedGenres, false)
    }
}
