package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model of a title's detail page: its state (the season shown, local errors of the page's
 * widgets), the episodes whose actions are asked for and the watched marks set from the page. Loads
 * started for one title carry the detail and playback epochs current at their start; a result is
 * applied only while both are still current.
 */
class PlaybackViewModel : ViewModel() {
    @Volatile
    var detailEpoch: Long = 0L
        private set

    @Volatile
    var playbackEpoch: Long = 0L
        private set

    /** Nothing loaded yet: every field of the state at its default. */
    val mutableState = MutableStateFlow(DetailState(null, null, null, null, false, null, null, null, 0x10822000 or 0xF))
    val state: StateFlow<DetailState> = mutableState.asStateFlow()

    /** The services the model's actions save through (the subtitle choices). */
    @JvmField val services = PlaybackServices()

    /** The running job of each widget of the page ("episode-favorite", "episode-played"...). */
    val widgetJobs = HashMap<String, Job>()

    /** The detail page's state holder (a DetailState) of the title this model shows; the page's host sets it. */
    @JvmField var page: MutableValueHolder? = null

    /** Writes the favourite (kind 0) or played (kind 1) mark of an item at its source; the page's host sets it. */
    @JvmField var userDataWriter: (suspend (MediaItem, Int, Boolean) -> Unit)? = null

    /** The Trakt account the page's Trakt calendar reads and follows shows with; the page's host sets it. */
    @JvmField var trakt: TraktSyncManager? = null

    /** The page's Trakt calendar dialog (DetailScreenLambda's "calendar" panel): an ActionToStateMapper, null before it loads. */
    @JvmField val traktCalendar: MutableValueHolder = StateUtils.mutableOf(null)

    /** The calendar dialog's Retry (and its first showing): the show's follow status and its air dates, read anew from Trakt. */
    fun refreshTraktCalendar() = loadTraktCalendar(true)

    /**
     * Loads the page's show from Trakt: whether it is followed (watchlisted or watched, and not dropped) and the air dates
     * of its seasons' episodes (the page's seasons, else season 1), by day in the device's zone; announced is the first
     * of them from today on. Nothing while the dialog loads or saves.
     */
    fun loadTraktCalendar(forceRefresh: Boolean) {
        val sync = trakt ?: return
        val pageState = page?.value as? DetailState
        val item = pageState?.item ?: return
        val current = traktCalendar.value as? ActionToStateMapper
        if (current != null && (current.loading || current.saving)) return
        traktCalendar.value = ActionToStateMapper(true, false, current?.calendar, current?.following, null)
        viewModelScope.launch {
            var following = current?.following
            var calendar = current?.calendar
            val errors = ArrayList<Any>()
            try {
                val show = sync.lookupShow(item, forceRefresh)
                val status = sync.loadWatchlistFlags(show, forceRefresh)
                following = !status.dropped && (status.watchlisted || status.watched)
                val seasons = pageState.seasons.mapNotNull { (it as? Season)?.seasonNumber }.ifEmpty { listOf(1) }
                val byDate = java.util.TreeMap<java.time.LocalDate, MutableList<TraktEpisode>>()
                for (number in seasons) {
                    for (json in TraktPayloads.parseTraktList(fetchSeasonEpisodes(sync, show, number) as kotlinx.serialization.json.JsonElement)) {
                        val episode = TraktPayloads.parseEpisode(json as kotlinx.serialization.json.JsonObject)
                        val aired = episode.firstAired ?: continue
                        val day = java.time.Instant.parse(aired).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                        byDate.getOrPut(day) { ArrayList() }.add(episode)
                    }
                }
                val today = java.time.LocalDate.now()
                calendar = CalendarData(byDate, byDate.keys.firstOrNull { !it.isBefore(today) })
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errors.add(TraktSyncManager.mapError(error))
            }
            traktCalendar.value = ActionToStateMapper(false, false, calendar, following, errors)
        }
    }

