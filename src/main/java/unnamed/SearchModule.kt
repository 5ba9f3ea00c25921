package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The container's search module: the one pending search typed on the phone (a SearchRequest), which
 * the main screen runs and then clears. A request is taken only into an empty slot.
 */
class SearchModule {
    @JvmField val pendingQuery = MutableStateFlow<SearchRequest?>(null)
    private var lastId = 0L

    @Synchronized
    fun submit(query: String, includeAdult: Boolean): Boolean =
        pendingQuery.compareAndSet(null, SearchRequest(++lastId, query, includeAdult))

    /** Clears the slot if it still holds this request. */
    fun consume(request: SearchRequest) {
        pendingQuery.compareAndSet(request, null)
    }
}
