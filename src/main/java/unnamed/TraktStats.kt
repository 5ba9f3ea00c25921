package unnamed

/** Watched totals of the Trakt account: movies, shows and episodes. */
data class TraktStats(
    @JvmField val movies: Int,
    @JvmField val shows: Int,
    @JvmField val episodes: Int,
)
