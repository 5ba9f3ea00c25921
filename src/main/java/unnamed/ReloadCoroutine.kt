package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

class ReloadCoroutine(
    private val repository: TmdbRecommendationSource,
    private val session: Request,
    private val params: PlaybackParams,
    private val callback: LoadOptions,
    private val requestId: Long,
    private val viewModel: PlaybackController
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            val stream = repository.loadStream(session.item, params.url, params.label, callback)
            // Check cancellation right after the load so a cancelled reload never touches the
            // player or the screen state.
            scope.ensureActive()
            // A newer request has replaced sessionId, so this stale result is dropped.
            if (this.requestId != this.viewModel.sessionId) return
            // Only apply the result if the same item is still shown
            val currentId = this.viewModel.screen.state.value.request?.item?.id
            if (currentId != this.session.item.id) return
            val player = this.viewModel.player ?: return
            this.viewModel.stopSubtitleLoader()
            player.prepare(
                PlaybackParams(stream.id, stream.url!!, stream.label, stream.title ?: "", stream.subtitle ?: "")
            )
            this.viewModel.selectMedia(MediaId(stream.id), false)
            this.viewModel.sendEvent(ReloadFinished)
        } catch (error: CancellationException) {
            // Rethrow so that cancellation is not reported as a reload failure.
            throw error
        } catch (error: Exception) {
            // Failures of a request that has since been superseded are not reported.
            if (this.requestId == this.viewModel.sessionId) {
                this.viewModel.onReloadFailed(error)
            }
        } finally {
            // Clear the reload marker once the current request is done
            if (this.requestId == this.viewModel.sessionId) {
                // Only a Reloading status is cleared, so a status set by onReloadFailed survives.
                this.viewModel.stateFlow.update { state ->
                    state.copy(
                        reloading = false,
                        reloadStatus = if (state.reloadStatus != Reloading) state.reloadStatus else null
                    )
                }
            }
        }
    }
}
