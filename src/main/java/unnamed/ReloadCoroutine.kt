package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ReloadCoroutine(
    private val repository: AiSubtitleService?,
    private val session: PlayerMedia,
    private val params: SubtitleSource,
    private val callback: LoadOptions,
    private val requestId: Long,
    private val viewModel: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val stream = (repository ?: throw IllegalStateException("No AI subtitle service")).loadStream(session.item, params.url, params.label, callback)
            // Check cancellation right after the load so a cancelled reload never touches the
            // player or the screen state.
            scope.ensureActive()
            // A newer request has replaced sessionId, so this stale result is dropped.
            if (this.requestId != this.viewModel.sessionId) return
            // Only apply the result if the same item is still shown
            val currentId = (this.viewModel.state.value as PlayerStateValue).media?.item?.identity
            if (currentId != this.session.item.identity) return
            val player = this.viewModel.player ?: return
            this.viewModel.stopSubtitleLoader()
            player.addSubtitle(stream)
            // The engine chooses a file as it adds it; a stream index names a track it already has.
            if (stream.streamIndex >= 0) player.selectSubtitle(stream.streamIndex, false)
            this.viewModel.onReloadFinished()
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
                // Only a loading status is cleared, so a failure's status survives.
                if (this.viewModel.subtitleStatus == StatusLoading) this.viewModel.setSubtitleStatus(StatusIdle)
                // The subtitle panel's AI entry stops showing "Translating…" (ActionRunner kind 21 set it).
                this.viewModel.updateState(34, false)
            }
            // A translation cancelled or superseded shows no status.
            this.viewModel.translationStatus.compareAndSet(TranslationInProgress, null)
        }
    }
}
