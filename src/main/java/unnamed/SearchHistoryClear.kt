package unnamed

import kotlinx.coroutines.launch

/**
 * The search screen's Clear history (ScreenLambda2 kind 17): the history shown empties at once and the stored one is
 * removed in the background; as the button goes away with the history, focus moves to the search field (its focus
 * group "search", else its requester).
 */
class SearchHistoryClear(
    private val scope: g11,
    private val store: SearchHistoryStore,
    private val input: FocusRequester,
    private val focus: qe2,
    private val viewModel: ContentViewModel,
) : rh2 {
    override fun b(): Any {
        val queryState = viewModel.queryState
        while (true) {
            val current = queryState.value as SearchState
            // 0x17 keeps the keyword, people, sources and groups: only the history changes.
            if (queryState.compareAndSet(current, SearchState.copy(current, null, false, null, emptyList<Any?>(), null, 0x17))) break
        }
        scope.launch { store.clear() }
        if (!focus.j("search")) {
            input.requestFocus()
        }
        return Unit
    }
}
