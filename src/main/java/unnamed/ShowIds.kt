package unnamed

/**
 * The ids Trakt gives a show: its own, TMDB's, IMDb's and TVDB's, each absent when unknown.
 */
data class ShowIds(
    @JvmField val trakt: Int?,
    @JvmField val tmdb: Int?,
    @JvmField val imdb: String?,
    @JvmField val tvdb: Int?,
) {
    /** Whether any of the four ids is known (TraktPayloads names these ids TraktIds). */
    fun hasAnyId(): Boolean = trakt != null || tmdb != null || imdb != null || tvdb != null

    /** Whether an outside id (TMDB, IMDb or TVDB) is known to look the show up by. */
    val valid: Boolean get() = tmdb != null || imdb != null || tvdb != null
}

/** A show as Trakt's search returns it: TraktShow under the name its Kotlin callers use. */
typealias ShowRecord = TraktShow
