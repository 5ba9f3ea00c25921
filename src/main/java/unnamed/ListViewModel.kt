package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The list screen's view model: loads a list query page by page from the content repository and
 * keeps the screen's ListState. Each first-page load gets a new revision; a result that arrives
 * after a newer load started is dropped.
 */
class ListViewModel(
    private val repository: ContentRepository,
    /** The TV settings the list reads (its display mode). */
    @JvmField val settings: StateFlow<SettingsState> = MutableStateFlow(SettingsState()),
) : BaseViewModel() {
    /** Made by the container's view model factory. */
    constructor(app: AppContainer) : this(app.contentRepository, app.host.tvConfig) {
        config = app.host
    }

    /** The settings host the TV settings are saved through (the container's; null otherwise). */
    @JvmField var config: ConfigRepository? = null

    @JvmField val state = MutableStateFlow(ListState(null, false, null, 0L, 0))
    /** The item the list's detail pane shows (SourceSnapshot.current; none until one is chosen). */
    @JvmField val sourceState = SourceState()
    @JvmField var revision = 0L
    @JvmField var activeJob: Job? = null
    /** The entry that last took the focus and the entries a row (DetailScreenBody): the paging rule's last visible entry (TargetPositionEffect). */
    @JvmField var focusedIndex = -1
    @JvmField var rowSize = 1
    /** Items changed while a load ran; applied once it ends. */
    @JvmField val pendingItems = LinkedHashMap<MediaIdentity, MediaItem>()

    /** Shows query: loads its first page unless it is the query already shown or loading. */
    fun load(query: FetchPolicy) {
        val current = state.value
        if (current.query == query && (current.loading || current.error == null && current.firstPageRevision != 0L)) return
        loadFirstPage(query, keepItems = false)
    }

    /** Loads the first page of the current query again, keeping the items shown meanwhile. */
    fun refresh() {
        val query = state.value.query ?: return
        loadFirstPage(query, keepItems = true)
    }

    /** The list's options (the sort picked, DispatchedAction): the current query takes them and its first page loads again. */
    fun setArgs(args: Any?) {
        val query = state.value.query ?: return
        loadFirstPage(FetchPolicy.copy(query, null, args, 0, 23), keepItems = true)
        // A library keeps the sort picked for it, over the settings' default sort (withLibrarySort).
        val library = query.source as? Library
        if (library != null && args is SortSettings) viewModelScope.launch { config?.saveLibrarySort(sortSourceId(library), library.id, args) }
    }

    /** Loads the current query again from nothing (after an error). */
    fun reload() {
        val query = state.value.query ?: return
        loadFirstPage(query, keepItems = false)
    }

    /** Appends the next page, when there is one and nothing is loading. */
    fun loadMore() {
        val current = state.value
        val query = current.query ?: return
        val cursor = current.cursor ?: return
        if (current.loading || current.refreshing || current.loadingMore) return
        val started = revision
        state.value = current.with(loadingMore = true, nextError = null)
        activeJob = viewModelScope.launch {
            try {
                val page = repository.fetchRecommendations(query, cursor)
                if (started != revision) return@launch
                val shown = state.value
                state.value = shown.with(items = shown.items + page.items, total = page.totalCount ?: shown.total,
                    cursor = page.nextCursor, loadingMore = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (started == revision) state.value = state.value.with(loadingMore = false, nextError = ErrorDetails.from(e))
            }
            flushPending()
        }
    }

    /** Applies the items that changed while a load ran. */
    fun flushPending() {
        if (pendingItems.isEmpty()) return
        var shown = state.value
        for (item in pendingItems.values) shown = withItem(shown, item)
        pendingItems.clear()
        state.value = shown
    }

    private fun loadFirstPage(query: FetchPolicy, keepItems: Boolean) {
        activeJob?.cancel()
        val started = ++revision
        val current = state.value
        state.value = if (keepItems && current.query == query) {
            current.with(refreshing = true, error = null, nextError = null, contentRevision = started)
        } else {
            ListState(query, true, null, started, 0)
        }
        activeJob = viewModelScope.launch {
            try {
                fetchFirstPage(withLibrarySort(query), started)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (started == revision) {
                    state.value = state.value.with(loading = false, refreshing = false, error = ErrorDetails.from(e))
                }
            }
            flushPending()
        }
    }

    /**
     * A library's list asked for with no sort takes the sort saved for that library (its sort panel's last pick), else the
     * settings' default sort (Display › Layout and sorting: Default sort, Default sort direction); other lists keep theirs.
     */
    private suspend fun withLibrarySort(query: FetchPolicy): FetchPolicy {
        val library = query.source as? Library ?: return query
        val config = config ?: return query
        if (query.sort != null) return query
        return query.copy(sort = config.getLibrarySort(sortSourceId(library), library.id) ?: config.commonConfig.value.sort)
    }

    /** The source a library's saved sort is kept under: its server's id. */
    private fun sortSourceId(library: Library): String = (library.source as? ConnectedSource)?.id ?: library.source.toString()

    /** Fetches query's first page and shows it, unless a newer load (revision) started meanwhile. */
    suspend fun fetchFirstPage(query: FetchPolicy, started: Long) {
        val page = repository.fetchRecommendations(query, null)
        if (started != revision) return
        state.value = ListState(query, page.items, page.totalCount, page.nextCursor, false, false, false,
            null, null, state.value.capabilities, state.value.header, state.value.headerError, started, started, false)
    }

    /** The detail of the list's own item (a collection's header). */
    suspend fun fetchHeader(identity: MediaIdentity): MediaItem? = repository.fetchDetail(identity)

    /** Shows a fetched header (or its error), unless a newer load started or the query changed meanwhile. */
    fun publishHeader(started: Long, query: FetchPolicy, header: MediaItem?, headerError: ErrorDetails?) {
        val s = state.value
        if (started != revision || s.query != query) return
        state.value = ListState(s.query, s.items, s.total, s.cursor, s.loading, s.refreshing, s.loadingMore, s.error,
            s.nextError, s.capabilities, header ?: s.header, headerError, s.firstPageRevision, s.contentRevision + 1,
            s.autoPagingPaused)
    }

    private fun ListState.with(
        items: List<*> = this.items, total: Long? = this.total, cursor: Defaults4? = this.cursor,
        loading: Boolean = this.loading, refreshing: Boolean = this.refreshing, loadingMore: Boolean = this.loadingMore,
        error: ErrorDetails? = this.error, nextError: ErrorDetails? = this.nextError, contentRevision: Long = this.contentRevision,
    ) = ListState(query, items, total, cursor, loading, refreshing, loadingMore, error, nextError, capabilities, header,
        headerError, firstPageRevision, contentRevision, autoPagingPaused)

    companion object {
        /** The state with item in place of the shown item of the same identity. */
        @JvmStatic
        fun withItem(state: ListState, item: MediaItem): ListState {
            if (state.items.none { (it as? MediaItem)?.identity == item.identity }) return state
            val items = state.items.map { if ((it as? MediaItem)?.identity == item.identity) item else it }
            return ListState(state.query, items, state.total, state.cursor, state.loading, state.refreshing, state.loadingMore,
                state.error, state.nextError, state.capabilities, state.header, state.headerError, state.firstPageRevision,
                state.contentRevision + 1, state.autoPagingPaused)
        }
    }
}
