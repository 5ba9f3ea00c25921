package unnamed

import kotlinx.coroutines.CoroutineScope

/** The main screen's effects that call its view models (MixedUtils.MainScreen): they come in with it. */

/** Kind 21: while the screen is active and shows the Home tab, the home page refreshes what is stale. */
class RefreshEffect(
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val screenActive: MutableValue,
    @JvmField val displayedTab: MutableValue,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (screenActive.value == true && displayedTab.value == MainTab.HOME) {
            homeViewModel.refreshIfStale()
        }
    }
}

/**
 * A search typed on the phone (the search module's pending request) runs on the search page: the
 * Search tab is shown with the content focused, the search field is asked for focus, the query is
 * searched, and the request is cleared.
 */
class SearchEffect(
    @JvmField val pendingSearch: MutableValue,
    @JvmField val searchViewModel: ContentViewModel,
    @JvmField val app: AppContainer,
    @JvmField val searchFocusRequest: MutableValue,
    @JvmField val selectedTab: MutableValue,
    @JvmField val displayedTab: MutableValue,
    @JvmField val focusEpoch: MutableInt,
    @JvmField val contentFocused: MutableValue,
    completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val request = pendingSearch.value as SearchRequest? ?: return
        selectedTab.value = MainTab.SEARCH
        displayedTab.value = MainTab.SEARCH
        contentFocused.value = true
        searchFocusRequest.value = request.timestamp
        focusEpoch.set(focusEpoch.get() + 1)
        searchViewModel.search(request.query)
        app.searchModule.consume(request)
    }
}
