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

    /** The id Trakt's sync bodies name the show by (DroppedItemsSync): its Trakt id. */
    val primaryId: Int? get() = trakt

    /** Whether the show can be sent to Trakt's lists (DroppedItemsSync): a Trakt id and an outside id. */
    fun isValid(): Boolean = trakt != null && valid
}

/** A show as Trakt's search returns it: TraktShow under the name its Kotlin callers use. */
typealias ShowRecord = TraktShow
