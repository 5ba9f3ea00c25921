package unnamed

/**
 * The container's genre catalog: the TMDB source with its charts kept for ten minutes by the
 * clock, per category, page and limit, at most 64 of them (the oldest go first).
 */
class TmdbChartSource(
    private val client: HttpClient,
    private val source: TmdbRecommendationSource,
    private val clock: AppDispatcher,
) : TmdbRecommendationSource by source {
    private val cache = LinkedHashMap<String, Pair<Long, Page<*>>>()

    override suspend fun getChart(category: TmdbCategory, defaults: Defaults4?, limit: Int): Page<*> {
        val key = category.toString() + "|" + defaults + "|" + limit
        val now = clock.currentTimeMillis()
        synchronized(cache) {
            val cached = cache[key]
            if (cached != null && now - cached.first < MAX_AGE_MS) return cached.second
        }
        val page = source.getChart(category, defaults, limit)
        synchronized(cache) {
            cache.remove(key)
            cache[key] = now to page
            while (cache.size > 64) cache.remove(cache.keys.first())
        }
        return page
    }

    companion object {
        const val MAX_AGE_MS = 10 * 60 * 1000L
    }
}
