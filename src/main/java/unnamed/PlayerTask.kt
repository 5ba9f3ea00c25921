package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The player screen's background jobs that its panels start (DispatchTask3): kind 5 downloads a
 * found subtitle (choice, a SubtitleResult) for the item (target); kind 6 loads the danmaku of the
 * episode (choice) that a provider (target, a DanmakuSource) matched. A job of an older session
 * (generation) leaves the screen state alone.
 */
class PlayerTask(
    private val controller: PlaybackController,
    private val target: Any?,
    private val choice: Any?,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private fun current() = controller.sessionId == generation && !controller.closed

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5) {
            val result = choice as SubtitleResult
            try {
                controller.downloadSubtitle(result)
                if (current()) update(DOWNLOADED) { it + result.id }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (current()) controller.updateState(ERROR_MESSAGE, e.message)
            } finally {
                if (current()) {
                    update(DOWNLOADING) { it - result.id }
                    update(LOADING_KEYS) { it - "subtitle-search" }
                }
            }
        } else {
            val episode = choice as DanmakuEpisode
            try {
                // The episode's danmaku becomes the screen's (its source is the provider's).
                if (current() && (target as DanmakuSource).id == episode.sourceId) controller.updateState(DANMAKU_EPISODE, episode)
            } finally {
                if (current()) update(LOADING_KEYS) { it - "danmaku-episodes" }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun update(index: Int, change: (Set<String>) -> Set<String>) {
        while (true) {
            val state = controller.state.value as PlayerUiState
            val old = when (index) {
                DOWNLOADING -> state.downloadingSubtitles
                DOWNLOADED -> state.downloadedSubtitles
                else -> state.loadingKeys
            } as Set<String>
            if (controller.state.compareAndSet(state, state.with(index, change(old)))) return
        }
    }

    private companion object {
        const val ERROR_MESSAGE = 5
        const val DANMAKU_EPISODE = 24
        const val DOWNLOADING = 31
        const val DOWNLOADED = 36
        const val LOADING_KEYS = 38
    }
}
