/*
 * Requests skip segments for a playback item, then loads them and publishes them into the owner's
 * state flow. The request always comes before the load. The loaded list is dropped when timeout no
 * longer equals the owner's seekTarget, so a stale run does not overwrite newer state.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class RefreshTaskCoroutine(
    val owner: IndexedSourceOwner,
    val refreshIfAppropriate: PlaybackRequest,
    val forceRefresh: Boolean,
    val allowCache: Boolean,
    val retry: Boolean,
    val timeout: Long,
) {
    suspend operator fun invoke() {
        val controller = owner.controller
        val item = refreshIfAppropriate.item
        // The player position is sent only when caching is disallowed; otherwise it is null.
        val positionMs = if (!allowCache) owner.player?.getCurrentPosition() else null
        controller.enhancement.requestSkipSegments(
            item,
            forceRefresh,
            positionMs,
            owner.player?.duration() ?: refreshIfAppropriate.item.durationMs,
            retry,
        )
        // When there is no player, the duration falls back to 0 here, whereas the request above
        // falls back to the item's durationMs.
        val loadedSkipSegments = controller.enhancement.loadSkipSegments(
            refreshIfAppropriate.item,
            false,
            owner.player?.duration() ?: 0L,
        )
        // The loaded segments are discarded when seekTarget has moved on.
        if (timeout == owner.seekTarget) {
            owner.stateFlow.update {
                it.copy(skipSegments = loadedSkipSegments)
            }
        }
    }
}
