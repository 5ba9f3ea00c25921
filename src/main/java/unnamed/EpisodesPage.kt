@file:JvmName("EpisodesPageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// The episodes page (J25) as the navigation graph shows it for an EpisodesRoute (ContextScreenContentLambda
// kind 12): the route's series on an EpisodeViewModel (loaded as the detail page loads it, DetailLoad: the item, then
// its episodes), its title over the first commit's body, EpisodeListContent: the season chips, the shown season's
// episodes (each a focusable line that makes it the page's chosen episode) with the chosen one's actions
// (EpisodeScreen: Play or Continue and From start play it as the detail page's Play does; Favorite and Mark played
// mark it at its server; Media information shows its tracks), and the quick episode bar.

object EpisodesScreenHost {
    /** The episodes page of the entry's EpisodesRoute. */
    @Composable
    @JvmStatic
    fun EpisodesScreen(container: AppContainer, navController: NavigationController, entry: NavEntry) {
        val composer = appComposer
        val route = NavGraphHelpers.toRoute(entry, EpisodesRoute::class) as EpisodesRoute
        val identity = route.item
        // Its model writes an episode's marks at the episode's server (EpisodeScreen's Favorite and Mark played), which the
        // load looks up (its capabilities decide whether Favorite shows).
        val viewModel = remember(identity) {
            EpisodeViewModel(container.contentRepository, identity).also {
                it.model.page = it.page
                it.model.userDataWriter = { item, kind, value -> DetailScreenHost.writeUserData(container, item, kind, value) }
                it.load.resources = container.mediaRepository
            }
        }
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
        // An episode's More on the series' page (openEpisodeActions) opens the page on it (the route's items): its season
        // shown, it chosen.
        val opened = seasons.firstNotNullOfOrNull { s -> s.details().episodes.firstOrNull { it.identity in route.items }?.let { s to it } }
        remember(opened != null) { opened?.let { selection.value = it.first; viewModel.model.selectItem(it.second, false) } }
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
        val actions = remember(model) { FocusRegistry() }
        // Media information shows the episode's tracks (its first source's, as the detail page's media information does), Close
        // under them, in the place of its title and actions; Back or Close hides them, the focus back on Media information.
        if (infoPanel.value == java.lang.Boolean.TRUE) {
            val close = Supplier2 { infoPanel.value = java.lang.Boolean.FALSE; Unit }
            BackHandlers.handleBack(true, { close.invoke() }, appComposer, 0, 0)
            val tracks = ArrayList<Any?>((chosen.mediaSources?.firstOrNull() as? MediaVersion)?.streams ?: emptyList<Any?>())
            FocusRegistry.renderFocusSection("episode-media-information", remember(model) { FocusRegistry() }, "panel-close", false, { _: Any?, c: Any?, _: Any? ->
                // A dialog on the sheets' surface, as the series page's media information: it holds the D-pad, its tracks scroll above
                // Close, and Up and Down on Close scroll them while they run past the screen.
                val scroll = SettingsItemKt.rememberScrollState(c as Composer)
                SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), { inner: Any?, _: Any? ->
                    SheetHost.column(SettingsItemKt.withParams(lm0.a.weight(DefaultModifier.instance, 1f, false), scroll, true), { body: Any?, _: Any? ->
                        CommonWidgets.m(LocalizedStrings.stringResource("\u5a92\u4f53\u4fe1\u606f", "Media information", body as Composer), null, 0L, null, 0f,
                            ComposableLambdas.rememberComposableLambda(-1716151653, TrackInfoContent(tracks, false, null, null, 1), body), body, 221184, 14)
                    }, inner as Composer)
                    ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("\u5173\u95ed", "Close", inner), close,
                        y10.G(RememberIconPainter.withTag(DefaultModifier.instance, "panel-close", null, inner, 54, 2), scrollKeys(scroll)), false, false, null, null, inner, 0, 120)
                }, c)
            }, appComposer, 0, 0)
            return
        }
        AppText(episodeLabel(chosen), style = LocalAppTypography.current.titleMedium)
        chosen.description?.let { AppText(it, style = LocalAppTypography.current.bodyMedium) }
        // The episode's actions are a focus group of their own, whose Play (its "play" key, not the detail page's Play) the
        // page focuses when it opens (an episode's More opened it for its actions), or the action focused last.
        FocusRegistry.renderFocusSection("episode-actions", actions, "play", false, { _: Any?, c: Any?, _: Any? ->
            EpisodeScreen(
                chosen, model, chosen, onPlay, true, detail, false, focus, videoPanel, infoPanel,
                false, (model.page?.value as? DetailState)?.server, onToggleFavorite, true, null, false,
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
