/*
 * Locks playback settings in the UI state first, then loads episode metadata for this source and
 * season at the timestamp.
 */
package unnamed

import kotlinx.coroutines.flow.update

class PlaybackSyncAction(
    private val repository: PlayerViewModel,
    private val source: MediaItem,
    private val session: Season
) {
    suspend operator fun invoke(timestamp: Long) {
        repository.uiStateFlow.update { it.copy(playbackSettingsLocked = true) }
        repository.loadEpisodeMetadata(source, session, timestamp)
    }
}
