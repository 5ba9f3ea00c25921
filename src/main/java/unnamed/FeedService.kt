package unnamed

/**
 * The feeds the home screen shows. Two services share the class: the feed source (context, engine,
 * API client, source DAO, clock, content and source repositories) and the home feed built over it
 * (database, feed source, TMDB store, genre catalog and the container's feed callbacks).
 */
class FeedService(vararg parts: Any?) {
    @JvmField val parts: List<Any?> = parts.toList()
}
