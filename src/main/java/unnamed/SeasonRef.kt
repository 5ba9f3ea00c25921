package unnamed

/** A season tab of a series: the season's item, its number and its episodes (MediaItem). */
class SeasonRef(@JvmField val item: MediaItem?, @JvmField val number: Int?, @JvmField val episodes: List<*> = emptyList<Any?>())
