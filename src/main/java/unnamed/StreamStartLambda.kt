package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts playing url (with headers) for source: while this start (id) is still the current one,
 * source becomes the active entry and url the selected track; busy is cleared at the end.
 */
class StreamStartLambda(
    val source: MediaEntry,
    val viewModel: PlayerViewModel2,
    val url: String,
    val headers: Map<String, String>,
    val id: Long,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (id == viewModel.episodeRequestId) {
                viewModel.mutableActiveEntry.value = source
                viewModel.mutableSelectedTrack.value = if (headers.isEmpty()) url else url to headers
            }
        } finally {
            if (id == viewModel.episodeRequestId) {
                viewModel.mutableIsBusy.value = false
            }
        }
    }
}
