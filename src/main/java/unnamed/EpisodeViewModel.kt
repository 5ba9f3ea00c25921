package unnamed

import android.view.KeyEvent

// The episodes route's model (J25) and the handlers its body, EpisodeListContent, remembers: the season chips' choice
// and keys, an episode opened from the grid, the grid's Back and Menu, and the quick episode bar's jump, play and keys.

/**
 * The episodes route's model: the series' page as the content repository loads it (load, DetailLoad: the item, then its
 * episodes), those episodes by season (seasons), the page's PlaybackViewModel (model: the chosen episode, whose actions
 * the grid shows), the quick bar's jump (navigation: the index of the episode it is at, null when none) and where an
 * opened episode plays (onPlay).
 */
class EpisodeViewModel(repository: ContentRepository, private val identity: MediaIdentity) {
    /** A season as the page shows it: its id, its number (null: episodes of no season, 0: specials) and its episodes. */
    class Season(@JvmField val id: String, @JvmField val number: Int?, private val details: SeasonDetails) {
        fun details(): SeasonDetails = details
    }

    @JvmField val model = PlaybackViewModel()
    @JvmField val page = StateUtils.mutableOf(DetailState.ofPage(null, true, emptyList<Any?>(), null)) as MutableValueHolder
    @JvmField val load = DetailLoad(repository, identity, page)
    @JvmField val navigation = StateUtils.mutableOf(null) as MutableValueHolder
    @JvmField var onPlay: Callback? = null
    private var grouped: Pair<List<*>, List<Season>>? = null

    fun isLoading(): Boolean = (page.value as DetailState).episodesLoading

    /** The series' episodes by season number, in the order they come (the same list while the episodes are the same). */
    fun seasons(): List<Season> {
        val episodes = (page.value as DetailState).episodes
        grouped?.let { if (it.first === episodes) return it.second }
        val seasons = episodes.map { (it as Episode).item }.groupBy { it.seasonNumber }.map { (number, shown) ->
            Season(shown.firstNotNullOfOrNull { it.seasonId } ?: (identity.originalItemId + ":season:" + number), number, SeasonDetails(shown))
        }
        grouped = episodes to seasons
        return seasons
    }

    /** Plays the episode (onPlay: as the detail page's Play does). */
    fun openEpisode(episode: MediaItem) {
        onPlay?.invoke(episode)
    }

    /** Ends the quick bar's jump. */
    fun cancelNavigation() {
        navigation.value = null
    }
}

/** A season's episodes. */
class SeasonDetails(@JvmField val episodes: List<MediaItem>)

/** The titles of a page's sections by their key ("episodes": the episodes' heading). */
class SectionTitles(@JvmField val titles: Map<String, String>)

/** How the episode grid is laid out: how many episodes a row holds. */
class DisplayConfig(@JvmField val columns: Int)

/** A season chip chosen (its index): that season shows from its top, with no jump under way, and onChanged is told. */
class SeasonSelectHandler(
    private val seasons: List<*>, private val onChanged: Supplier2, scope: TaskScope?, private val viewModel: EpisodeViewModel,
    private val selectionState: MutableState2, private val positionState: MutableState2,
) : Callback {
    override fun invoke(index: Any?): Any? {
        val season = seasons[index as Int] as EpisodeViewModel.Season
        if (season.id != (selectionState.value as EpisodeViewModel.Season?)?.id) {
            selectionState.value = season
            positionState.value = 0
            viewModel.cancelNavigation()
            onChanged.invoke()
        }
        return Unit
    }
}

/** The season chips' keys: none is taken, the D-pad moves the focus along the chips and down to the episodes. */
class SeasonKeyHandler(
    viewModel: EpisodeViewModel, seasons: List<*>, actionState: MutableState2, scope: TaskScope?, selectionState: MutableState2,
    listState: ListStateHolder?, config: DisplayConfig?, onChanged: Supplier2, positionState: MutableState2,
    focusState: MutableState2, highlightState: MutableState2,
) : Callback {
    override fun invoke(event: Any?): Any? = false
}

/** Kind 29: an episode of the grid opened (its Play): the focus target stands at it and it plays. */
class EpisodeAction(private val viewModel: EpisodeViewModel, private val season: EpisodeViewModel.Season,
    private val focusTarget: FocusTarget, kind: Int) : Callback {
    override fun invoke(episode: Any?): Any? {
        focusTarget.indexState.set(maxOf(0, season.details().episodes.indexOf(episode)))
        viewModel.openEpisode(episode as MediaItem)
        return Unit
    }
}

/**
 * The grid's keys: kind 13 (seasons, scope, season, actionState), Back, ends the grid's current action; kind 14 (viewModel,
 * scope, season, focusTarget), Menu, opens the quick bar's jump at the focused episode.
 */
class EpisodeLambda(private val first: Any?, scope: TaskScope?, season: EpisodeViewModel.Season, private val fourth: Any?,
    private val kind: Int) : Supplier2 {
    override fun invoke(): Any? {
        if (kind == 13) {
            (fourth as MutableState2).value = null
        } else {
            (first as EpisodeViewModel).navigation.value = (fourth as FocusTarget).indexState.get()
        }
        return Unit
    }
}

/** The quick bar's Play: plays the episode the bar is at. */
class QuickEpisodeHandler(
    private val viewModel: EpisodeViewModel, private val season: EpisodeViewModel.Season, private val focusTarget: FocusTarget,
    entries: List<*>, scope: TaskScope?, config: DisplayConfig?, onChanged: Supplier2, positionState: MutableState2,
    focusState: MutableState2, selectionState: MutableState2, highlightState: MutableState2,
) : Supplier2 {
    override fun invoke(): Any? {
        season.details().episodes.getOrNull(focusTarget.indexState.get())?.let { viewModel.openEpisode(it) }
        return Unit
    }
}

/** Kind 0, the quick bar's keys: Back during a jump ends it (taken); other keys pass. */
class QuickEpisodeAction(
    season: EpisodeViewModel.Season, private val viewModel: EpisodeViewModel, scope: TaskScope?, config: DisplayConfig?,
    onChanged: Supplier2, positionState: MutableState2, focusState: MutableState2, selectionState: MutableState2,
    highlightState: MutableState2, kind: Int,
) : Callback {
    override fun invoke(event: Any?): Any? {
        val key = (event as KeyEventHolder).nativeKeyEvent
        if (key.keyCode != KeyEvent.KEYCODE_BACK || viewModel.navigation.value == null) return false
        if (key.action == KeyEvent.ACTION_UP) viewModel.cancelNavigation()
        return true
    }
}

/**
 * The quick bar's episode chosen (its index): the bar jumps there, the grid's row of it shows (positionState) with it
 * highlighted and chosen, and onChanged is told.
 */
class QuickEpisodeSelect(
    private val focusTarget: FocusTarget, private val season: EpisodeViewModel.Season, private val viewModel: EpisodeViewModel,
    scope: TaskScope?, private val config: DisplayConfig?, private val onChanged: Supplier2, private val positionState: MutableState2,
    focusState: MutableState2, selectionState: MutableState2, private val highlightState: MutableState2,
) : Callback {
    override fun invoke(index: Any?): Any? {
        val episode = season.details().episodes.getOrNull(index as Int) ?: return Unit
        focusTarget.indexState.set(index)
        viewModel.navigation.value = index
        highlightState.value = episode.identity
        positionState.value = index / maxOf(1, config?.columns ?: 1)
        viewModel.model.selectItem(episode, true)
        onChanged.invoke()
        return Unit
    }
}
