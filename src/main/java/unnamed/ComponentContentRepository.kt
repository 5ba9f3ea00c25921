package unnamed

/**
 * The components' items as a ContentRepository (CachedMediaRepository.sourceFor's component
 * branch), over the components' data sources (DataSourceRepository): a list is a data source's
 * page (a DataSourceRequest), an item is the one its list gave (kept by the repository), and a
 * link item's detail is the component's loadDetail of its link.
 */
class ComponentContentRepository(private val components: DataSourceRepository) : ContentRepository {
    private fun componentOf(identity: MediaIdentity): String = (identity.source as? ComponentSource)?.componentId
        ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Not a component item"), null)

    override suspend fun fetchMedia(identity: MediaIdentity): MediaItem? =
        components.findCachedDetail(componentOf(identity), identity.originalItemId)

    override suspend fun fetchDetail(identity: MediaIdentity): MediaItem? {
        val componentId = componentOf(identity)
        val item = components.findCachedDetail(componentId, identity.originalItemId)
            ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "The component item is no longer available. Go back and open it again."), null)
        val link = item.widget?.link?.takeIf { item.widget.type == WidgetItemType.LINK && it.isNotBlank() } ?: return item
        return components.loadDetail(componentId, link)
    }

    // Components keep no watched or favourite marks.
    override suspend fun setWatched(identity: MediaIdentity, watched: Boolean) {
        unsupported("Components cannot favorite items", null)
    }

    override suspend fun setCompleted(identity: MediaIdentity, completed: Boolean) {
        unsupported("Components cannot mark items watched", null)
    }

    override suspend fun fetchPath(identity: MediaIdentity, path: String): MediaItem? =
        fetchMedia(MediaIdentity(identity.source, path, identity.kind))

    override suspend fun getCachedMedia(identity: MediaIdentity): MediaSnapshot? = null

    override suspend fun fetchCast(identity: MediaIdentity): CastResult =
        CastResult(fetchDetail(identity) ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Component item not found"), null))

    override suspend fun fetchEpisodes(identity: MediaIdentity): List<MediaItem> =
        (fetchMedia(identity)?.seasons.orEmpty()).filterIsInstance<Season>().flatMap { season ->
            season.episodes.filterIsInstance<Episode>().map { it.item }
        }

    override suspend fun fetchRecommendations(query: FetchPolicy, defaults: Defaults4?): Page<*> {
        val request = (query.source as? SearchSource)?.let { searchRequest(it) } ?: query.source as? DataSourceRequest
            ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Components do not provide this list"), null)
        // The list's next page comes back as the cursor the previous page gave (its PageToken).
        return components.loadPage(request, defaults as? PageToken, false)
    }

    /**
     * A search through a component's search data source (a search page chip: ComponentSource's sectionId), sent as the first
     * commit's component source sends it (CacheRequest.loadList): the query as the only param, named by the data source's
     * string params (a preferred search key, else one hinting at a search, else the first; "keyword" when it has none).
     */
    private fun searchRequest(search: SearchSource): DataSourceRequest {
        if (search.people) {
            throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Component search does not support people"), null)
        }
        val source = search.source as ComponentSource
        val dataSourceId = source.sectionId
            ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Component search needs a search data source"), null)
        val strings = components.requireLoadableComponent(source.componentId).findDataSource(dataSourceId)?.takeIf { it.isSearch }
            ?.params?.filter { it.type == ParamType.STRING }
            ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Search data source not found: $dataSourceId"), null)
        fun normalized(param: ParamInfo) = param.name.lowercase(java.util.Locale.ROOT).replace(Regex("[^a-z0-9]"), "")
        val name = if (strings.isEmpty()) "keyword" else (ComponentRepository.PREFERRED_SEARCH_KEYS.firstNotNullOfOrNull { key -> strings.firstOrNull { normalized(it) == key } }
            ?: strings.firstOrNull { param -> ComponentRepository.SEARCH_KEY_HINTS.any { normalized(param).contains(it) } } ?: strings.first()).name
        return DataSourceRequest(source.componentId, dataSourceId, mapOf(name to kotlinx.serialization.json.JsonPrimitive(search.query)))
    }

    override suspend fun markRecentlyViewed(identity: MediaIdentity) {
    }
}
