package unnamed

/**
 * How many movies, series and episodes a server holds, as the home screen shows them under the
 * hero; a count the server did not give is null.
 */
data class Counts(
    @JvmField val movies: Long?,
    @JvmField val series: Long?,
    @JvmField val episodes: Long?,
)
