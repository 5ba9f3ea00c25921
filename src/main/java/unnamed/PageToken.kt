package unnamed

/**
 * Where the next page of a component's list starts (DataSourceRepository.loadPage), as the paging
 * parameters of its data source allow: a page number, an offset, or both as "page:offset".
 */
sealed class PageToken : PageCursor

/** The next page number. */
data class PageTokenOffset(@JvmField val value: Int) : PageToken()

/** The next offset. */
data class PageTokenLength(@JvmField val value: Int) : PageToken()

/** The next page and offset, "page:offset". */
data class PageTokenPair(@JvmField val value: String) : PageToken()
