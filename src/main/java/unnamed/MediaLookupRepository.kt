package unnamed

/** Looks an item up for a MoviePilot subscription: the lookup itself and the TMDB match by id. */
interface MediaLookupRepository {
    suspend fun lookup(item: MediaItem, source: CacheEntry, force: Boolean): MediaLookupResult

    suspend fun findMatch(tmdbId: Int): MediaItem?
}
