package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.util.UUID

class EmbyMediaRepository(
    override val baseUrl: String,
    val client: ImageUrlBuilder,
) : ApiClientBase() {

    suspend fun hideFromResume(itemId: String) {
        val userId = getUserId()
        val url = "$baseUrl/Users/$userId/Items/$itemId/HideFromResume"
        val params: Map<String, Any?> = mapOf("Hide" to true)
        request(url, params = params, method = "POST")
    }

    override suspend fun fetchBackupRoutes(): List<RouteInfo> {
        // Without the server extension the base implementation handles the request.
        if (!auth.hasExtensions) return super.fetchBackupRoutes()
        val url = "$baseUrl/System/Ext/ServerDomains"
        val response = request(url, timeout = 3_000L)
        val root = AppUtils.toJsonObject(response)
        // A response without "ok" set to true is reported as a retryable error.
        if (!AppUtils.optBoolean(root, "ok")) {
            throw MediaSourceException(ErrorDetails(
                code = ErrorCode2.UNKNOWN,
                message = "Server did not return backup routes",
                source = server.sourceId,
                isRetryable = true), null)
        }
        // Entries without a "url" are dropped, and the label falls back to the URL. A fresh random
        // id is made on every call, so ids differ between fetches.
        return AppUtils.optArray(root, "data").map { AppUtils.toJsonObject(it) }.mapNotNull { d ->
            AppUtils.optString(d, "url")?.let { url ->
                Clock.parseRoute(8096, url, false).copy(
                    id = UUID.randomUUID().toString(),
                    label = AppUtils.optString(d, "name") ?: url)
            }
        }
    }

    suspend fun getContainingCollections(itemId: String): List<MediaGroup> {
        if (serverType != ServerType.EMBY) {
            MediaUiHelper.throwUnsupported("Containing collections are only available on Emby", server.sourceId)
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
        val response = request(url, params = params)
        val root = AppUtils.toJsonObject(response)
        // The shape of "Items" is checked before parsing, so a malformed body gives CORRUPT_DATA
        // instead of a parsing error.
        if (root["Items"] !is JsonArray) {
            throw MediaSourceException(ErrorDetails(
                code = ErrorCode2.CORRUPT_DATA,
                message = "Invalid containing collections response",
                source = server.sourceId), null)
        }
        return runParsing { root.mapEmbyGroups(this@EmbyMediaRepository) }
    }

    suspend fun getFilteredCollectionItems(collectionId: String): MediaItem {
        val userId = getUserId()
        val url = "$baseUrl/Users/$userId/Items/$collectionId"
        val params = if (serverType != ServerType.EMBY) {
            mapOf("Fields" to "DateCreated,Etag,Genres,MediaSources,Overview,ProductionYear,ParentId,Path,People,ProviderIds,SortName,RecursiveItemCount,ChildCount,CommunityRating,OfficialRating,PremiereDate,UserData,PlaybackPositionTicks,CanDownload,Taglines,Chapters,BackdropImageTags,ParentBackdropItemId,ParentBackdropImageTags,ParentThumbItemId,ParentThumbImageTag,ImageTags")
        } else {
            EmbyDefaults.itemDetailParams
        }
        val response = request(url, params = params)
        val root = AppUtils.toJsonObject(response)
        val item = runParsing { root.toEmbyItem(this@EmbyMediaRepository) }
        // Only Jellyfin servers are asked for media segments. Every other server type returns the
        // item with its own chapters unchanged.
        if (serverType != ServerType.JELLYFIN) return item
        // Chapters whose marker type is covered by a media segment are replaced by the segments.
        val segments = getMediaSegments(collectionId)
        val intros = segments
            .filter { it.markerType != null }
            .map { intro -> (intro.markerType ?: "") }
            .toSet()
        // Segments with a null marker type are still appended but never replace a chapter. The
        // merged list is re-sorted by start because the appended segments come after all chapters.
        return item.copy(chapters = (item.chapters.filterNot { it.markerType in intros } + segments).sortedBy { it.start })
    }

    suspend fun getUserViews(limit: Int?, startIndex: Int): PagedResult<MediaLibrary> {
        // Logging in first ensures a user id exists before getUserId is called.
        if (server.userId.isNullOrBlank()) {
            login(server.userName)
        }
        val userId = getUserId()
        val views = Coroutines.scoped {
            AppUtils.optArray(AppUtils.toJsonObject(request("$baseUrl/Users/$userId/Views")), "Items")
                .map { AppUtils.toJsonObject(it) }
        }
        val libraries = views.map { item ->
            MediaLibrary(
                source = server.sourceId,
                id = AppUtils.optString(item, "Id") ?: "",
                title = AppUtils.optString(item, "Name") ?: "",
                type = AppUtils.optString(item, "CollectionType") ?: AppUtils.optString(item, "Type") ?: "mixed",
                itemId = AppUtils.optString(item, "Id"),
                locationId = AppUtils.optString(item, "LocationId"),
                imageUrl = AppUtils.optString(AppUtils.optObject(item, "ImageTags"), "Primary")?.let { tag ->
                    client.buildUrl(AppUtils.optString(item, "Id") ?: "", "Primary", tag) }
            ) }
        // Paging is done here over the full list fetched in one request. For example, with 5
        // libraries, startIndex 2 and no limit, items 3 to 5 are returned with a total of 5.
        return Paging.pageOf(
            libraries.drop(startIndex.coerceAtLeast(0)).take(limit ?: libraries.size),
            libraries.size.toLong(),
            startIndex,
            limit ?: libraries.size.coerceAtLeast(1))
    }

    suspend fun getGenres(parentId: String, pagination: ItemOptions): PagedResult<MediaItemExtras> {
        val url = "$baseUrl/Genres"
        // The caller's sort and fields are always replaced with a name-ascending sort and this
        // field list.
        val query = buildItemQuery(pagination.copy(
            sort = SortOption(SortField.NAME, SortDirection.ASCENDING),
            fields = "BasicSyncInfo,CommunityRating,CanDelete,ProviderIds,ProductionYear,EndDate,PrimaryImageAspectRatio,Container,Taglines"))
        // Map addition lets these ParentId and UserId values replace any same-named keys from the
        // query.
        val params = query + mapOf("ParentId" to parentId, "UserId" to getUserId())
        val response = request(url, params = params)
        val root = AppUtils.toJsonObject(response)
        val items = AppUtils.optArray(root, "Items").map { AppUtils.toJsonObject(it) }
        return Paging.pageOf(
            items.map { item ->
                MediaItemExtras(id = MediaIdentity(
                    source = SourceKey(server.sourceId),
                    id = AppUtils.optString(item, "Id") ?: AppUtils.optString(item, "Name") ?: "",
                    type = ContentKind.GENRE),
                    name = Genre(
                        name = AppUtils.optString(item, "Name") ?: "",
                        id = AppUtils.optString(item, "Id")),
                    childCount = AppUtils.optLong(item, "ItemCount"),
                    imageUrl = AppUtils.optString(AppUtils.optObject(item, "ImageTags"), "Primary")?.let { tag ->
                        client.buildUrl(AppUtils.optString(item, "Id") ?: "", "Primary", tag) }
                ) },
            AppUtils.optLong(root, "TotalRecordCount"),
            pagination.startIndex,
            pagination.limit)
    }
    companion object {
        fun buildPlaybackParams(session: Timeline): JsonObject = AppUtils.jsonObjectOf(Pair("ItemId", session.itemId), Pair("PlaySessionId", session.playSessionId), Pair("MediaSourceId", session.mediaSourceId))
    }
}