    /**
     * The calendar dialog's Follow show / Stop following: a followed show goes to Trakt's dropped shows, any other to the
     * watchlist (DroppedItemsSync), then the follow status is read anew. Nothing before the status is known or while
     * the dialog loads or saves.
     */
    fun followTraktCalendar() {
        val sync = trakt ?: return
        val item = (page?.value as? DetailState)?.item ?: return
        val current = traktCalendar.value as? ActionToStateMapper ?: return
        val following = current.following ?: return
        if (current.loading || current.saving) return
        traktCalendar.value = ActionToStateMapper(false, true, current.calendar, following, null)
        val epoch = sync.authEpoch
        viewModelScope.launch {
            var now: Boolean? = following
            val errors = ArrayList<Any>()
            try {
                val show = sync.lookupShow(item, false)
                DroppedItemsSync(sync, epoch, show, !following).run()
                val status = sync.loadWatchlistFlags(show, true)
                now = !status.dropped && (status.watchlisted || status.watched)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errors.add(TraktSyncManager.mapError(error))
            }
            traktCalendar.value = ActionToStateMapper(false, false, current.calendar, now, errors)
        }
    }

    /**
     * What the page's Play plays: its chosen episode; with none chosen, a series' next episode (the first unplayed one after
     * the last played, else its first); else its item (null: nothing loaded yet).
     */
    fun playTarget(): MediaItem? {
        val state = page?.value as? DetailState ?: return null
        val episodes = state.episodes.map { (it as Episode).item }
        val lastPlayed = episodes.indexOfLast { it.userData?.isPlayed == true }
        return state.episode ?: episodes.drop(lastPlayed + 1).firstOrNull { it.userData?.isPlayed != true } ?: episodes.firstOrNull() ?: state.item
    }

