package unnamed

/**
 * Where the items of one content source come from: a connected media server, the local TMDB
 * source or the components. CachedMediaRepository puts its caches in front of the source an
 * identity belongs to and hands each call on to it.
 */
interface ContentRepository {
    /** The item of the identity, or null when the source has none. */
    suspend fun fetchMedia(identity: MediaIdentity): MediaItem?

    /** The item with its full details (people, versions, chapters), or null. */
    suspend fun fetchDetail(identity: MediaIdentity): MediaItem?

    /** Marks the item as watched or unwatched at the source. */
    suspend fun setWatched(identity: MediaIdentity, watched: Boolean)

    /** Marks the item as played through or not played at the source. */
    suspend fun setCompleted(identity: MediaIdentity, completed: Boolean)

    /** The item reached from the identity's item under path (a link of the source), or null. */
    suspend fun fetchPath(identity: MediaIdentity, path: String): MediaItem?

    /** The card of the item from what the source has cached, or null when it holds nothing. */
    suspend fun getCachedMedia(identity: MediaIdentity): MediaSnapshot?

    /** The item with its cast and crew. */
    suspend fun fetchCast(identity: MediaIdentity): CastResult

    /** The episodes of a series or season. */
    suspend fun fetchEpisodes(identity: MediaIdentity): List<MediaItem>

    /** One page of the list query, from cursor on (the first page when it is null). */
    suspend fun fetchRecommendations(query: FetchPolicy, defaults: Defaults4?): Page<*>

    /** Records that the item was opened, for the source's recently viewed list. */
    suspend fun markRecentlyViewed(identity: MediaIdentity)
}
