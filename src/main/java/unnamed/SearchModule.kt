package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The container's search module: the one pending search typed on the phone (a SearchRequest), which
 * the main screen runs and then clears. A request is taken only into an empty slot.
 */
class SearchModule {
    @JvmField val pendingQuery = MutableStateFlow<SearchRequest?>(null)
    private var lastId = 0L

    /** The text, trimmed, must be 1 to 512 characters; the id is used up even when the slot is taken. */
    @Synchronized
    fun submit(text: String, includeAdult: Boolean): Boolean {
        val query = text.trim()
        require(query.length in 1..512) { AppUtils.getLocalizedString("\u641c\u7d22\u6587\u672c\u5e94\u4e3a 1\uff5e512 \u5b57\u7b26", "Search text must be 1\u2013512 characters") }
        return pendingQuery.compareAndSet(null, SearchRequest(++lastId, query, includeAdult))
    }

    /** Clears the slot if it still holds this request. */
    fun consume(request: SearchRequest) {
        pendingQuery.compareAndSet(request, null)
    }
}
