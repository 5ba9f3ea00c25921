package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A search of the player view model for query (kind 1: a stream url, kind 2: a text query): it
 * waits for the running search job, then marks the state done unless a newer search (id) started.
 */
class SearchLambda(
    val viewModel: PlayerViewModel2,
    val query: String,
    val id: Long,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchJob?.join()
        if (id != viewModel.queryRequestId) return
        viewModel.mutableSearchState.value = QueryState.copyOf(
            viewModel.mutableSearchState.value, null, query, null, false, true, null, if (kind == 1) query else null, 0x21
        )
    }
}
