package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The detail page's view model as the detail screen's action menu reads it
// (SuspendActionContinuation label 6; the first-commit DetailViewModel is a Compose node of that
// name): its state (the current item, its episodes and the selected one) and the calendar the
// "calendar" action adds an episode to while the calendar is connected.

class DetailPageViewModel(calendar: CalendarManager) : androidx.lifecycle.ViewModel() {
    @JvmField val uiState = UiStateHolder()
    @JvmField val calendarConnection: CalendarManager = calendar
    @JvmField val calendarManager: CalendarManager = calendar

    class UiStateHolder {
        @JvmField val state = MutableStateFlow(DetailScreenState(null, emptyList(), null))
    }
}

/** What the detail page shows: its item, the item's episodes and the selected episode. */
class DetailScreenState(
    @JvmField val currentItem: ContentEntry?,
    @JvmField val episodes: List<EpisodeInfo>,
    @JvmField val selectedEpisode: EpisodeInfo?,
)

object DetailStateHelpers {
    @JvmStatic fun currentItem(state: DetailScreenState): ContentEntry? = state.currentItem

    @JvmStatic fun episodes(state: DetailScreenState): List<EpisodeInfo> = state.episodes
}

/** An episode of a series: its season and number and its title. */
class EpisodeInfo(@JvmField val season: Int, @JvmField val number: Int, @JvmField val title: String?)

enum class CalendarConnectionStatus { DISCONNECTED, CONNECTED }

class CalendarConnectionState(@JvmField val status: CalendarConnectionStatus)

/** The episode calendar: whether it is connected, and the episodes added to it. */
open class CalendarManager {
    @JvmField val state = MutableStateFlow(CalendarConnectionState(CalendarConnectionStatus.DISCONNECTED))
    @JvmField val added = MutableStateFlow<List<Pair<ContentEntry, EpisodeInfo>>>(emptyList())

    open fun addToCalendar(entry: ContentEntry, episode: EpisodeInfo) {
        added.value = added.value + (entry to episode)
    }
}
