package unnamed

/** The player's search: its results, the query, an error, and whether a search runs or has finished. */
class QueryState(
    val results: List<Any>,
    val query: String?,
    val error: String?,
    val searching: Boolean,
    val done: Boolean,
    val selected: Any?,
    val source: String?
) {
    /** The state of a new search for query (mask 206) or the empty one (mask 255, query null). */
    constructor(mask: Int, query: String?, searching: Boolean) :
        this(emptyList(), if (mask == 255) null else query, null, searching, false, null, null)

    companion object {
        /**
         * Each set bit in mask keeps s's field instead of the argument: 0x1 results, 0x2 query, 0x4
         * error, 0x8 searching, 0x10 done, 0x20 selected, 0x40 source.
         */
        @JvmStatic
        fun copyOf(
            s: QueryState, results: List<Any>?, query: String?, error: String?, searching: Boolean, done: Boolean,
            selected: Any?, source: String?, mask: Int
        ) = QueryState(
            if (mask and 0x1 != 0) s.results else results ?: emptyList(),
            if (mask and 0x2 != 0) s.query else query,
            if (mask and 0x4 != 0) s.error else error,
            if (mask and 0x8 != 0) s.searching else searching,
            if (mask and 0x10 != 0) s.done else done,
            if (mask and 0x20 != 0) s.selected else selected,
            if (mask and 0x40 != 0) s.source else source
        )
    }
}
