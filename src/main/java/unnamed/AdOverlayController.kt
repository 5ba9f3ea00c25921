package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The "press Back again to exit" window of the player (StateActionRunner kind 14, kind 4): after two
 * seconds without a second press the exit is no longer pending.
 */
class AdOverlayController(
    private val controller: PlaybackController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        controller.updateState(PlayerUiState.EXIT_PENDING, false)
        controller.pendingJob = null
    }
}
