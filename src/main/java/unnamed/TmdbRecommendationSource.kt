package unnamed

/**
 * The TMDB side of the content sources, as CachedMediaRepository uses it: the items of local
 * identities come from it like from any other ContentRepository, and the recommendation rows of
 * TMDB categories named rec_* are its charts, one page of at most limit items.
 */
interface TmdbRecommendationSource : ContentRepository {
    suspend fun getChart(category: TmdbCategory, defaults: Defaults4?, limit: Int): Page<*>
}
