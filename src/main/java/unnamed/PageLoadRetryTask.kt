/*
 * Loads a media item's details and then a page of its children, publishing each result to the view
 * model's detailState. Each step first checks isCurrentEpoch with the given generation and
 * requestToken, so a load whose epoch has moved on stops changing state. On failure it either
 * records a page error and rolls back to initialState, or clears a view that is still loading and
 * rethrows.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private suspend fun loadPageWithRetry(
    scope: CoroutineScope,
    viewModel: PlayerViewModel,
    mediaItem: MediaItem,
    startIndex: Int?,
    endIndex: Int?,
    pageToken: String?,
    fromCache: Boolean,
    delayMillis: Long?,
    reportErrors: Boolean,
    initialState: DetailState,
    generation: Long,
    requestToken: Long
) {
    try {
        val response = viewModel.repository.loadItem(mediaItem.identity).item
        // The load suspends, so the epoch is checked again before the item is published.
        if (!viewModel.isCurrentEpoch(generation, requestToken)) return
        viewModel.detailState.update {
            it.copy(openedItem = response, pendingRequest = null)
        }
        viewModel.loadPageAfterRetry(
            response = response,
            startIndex = startIndex,
            endIndex = endIndex,
            generation = generation,
            requestToken = requestToken,
            cursorKey = pageToken,
            fromCache = fromCache,
        )
        if (viewModel.isCurrentEpoch(generation, requestToken)) {
            viewModel.detailState.update { it.copy(isLoading = false) }
        }
        if (delayMillis != null && viewModel.isCurrentEpoch(generation, requestToken)) {
            viewModel.delay(delayMillis, generation, requestToken)
        }
        // After a success, any earlier error for this page is dropped. The key is built from the
        // library items as they are now.
        if (viewModel.isCurrentEpoch(generation, requestToken)) {
            viewModel.pageErrors.remove(
                viewModel.pageKeyFor(mediaItem, startIndex, endIndex, viewModel.library.state.items.value)
            )
        }
        // Only loads started from a page token send a state-change notice.
        if (pageToken != null && viewModel.isCurrentEpoch(generation, requestToken)) {
            viewModel.notifyStateChanged()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With reportErrors on, the error is stored under the page key and in itemErrors, and the
        // function returns without rethrowing.
        if (reportErrors && viewModel.isCurrentEpoch(generation, requestToken)) {
            // Record the failure and put back the state from before the load
            val key = viewModel.pageKeyFor(mediaItem, startIndex, endIndex, viewModel.library.state.items.value)
            val failure = PageLoadError(
                mediaItem,
                loading = false,
                error = ErrorDetails.from(e),
                startIndex = key.startIndex,
                endIndex = key.endIndex,
            )
            viewModel.pageErrors[key] = failure
            // Sets the current item back to the item that was open before the load, or to the root
            // id if none was open.
            viewModel.currentItemId = initialState.openedItem?.identity ?: initialState.rootId
            viewModel.detailState.update {
                // pendingRequest is cleared. previewItem is restored only if one is shown now;
                // otherwise it stays null.
                it.copy(
                    baseItem = initialState.baseItem,
                    openedItem = initialState.openedItem,
                    primaryList = initialState.primaryList,
                    header = initialState.header,
                    secondaryList = initialState.secondaryList,
                    selectedItem = initialState.selectedItem,
                    title = initialState.title,
                    primaryText = initialState.primaryText,
                    secondaryText = initialState.secondaryText,
                    expanded = initialState.expanded,
                    itemErrors = it.itemErrors + (mediaItem.identity to failure),
                    pendingRequest = null,
                    anchorItem = initialState.anchorItem,
                    historyList = initialState.historyList,
                    extraList = initialState.extraList,
                    previewItem = if (it.previewItem != null) initialState.previewItem else null,
                )
            }
            return
        }
        // Without error reporting, or once the epoch has moved on, the error is rethrown. If the
        // view is current and still loading, it is emptied first so that isLoading does not stay
        // true.
        if (viewModel.isCurrentEpoch(generation, requestToken)) {
            viewModel.detailState.update {
                if (it.isLoading) {
                    it.copy(
                        primaryList = emptyList(),
                        header = null,
                        secondaryList = emptyList(),
                        selectedItem = null,
                        extraList = emptyList(),
                        isLoading = false,
                    )
                } else {
                    it
                }
            }
        }
        throw e
    }
}
