package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model of a title's detail page: the season shown, the episode whose status was changed and
 * the watched marks set from the page. Loads started for one title carry the detail and playback
 * epochs current at their start; a result is applied only while both are still current.
 */
class PlaybackViewModel : ViewModel() {
    @Volatile
    var detailEpoch: Long = 0L
        private set

    @Volatile
    var playbackEpoch: Long = 0L
        private set

    private val mutableSelectedSeason = MutableStateFlow<Season?>(null)
    val selectedSeason: StateFlow<Season?> = mutableSelectedSeason.asStateFlow()

    private val mutableWatched = MutableStateFlow<Map<MediaIdentity, Boolean>>(emptyMap())
    val watched: StateFlow<Map<MediaIdentity, Boolean>> = mutableWatched.asStateFlow()

    private val mutableUpdatedEpisode = MutableStateFlow<MediaItem?>(null)
    val updatedEpisode: StateFlow<MediaItem?> = mutableUpdatedEpisode.asStateFlow()

    fun isCurrentEpoch(detail: Long, playback: Long): Boolean =
        detail == detailEpoch && playback == playbackEpoch

    /** Shows the season's episodes; a season chosen by the user also starts a new playback epoch. */
    fun selectEpisode(season: Season, userInitiated: Boolean) {
        if (userInitiated) playbackEpoch++
        mutableSelectedSeason.value = season
    }

    /** Marks the title watched or unwatched; [series] tells the page whether it is a whole series. */
    fun setWatchStatus(watched: Boolean, identity: MediaIdentity, series: Boolean?) {
        mutableWatched.update { it + (identity to watched) }
    }

    /** Refreshes the status of one episode after it was played or marked; [force] even if shown. */
    fun updateEpisodeStatus(episode: MediaItem, force: Boolean) {
        if (force || mutableUpdatedEpisode.value != episode) {
            mutableUpdatedEpisode.value = episode
        }
    }
}
