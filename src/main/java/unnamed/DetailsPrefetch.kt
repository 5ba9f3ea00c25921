/*
 * Loads item details once per derived key, sharing a pending deferred between callers and caching
 * successful results on the view model. A running, uncancelled job for the key is awaited instead
 * of starting another. A new job is started in viewModelScope, so it is not tied to the caller's
 * coroutine. Results are applied only while the generation, session id and show id still match the
 * view model's current values.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext

class DetailsPrefetch(
    private val item: MediaItem,
    private val viewModel: DetailsViewModel,
    private val generation: Long,
    private val sessionId: Long,
    private val show: Show,
    private val params: Map<*, *>,
    private val source: DetailsSource,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        val cache = viewModel.detailsCache
        val pending = viewModel.pendingDetails
        val key = detailsKey(show, params, item)
        if (cache.containsKey(key)) {
            return
        }
        // Reuse a running request for the same key unless it was cancelled
        val job = pending[key]?.takeUnless { it.isCancelled }
            ?: viewModel.viewModelScope.async {
                viewModel.loadDetails(key, item, source, show, refresh)
            }.also { pending[key] = it }
        val details = job.await()
        // Throws if the caller was cancelled while awaiting, so a cancelled prefetch writes
        // nothing.
        coroutineContext.ensureActive()
        if (generation == viewModel.generation &&
            sessionId == viewModel.sessionId &&
            show.id == uiState.value.showId
        ) {
            if (details.error == null) {
                cache[key] = details
            }
            // Only this job's entry is removed; a newer job stored under the same key stays in
            // place.
            if (pending[key] === job) {
                pending.remove(key)
            }
            uiState.update { state ->
                val previous = state.itemDetails[item.id]
                // A failed load keeps the data that was already shown
                val merged = if (details.error != null && previous?.metadata != null) {
                    details.copy(metadata = previous.metadata, extras = previous.extras)
                } else {
                    details
                }
                state.copy(itemDetails = state.itemDetails + (item.id to merged))
            }
        }
    }
}
