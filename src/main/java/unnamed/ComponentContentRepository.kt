package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * The components' items as a ContentRepository (CachedMediaRepository.sourceFor's component
 * branch): an identity of a ComponentSource becomes the ItemRef of that component, and the
 * ComponentItem the components give becomes a MediaItem of the same source.
 */
class ComponentContentRepository(private val components: CacheRequest) : ContentRepository {
    private fun refOf(identity: MediaIdentity): ItemRef {
        val source = identity.source as? ComponentSource
            ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Not a component item"), null)
        return ItemRef(ComponentOrigin(source.componentId), identity.originalItemId, identity.kind)
    }

    private fun itemOf(item: ComponentItem, source: CacheEntry): MediaItem = MediaItem(
        MediaIdentity(source, item.ref.key, item.ref.kind), item.title, item.posterUrl, item.backdropUrl, null,
        emptyList<String>(), item.artworks, null, item.logoUrl, item.year?.toString(), item.releaseDate,
        item.durationMs, item.genres, item.rating, item.overview, 0L, null, null, null, emptyList<Any>(),
        item.parentKey, item.parentTitle, null, item.seasonNumber, item.episodeNumber, null, null, item.externalIds,
        null, item.subtitle, emptyList<Any>(), emptyList<Any>(), item.studios, emptyList<Any>(), item.contentRating,
        emptyList<Any>(), null, null, null, emptyList<Any>(), emptyList<Any>(), null, null, emptyList<Any>(),
        emptyList<Any>(), null, UserData(), null, null, null, null, null, null, JsonObject(emptyMap()),
        listOfNotNull(item.network), null, null, null, false,
    )

    private fun detailOf(result: Any?): ComponentItem? = when (result) {
        is DetailResult -> result.item
        is ComponentItem -> result
        else -> null
    }

    override suspend fun fetchMedia(identity: MediaIdentity): MediaItem? =
        detailOf(components.loadDetail(refOf(identity)))?.let { itemOf(it, identity.source) }

    override suspend fun fetchDetail(identity: MediaIdentity): MediaItem? = fetchMedia(identity)

    // On the watch list is the source's favourite mark; played through is its watched mark.
    override suspend fun setWatched(identity: MediaIdentity, watched: Boolean) {
        components.setFavorite(refOf(identity), watched)
    }

    override suspend fun setCompleted(identity: MediaIdentity, completed: Boolean) {
        components.setWatched(refOf(identity), completed)
    }

    override suspend fun fetchPath(identity: MediaIdentity, path: String): MediaItem? =
        fetchMedia(MediaIdentity(identity.source, path, identity.kind))

    override suspend fun getCachedMedia(identity: MediaIdentity): MediaSnapshot? = null

    override suspend fun fetchCast(identity: MediaIdentity): CastResult =
        CastResult(fetchDetail(identity) ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Component item not found"), null))

    override suspend fun fetchEpisodes(identity: MediaIdentity): List<MediaItem> {
        val ref = refOf(identity)
        val seasons = components.loadSeasons(ref) as? List<*> ?: emptyList<Any>()
        return seasons.filterIsInstance<ItemSection>().flatMap { section ->
            section.entries.map { itemOf(it.item, identity.source) }
        }
    }

    override suspend fun fetchRecommendations(query: FetchPolicy, defaults: Defaults4?): Page<*> {
        val result = components.loadList(ListRequest(query.source), PageRequest(null))
        if (result is Page<*>) {
            return result
        }
        val items = (result as? List<*>).orEmpty().filterIsInstance<ComponentItem>()
            .map { LocalItem(itemOf(it, query.source.source)) }
        return Page<Any>(items, items.size.toLong(), null)
    }

    override suspend fun markRecentlyViewed(identity: MediaIdentity) {
    }
}
