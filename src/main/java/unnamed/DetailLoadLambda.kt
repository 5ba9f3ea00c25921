package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows entry in the detail panel unless a newer request (requestId) reset it meanwhile. */
class DetailLoadLambda(
    val viewModel: PlayerViewModel2,
    val entry: MediaEntry,
    val requestId: Long,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requestId == viewModel.detailRequestId) {
            viewModel.mutableDetailState.value = DetailUiState(13, entry, null)
        }
    }
}
