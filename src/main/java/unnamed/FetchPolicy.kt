package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind

/**
 * What a list screen or a home row shows: the scope its items come from (a library, a genre, a
 * search, a home section...), the kinds of item it keeps (empty for all), the sort, the scope's
 * own options (filters the screen sets) and how many items a page asks for. Two requests are the
 * same list when they are equal, so a screen keys its state and saved position by the request.
 */
data class FetchPolicy(
    @JvmField val source: SourceBacked,
    @JvmField val kinds: Set<ContentKind> = emptySet(),
    @JvmField val sort: SortSettings? = null,
    @JvmField val options: Any? = null,
    @JvmField val limit: Int = DEFAULT_LIMIT,
) {
    /**
     * As compiled callers make it: a value whose bit is set in defaults takes its default (bit 0
     * the source, 1 the kinds, 2 the sort, 4 the limit); the options always start empty.
     */
    constructor(source: SourceBacked?, kinds: Set<ContentKind>?, sort: SortSettings?, limit: Int, defaults: Int) : this(
        source!!,
        if (defaults and 2 != 0) emptySet() else kinds!!,
        if (defaults and 4 != 0) null else sort,
        null,
        if (defaults and 16 != 0) DEFAULT_LIMIT else limit,
    )

    companion object {
        /** A page as the media server queries ask for it (ItemQuery's default). */
        const val DEFAULT_LIMIT = 100

        /**
         * As compiled callers copy it: a value whose bit is set in keep stays the request's (bit 0
         * the source, 3 the sort, 4 the limit); the kinds and the options always stay. The sort is what
         * the list's sort panel hands on (DispatchedAction) and what PagedListUi takes from the route's request.
         */
        @JvmStatic
        fun copy(request: FetchPolicy, source: SourceBacked?, sort: Any?, limit: Int, keep: Int): FetchPolicy =
            request.copy(
                source = if (keep and 1 != 0) request.source else source!!,
                sort = if (keep and 8 != 0) request.sort else sort as SortSettings?,
                limit = if (keep and 16 != 0) request.limit else limit,
            )
    }
}
