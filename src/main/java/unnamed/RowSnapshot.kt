package unnamed

/**
 * One home row as the home snapshot (StreamSource.rows) keeps it: its section and the entries it
 * showed. HomeViewModel rebuilds a HomeRow from it.
 */
data class RowSnapshot(
    @JvmField val section: HomeSection,
    @JvmField val items: List<*> = emptyList<Any?>(),
)
