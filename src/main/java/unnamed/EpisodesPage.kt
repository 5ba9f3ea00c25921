@file:JvmName("EpisodesPageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// The episodes page (J25) as the navigation graph shows it for an EpisodesRoute (ContextScreenContentLambda
// kind 12): the route's series on an EpisodeViewModel (loaded as the detail page loads it, DetailLoad: the item, then
// its episodes), its title over the first commit's body, EpisodeListContent: the season chips, the shown season's
// episodes (each a focusable line that makes it the page's chosen episode) with the chosen one's actions
// (EpisodeScreen: Play or Continue and From start play it as the detail page's Play does; Video and Media
// information open their panels), and the quick episode bar.

object EpisodesScreenHost {
    /** The episodes page of the entry's EpisodesRoute. */
    @Composable
    @JvmStatic
    fun EpisodesScreen(container: AppContainer, navController: NavigationController, entry: NavEntry) {
        val composer = appComposer
        val route = NavGraphHelpers.toRoute(entry, EpisodesRoute::class) as EpisodesRoute
        val identity = route.item
        val viewModel = remember(identity) { EpisodeViewModel(container.contentRepository, identity) }
        val context = composer.consume(CompositionLocals.LocalContext as ProvidableLocal) as android.content.Context
        viewModel.onPlay = remember(navController) {
            Callback { played -> DetailScreenHost.play(container, context, navController, played as MediaItem, identity) }
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launch(identity, null, (viewModel.load as Any) as (Any?, Any?) -> Any?, composer)
        val shown = viewModel.page.value as DetailState
        val detail = RememberIconPainter.createState(viewModel.model.state, composer, 0).value as DetailState
        // The season shown (the first until a chip chooses another), the grid's row, its current action, whether it holds
        // the focus and the episode the quick bar highlights.
        val selection = remember(viewModel) { StateUtils.mutableOf(null) as MutableState2 }
        val position = remember(viewModel) { StateUtils.mutableOf(0) as MutableState2 }
        val action = remember(viewModel) { StateUtils.mutableOf(null) as MutableState2 }
        val focused = remember(viewModel) { StateUtils.mutableOf(false) as MutableState2 }
        val highlight = remember(viewModel) { StateUtils.mutableOf(null) as MutableState2 }
        val focusTarget = remember(viewModel) { FocusTarget() }
        val config = remember { DisplayConfig(1) }
        val onChanged = remember(viewModel) { Supplier2 { action.value = null; Unit } }
        val seasons = viewModel.seasons()
        val season = seasons.firstOrNull { it.id == (selection.value as EpisodeViewModel.Season?)?.id } ?: seasons.firstOrNull()
        val titles = SectionTitles(mapOf("episodes" to localizedString("剧集", "Episodes")))
        AppColumn(IconSet.fillMaxSize(BaseModifier.instance, 1.0f)) {
            AppText(shown.item?.title ?: "", style = LocalAppTypography.current.titleLarge)
            val error = shown.error
            when {
                error != null -> AppText(error.message ?: "", color = LocalAppColors.current.error())
                shown.episodesLoading && shown.episodes.isEmpty() -> UiComponents.showLoading(SizeModifiers.FILL_MAX_WIDTH, appComposer, 0, 0)
                else -> EpisodeListContent(DefaultModifier.instance, null, titles, seasons, selection, onChanged, null, viewModel, position,
                    action, null, config, focused, highlight, season, viewModel.model, detail, focusTarget, null,
                    season?.details()?.episodes.orEmpty(), null, viewModel.navigation.value != null, true).invoke(composer, 0)
            }
        }
    }

    /** The chosen episode's title, overview and actions (EpisodeScreen on model; Play hands the episode to onPlay). */
    @Composable
    @JvmStatic
    fun ChosenEpisode(chosen: MediaItem, model: PlaybackViewModel, onPlay: Callback, detail: DetailState) {
        val focus = remember(model) { PersistentValueState() }
        val videoPanel = remember(model) { StateUtils.mutableOf(false) as MutableValueHolder }
        val infoPanel = remember(model) { StateUtils.mutableOf(false) as MutableValueHolder }
        val onToggleFavorite = remember { Callback { Unit } }
        AppText(episodeLabel(chosen), style = LocalAppTypography.current.titleMedium)
        chosen.description?.let { AppText(it, style = LocalAppTypography.current.bodyMedium) }
        // The episode's actions are a focus group of their own (no initial key): its Play's "play" key must not stand
        // for the detail page's Play, which the page focuses by that key when it opens.
        val actions = remember(model) { FocusRegistry() }
        FocusRegistry.renderFocusSection("episode-actions", actions, null, false, { _: Any?, c: Any?, _: Any? ->
            EpisodeScreen(
                chosen, model, chosen, onPlay, true, detail, false, focus, videoPanel, infoPanel,
                false, null, onToggleFavorite, true, null, false,
            ).invoke(lm0.a, c, 0)
        }, appComposer, 0, 0)
    }

    /**
     * A row of season tabs (the episodes page's, and the detail page's season selector in SeasonListComposable): one
     * SelectableChip a title, focus keys from keys, the selectedIndex one marked. While the focus is outside the row only the
     * selected tab takes it, so that the D-pad enters the row there; focusing or choosing another tab hands its index to onSelected.
     */
    @Composable
    @JvmStatic
    fun SeasonTabs(titles: List<*>, selectedIndex: Int, onSelected: Callback, modifier: UiModifier, keys: List<*>) {
        val composer = appComposer
        val rowFocused = remember { StateUtils.mutableOf(false) as MutableValueHolder }
        BarRow(FocusModifiers.onFocusChanged(modifier) { focus ->
            rowFocused.value = (focus as FocusState).hasFocus()
            Unit
        }) {
            titles.forEachIndexed { index, title ->
                val selected = index == selectedIndex
                val tabModifier = FocusModifiers.onFocusChanged(RememberIconPainter.focusTag(FocusModifiers.canFocus(
                    DefaultModifier.instance, selected || rowFocused.value == true), keys.getOrNull(index) as String?, null, composer, 0, 2)) { focus ->
                    if ((focus as FocusState).isFocused() && !selected) onSelected.invoke(index)
                    Unit
                }
                UiComponents.SelectableChip(title as String? ?: "", selected, Producer { onSelected.invoke(index); Unit }, tabModifier, null,
                    true, false, null, composer, 0, 0)
            }
        }
    }

    /** An episode's line: its number in its season (S1E2) before its title, when it has them. */
    @JvmStatic
    fun episodeLabel(episode: MediaItem): String {
        val season = episode.seasonNumber
        val number = episode.episodeNumber
        val prefix = when {
            season != null && number != null -> "S${season}E$number "
            number != null -> "E$number "
            else -> ""
        }
        return prefix + (episode.title ?: "")
    }
}
