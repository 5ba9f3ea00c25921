/*
 * Waits one frame and then selects "play" only if the controller's current state is ready,
 * unfinished, error-free, not loading and without a pending action. Branch 0 first requires
 * stateFlow's state to be ready; any other branch requires a positive start position.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun playbackStartCoroutine(
    branch: Int,
    controller: PlaybackController,
    repository: ContentRepository,
    stateFlow: MutableValue
) {
    if (branch == 0) {
        if (!(stateFlow.value as PlaybackState).isReady) {
            return
        }
        CoroutineContextHolder.clockOf(coroutineContext).runFrame(BundleRequest(1))
        val value = controller.state.current.value as PlaybackState
        if (value.isReady && !value.isFinished && value.error == null && !value.isLoading && value.pendingAction == null) {
            repository.select("play")
        }
    } else {
        // A start position of zero or less returns before any frame wait.
        if ((stateFlow.value as PlaybackState).startPosition <= 0L) {
            return
        }
        CoroutineContextHolder.clockOf(coroutineContext).runFrame(BundleRequest(1))
        val value = controller.state.current.value as PlaybackState
        if (value.isReady && !value.isFinished && value.error == null && !value.isLoading && value.pendingAction == null) {
            repository.select("play")
        }
    }
}