    /**
     * The page's Favorite (kind 0) or Mark played (kind 1) (ActionButtonsContent): nothing while a change
     * is saved; the page shows busy, the flipped mark is written at the item's source, then the page
     * shows the item with it, or keeps the item and shows the error under the button's key ("favorite",
     * "played"), where a press tries again.
     */
    fun toggleUserData(holder: MutableValueHolder, kind: Int) {
        val state = holder.value as? DetailState ?: return
        val item = state.item ?: return
        val writer = userDataWriter ?: return
        if (state.busy) return
        val key = if (kind == 0) "favorite" else "played"
        val data = item.userData ?: UserData()
        val target = if (kind == 0) !data.isFavorite else !data.isPlayed
        holder.value = state.withAction(item, true, key, null)
        widgetJobs[key] = viewModelScope.launch {
            val shown = try {
                writer(item, kind, target)
                val updated = if (kind == 0) data.copy(isFavorite = target) else data.copy(isPlayed = target)
                (holder.value as DetailState).withAction(item.copy(userData = updated), false, key, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (holder.value as DetailState).withAction(item, false, key, ErrorDetails.from(e))
            }
            holder.value = shown
        }
    }

    private val mutableWatched = MutableStateFlow<Map<MediaIdentity, Boolean>>(emptyMap())
    val watched: StateFlow<Map<MediaIdentity, Boolean>> = mutableWatched.asStateFlow()

    private val mutableUpdatedEpisode = MutableSharedFlow<MediaItem>(extraBufferCapacity = 1)
    val updatedEpisode: SharedFlow<MediaItem> = mutableUpdatedEpisode.asSharedFlow()

    /**
     * The page's loader as leaving the calendar reloads it (ActionRunnable2 kind 1): a reload starts
     * a new detail epoch, so loads begun before it drop their results and the page loads afresh.
     */
    @JvmField val mediaLoader = MediaLoader { detailEpoch++ }

    class MediaLoader(private val onReload: () -> Unit) {
        fun reload() = onReload()
    }

    /**
     * The playback host hands it every key before the screens see it (RouteSelectContent case 1,
     * onPreviewKeyEvent): the page's model consumes none, so each goes on to the focused screen.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onPreviewKeyEvent(event: Any?): Boolean = false

    fun isCurrentEpoch(detail: Long, playback: Long): Boolean =
        detail == detailEpoch && playback == playbackEpoch

    /** Shows the season's episodes; a season chosen by the user also starts a new playback epoch. */
    fun selectSeason(season: Season, userInitiated: Boolean) {
        if (userInitiated) playbackEpoch++
        // Every field but the season is taken over (loading too).
        changeState { copyOf(it, season = season, keep = 0x20.inv()) }
    }

    /**
     * The title's seasons as its episodes were loaded (J25): the season shown stays when it is still among them (by
     * identity), else the first is shown.
     */
    fun showSeasons(seasons: List<Season>) {
        changeState { state ->
            val shown = seasons.firstOrNull { it.identity == state.season?.identity } ?: seasons.firstOrNull()
            copyOf(state, seasons = seasons, season = shown, keep = 0x30.inv())
        }
    }

    /** Shows the chosen episode (or item) of the page; one chosen by the user starts a new playback epoch. */
    fun selectItem(item: MediaItem, userInitiated: Boolean) {
        if (userInitiated) playbackEpoch++
        changeState { copyOf(it, episode = item, keep = 0x80.inv()) }
    }

    /** Plays the title in the chosen version (edition) from now on. */
    fun selectEdition(sourceId: String, identity: MediaIdentity?) {
        changeState {
            if (identity != null && it.identity != null && identity != it.identity) it
            else copyOf(it, sourceId = sourceId, keep = 0x400.inv())
        }
    }

    fun setAudioTrack(track: MediaServerConstants) {
        changeState { copyOf(it, audio = track, keep = 0x800.inv()) }
    }

    fun setSubtitleTrack(track: MediaServerConstants) {
        changeState { copyOf(it, subtitle = track, keep = 0x1000.inv()) }
    }

    /** Stops the widget's job, or drops the error it left, so the widget can be used again. */
    fun cancelWidgetJob(key: String) {
        widgetJobs.remove(key)?.cancel()
        changeState { copyOf(it, localErrors = it.localErrors.filterKeys { k -> k != key }, keep = 0x40000.inv()) }
    }

    /** Marks the title watched or unwatched; [series] tells the page whether it is a whole series. */
    fun setWatchStatus(watched: Boolean, identity: MediaIdentity, series: Boolean?) {
        mutableWatched.update { it + (identity to watched) }
    }

    /** Opens the episode's actions (an episode card's More, openEpisodeActions): the page's host hears it (updatedEpisode). */
    @Suppress("UNUSED_PARAMETER")
    fun updateEpisodeStatus(episode: MediaItem, force: Boolean) {
        mutableUpdatedEpisode.tryEmit(episode)
    }

    /**
     * An episode's Favorite (kind 0) or Mark played (kind 1) (EpisodeScreen's UserDataToggle), as toggleUserData is the
     * page item's: the flipped mark is written at the episode's source, then the page's episodes show it, or the error
     * shows under the button's key ("episode-favorite", "episode-played").
     */
    fun markEpisode(episode: MediaItem, kind: Int) {
        val writer = userDataWriter ?: return
        val key = if (kind == 0) "episode-favorite" else "episode-played"
        val data = episode.userData ?: UserData()
        val marked = if (kind == 0) data.copy(isFavorite = !data.isFavorite) else data.copy(isPlayed = !data.isPlayed)
        widgetJobs[key] = viewModelScope.launch {
            val error = try {
                writer(episode, kind, if (kind == 0) marked.isFavorite else marked.isPlayed)
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorDetails.from(e)
            }
            changeState { state ->
                val episodes = state.episodes.map { if (error == null && (it as Episode).item.identity == episode.identity) Episode(episode.copy(userData = marked)) else it }
                copyOf(state.withAction(state.item, state.busy, key, error), episodes = episodes, keep = 0x40.inv())
            }
        }
    }

    /** Applies change to the model's state and to its page's (the page holder's DetailState, which the page's sections read). */
    private fun changeState(change: (DetailState) -> DetailState) {
        mutableState.update(change)
        val holder = page ?: return
        (holder.value as? DetailState)?.let { holder.value = change(it) }
    }

    private fun copyOf(
        state: DetailState,
        seasons: List<Season>? = null,
        season: Season? = null,
        episodes: List<*>? = null,
        episode: MediaItem? = null,
        sourceId: String? = null,
        audio: MediaServerConstants? = null,
        subtitle: MediaServerConstants? = null,
        localErrors: Map<*, *>? = null,
        keep: Int,
    ): DetailState = DetailState.copy(
        state, null, null, null, seasons, season, episodes, episode, null, null, sourceId, audio, subtitle, false, false, false,
        null, localErrors, null, false, null, null, null, null, null, null, null, null, null, false, false,
        false, false, false, null, keep, 0xF,
    )
}
