package unnamed

/**
 * The ids Trakt gives a show: its own, TMDB's, IMDb's and TVDB's, each absent when unknown.
 */
data class ShowIds(
    @JvmField val trakt: Int?,
    @JvmField val tmdb: Int?,
    @JvmField val imdb: String?,
    @JvmField val tvdb: Int?,
)

/** A show as Trakt's search returns it: TraktShow under the name its Kotlin callers use. */
typealias ShowRecord = TraktShow
