/*
 * Loads an item's detail for a detail screen, and turns a fling into scrolling.
 * StreamLoadCoroutine fetches server info, starts the metadata fetch alongside the detail load,
 * then writes the detail, watched state or error into the view model's UI state. Each write
 * happens only while loadToken still matches the view model's current token. FlingCoroutine flings
 * along the helper's orientation and stores the leftover velocity back in the holder.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class StreamLoadCoroutine(
    val item: BrowseItem,
    val viewModel: DetailViewModel,
    val loadToken: Long,
    val metadataToken: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val serverSource = item.source as? ServerSource
        val serverInfo = if (serverSource == null) {
            null
        } else {
            coroutineScope { viewModel.fetchServerInfo(serverSource) }
        }
        // Metadata is fetched alongside the detail for every server type except Plex
        val metadataJob = if (serverInfo != null && serverInfo.type != ServerType.PLEX) {
            // Started with async in the passed scope, so it runs while loadDetail below is in
            // progress.
            scope.async { viewModel.fetchMetadata(item) }
        } else {
            null
        }
        val detail: ItemDetail? = try {
            viewModel.repository.loadDetail(item)
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of being treated as a failed load.
            throw e
        } catch (e: Exception) {
            // The load only counts as failed when there is no metadata to fall back on
            if (metadataJob == null || metadataJob.await() == null) {
                // The error is shown only if no newer load has started since this one.
                if (loadToken == viewModel.currentLoadToken) {
                    uiState.update { it.copy(error = e.toUiError()) }
                }
                return
            }
            // When metadata exists, a failed load continues with a null detail, and a placeholder
            // detail is built below.
            null
        }
        if (detail != null && loadToken == viewModel.currentLoadToken) {
            uiState.update { it.copy(detail = detail) }
        }
        val metadata = metadataJob?.await()
        // A newer load owns the UI state, so this run stops without writing.
        if (loadToken != viewModel.currentLoadToken) {
            return
        }
        uiState.update { state ->
            val shownDetail = detail ?: ItemDetail(
                item = item,
                title = metadata?.title ?: item.title,
                overview = metadata?.overview,
            )
            // Watched comes from metadata only while no newer metadata request has replaced this
            // one; otherwise the current flag is kept. Missing userData counts as not watched.
            val watched = if (metadataToken == viewModel.currentMetadataToken) {
                metadata?.userData?.watched ?: false
            } else {
                state.isWatched
            }
            state.copy(detail = shownDetail, isWatched = watched)
        }
        // Only server items go on to sync their server state.
        if (item.source !is ServerSource) {
            return
        }
        coroutineScope { viewModel.syncServerState(detail, metadata, loadToken, item) }
    }
}

internal class FlingCoroutine(
    val scrollHelper: ScrollFlingHelper,
    val holder: LongHolder,
    val duration: FlingVelocity,
) {
    suspend operator fun invoke(scope: NestedScrollHost) {
        val scrollBy: (Float) -> Float = { delta -> scrollHelper.dispatchScroll(scope, delta) }
        val flingHandler = scrollHelper.flingBehavior
        val current = holder.value
        // The reverse adjustment is applied both to the velocity going in and to the leftover
        // value coming out.
        val initialVelocity = scrollHelper.applyReverse(
            if (scrollHelper.orientation == Orientation.Horizontal) duration.x else duration.y
        )
        val consumed = withContext(flingHandler.motionScale) {
            flingHandler.fling(initialVelocity, scrollBy)
        }
        val remaining = scrollHelper.applyReverse(consumed.toFloat())
        // Only the component on the helper's orientation is replaced, and the other component of
        // the previous value is kept.
        holder.value = if (scrollHelper.orientation == Orientation.Horizontal) {
            current.copy(x = remaining)
        } else {
            current.copy(y = remaining)
        }
    }
}
