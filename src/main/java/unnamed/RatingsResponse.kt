package unnamed

import kotlinx.serialization.json.JsonObject

/** One provider's rating of a title: its value on the provider's scale (maxValue, e.g. 10 or 100). */
data class RatingEntry(@JvmField val source: String, @JvmField val value: Double, @JvmField val maxValue: Int)

/** A title's ratings with the ids the ratings service knows for it. */
class RatingsResponse(
    @JvmField val imdb: String?,
    @JvmField val tvdb: String?,
    @JvmField val trakt: String?,
    ratings: List<RatingEntry>,
) {
    @JvmField val ratings: ArrayList<RatingEntry> = ArrayList(ratings)

    override fun equals(other: Any?): Boolean =
        other is RatingsResponse && other.imdb == imdb && other.tvdb == tvdb && other.trakt == trakt && other.ratings == ratings

    override fun hashCode(): Int = listOf(imdb, tvdb, trakt, ratings).hashCode()
}

/** The ratings as AuthService names them. */
typealias RatingList = RatingsResponse

/**
 * Ratings as cached (playback_cache, namespace media-ratings): refetched after refreshAfter, unusable
 * after staleUntil; data is the service's answer they were read from.
 */
class CachedRatings(
    @JvmField val ratings: RatingsResponse,
    @JvmField val refreshAfter: Long,
    @JvmField val staleUntil: Long,
    @JvmField val data: JsonObject,
    @JvmField val hasIds: Boolean,
)
