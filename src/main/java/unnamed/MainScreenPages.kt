package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.renvorio.capyplayer.tv.core.model.ContentKind
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

// The main screen's pages (MixedUtils.MainScreen): the tab pages it keeps composed, and what each
// tab shows. MainTabsContent and TabPageContent call these with the main screen's state.

/**
 * The shown tab's page; while tab changes animate (animateNav), the tabs kept composed stay, hidden,
 * so their state is kept. Each page is MixedUtils.TabPage, keyed by its tab.
 */
@Composable
fun MainTabs(content: MainTabsContent) {
    val displayed = content.displayedTab.value as MainTab
    @Suppress("UNCHECKED_CAST")
    val kept = content.keptTabs as MutableSet<Any?>
    val tabs = if (content.animateNav) {
        kept.add(displayed)
        kept.filterIsInstance<MainTab>()
    } else {
        listOf(displayed)
    }
    for (tab in tabs) {
        key(tab) {
            val fill = IconSet.fillMaxSize(BaseModifier.instance, 1.0f)
            // a kept page that is not shown is hidden and keeps focus out (its onEnter cancels), as the shown page's D-pad moves must not land in it
            // the shown page that takes focus tells the screen (requestFocus: contentFocused), so that Back brings the focus to the bar
            val modifier = if (tab == displayed) FocusModifiers.onFocusChanged(fill) { if ((it as FocusState).hasFocus()) content.requestFocus.produce(); Unit }
                else FocusModifiers.focusProperties(UiLayers.graphicsLayer(fill, HIDDEN_PAGE), HIDDEN_PAGE_FOCUS)
            MixedUtils.TabPage(
                content.screenActive, content.displayedTab, content.selectedTab, content.tabContents,
                content.homeViewModel, content.app, content.requestFocus, content.setNavEnabled,
                content.setHomeFocusTarget, content.onOpenItem, content.contextAction, content.invokePlay,
                content.searchViewModel, content.setSecondaryScroll, content.setSearchFocusTarget,
                content.searchAssistantViewModel, content.favoritesViewModel, content.listViewModelsByKind,
                content.onPlayItem, content.setPrimaryScroll, content.setFavoritesFocusTarget,
                content.aggregateFavoritesViewModel, content.onOpenCategory, content.onOpenSource, content.atRoot,
                content.searchFocusRequest, tab, modifier, appComposer as UiComposer, 0,
            )
        }
    }
}

/** Where a page that does not leave room for the navigation bar itself starts: under the bar's chips. */
private const val PAGE_TOP = 56f

/** The focus properties of a kept page that is not shown: entering it is cancelled. */
private val HIDDEN_PAGE_FOCUS = Callback { scope ->
    (scope as SlotOwner).onLoaded(Callback { change -> (change as SlotState).pinned = true; kotlin.Unit })
    kotlin.Unit
}

/** A kept page that is not shown is drawn fully transparent. */
private val HIDDEN_PAGE = Callback { layer ->
    (layer as Controller2).setAlpha(0f)
    Unit
}

/** A tab's page, composed in the tab's content wrapper (its saveable state, kept per tab). */
@Composable
fun TabPageBody(page: TabPageContent) {
    @Suppress("UNCHECKED_CAST")
    val wrapper = page.tabContents[page.tab] as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
    val screen: @Composable () -> Unit = { TabScreen(page) }
    wrapper.invoke(screen, appComposer, 6)
}

/**
 * What a tab shows: the home page (HomeScreenContent.renderHomeScreen), the search page
 * (UiUtils.SearchContent with the phone assistant beside it) or the favorites page.
 */
@Composable
fun TabScreen(page: TabPageContent) {
    val composer = appComposer as UiComposer
    val active = composer.consume(AppLocals.screenActive) as Boolean
    val focus = remember(page.tab) { PageFocusScope(page.app.scope) }
    when (page.tab) {
        MainTab.HOME -> {
            // The bar is shown (navHidden is provided as "content not focused").
            val menuOpen = composer.consume(AppLocals.navHidden) as Boolean
            val openDetails = composer.consume(HomeLocals.openDetails) as Callback
            HomeScreenContent.renderHomeScreen(
                page.homeViewModel, focus, active, Supplier2 { menuOpen }, openDetails, page.contextAction,
                SuspendFunction2 { _, category -> page.onOpenCategory.invoke(category) },
                Callback { row -> page.onOpenSource.invoke(row) }, page.invokePlay, composer, 0,
            )
        }
        MainTab.SEARCH -> AppColumn(kv3.m0(IconSet.fillMaxSize(BaseModifier.instance, 1.0f) as t34, 0f, PAGE_TOP, 0f, 0f)) {
            // The search page starts under the bar (which is drawn over the page's top), so Down from a chip enters it.
            val section = remember { StateUtils.mutableOf(SearchSection.Sources) as MutableValue }
            // A search typed on the phone (SearchEffect) asks for the query field's focus (searchFocusRequest): the page
            // takes it, so that the focus does not stay in the page shown before (kept composed, hidden, behind this one).
            val focusRequest = page.searchFocusRequest.value
            LaunchedEffect(focusRequest) { if (focusRequest != null) focus.commit("input") }
            UiUtils.SearchContent(
                page.searchViewModel, focus, page.requestFocus,
                BiCallback { item, source ->
                    @Suppress("UNCHECKED_CAST")
                    (page.onOpenItem as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(item, source)
                },
                page.setSearchFocusTarget, active, page.setSecondaryScroll, page.contextAction,
                page.searchAssistantViewModel, section.value as SearchSection?, Callback { section.value = it; Unit },
                composer, 0,
            )
        }
        MainTab.FAVORITES -> FavoritesPage(page, focus)
    }
}

/**
 * The favorites page: its title and, for each favorite kind, the favorites of every server merged by
 * work (the kind's TvContentLoader, started when the page is first shown): one focusable card a work,
 * naming the servers that hold it, which opens its details; a kind's View all opens its own list
 * (the route navigation.AggregateFavorites).
 */
@Composable
fun FavoritesPage(page: TabPageContent, focus: FocusRegistry) {
    val loaders = page.aggregateFavoritesViewModel.loaders
    val openDetails = appComposer.consume(HomeLocals.openDetails) as Callback
    val states = FavoriteKinds.ALL.map { kind -> kind to aggregateFavoritesOf(loaders, kind) }
    // Back from a page a card opened (FocusRestorer, as the home's cards): the card (favorite:<key>) takes the focus once shown,
    // after the main screen's first focus effect, which gives the bar the focus unless the page holds it.
    val restorer = page.homeViewModel.focusRestorer
    val restore = restorer.pendingKey.value?.takeIf { it.startsWith("favorite:") }
    LaunchedEffect(restore) { if (restore != null) { restorer.pendingKey.value = null; focus.enterWhenShown(null, restore) } }
    AppColumn(kv3.m0(IconSet.fillMaxSize(BaseModifier.instance, 1.0f) as t34, 0f, PAGE_TOP, 0f, 0f)) {
        AppText(localizedString("收藏", "Favorites"), style = LocalAppTypography.current.titleMedium)
        if (states.all { it.second.groups.isEmpty() }) {
            AppText(localizedString("暂无收藏", "No favorites yet"))
        }
        FocusScopeContainer("favorites", focus, "", false) {
            for ((kind, state) in states) {
                if (state.groups.isEmpty()) continue
                key(kind) {
                    FavoriteGroups(kind, state, Callback { item -> focus.focusedKey?.let { restorer.requestFocusKey(it) }; openDetails.invoke(item) })
                    AppAction(localizedString("查看全部", "View all")) { page.onOpenCategory.invoke(AggregateFavorites(1, kind)) }
                }
            }
        }
    }
}

/** A favorite kind's merged favorites, from its loader (started when first shown). */
@Composable
private fun aggregateFavoritesOf(loaders: ContentLoaders, kind: ContentKind): AggregateFavoritesState {
    val loader = loaders.loaders[kind] as TvContentLoader
    LaunchedEffect(loader) { TaskLambda(3, loaders, kind).invoke() }
    return loader.stateFlow.collectAsState().value as AggregateFavoritesState
}

/** A kind's title, then a card for each of its works, naming the servers that hold it; a card opens the work's details. */
@Composable
private fun FavoriteGroups(kind: ContentKind, state: AggregateFavoritesState, openDetails: Callback) {
    AppText(if (kind == ContentKind.SERIES) localizedString("剧集", "Series") else localizedString("电影", "Movies"),
        style = LocalAppTypography.current.titleMedium)
    @Suppress("UNCHECKED_CAST")
    val sources = state.sources as List<FavoriteSourceState>
    for (group in state.groups) {
        group as FavoriteGroup
        key(group.key) {
            val first = group.members.first() as MediaItem
            val servers = sources.filter { source -> group.members.any { it in source.items } }.map { it.resource.name }
            // tagged with the work's key, so that the route's focus group can focus its first card; under that key, so that
            // the card keeps its node and focus as more servers' names join its label
            val label = first.title + " · " + servers.distinct().joinToString(", ")
            SheetHost.action(group.key.hashCode(), label, { openDetails.invoke(first); Unit }, null,
                RememberIconPainter.tagged(DefaultModifier.instance, "favorite:" + group.key, null, appComposer, 0, 2), appComposer)
        }
    }
}

/**
 * The route navigation.AggregateFavorites (J17): the favorites of the route's kind from every server,
 * merged by work, on a view model of the route's own; a card opens the work's details.
 */
@Composable
fun AggregateFavoritesScreen(container: AppContainer, navController: NavigationController, entry: NavEntry) {
    val route = NavGraphHelpers.toRoute(entry, AggregateFavorites::class) as AggregateFavorites
    val model = ViewModels.viewModel(AggregateFavoritesViewModel::class, entry, "aggregate-favorites", container.viewModelFactory,
        entry.creationExtras(), appComposer) as AggregateFavoritesViewModel
    val state = aggregateFavoritesOf(model.loaders, route.kind)
    val open = remember(navController) { NavScreenContent.RouteBlock(navController, 0) }
    val registry = remember { FocusRegistry() }
    // The page opens on its first card, as the other pages focus their first control: the favorites load after the page
    // is first shown and are merged again as each server answers, so the card it had focused last (Back from a work's
    // details), else the first, takes the focus as soon as the list has laid one out (as the detail page's Play does).
    val firstKey = (state.groups.firstOrNull() as FavoriteGroup?)?.let { "favorite:" + it.key } ?: ""
    LaunchedEffect(firstKey) {
        for (frame in 0 until 30) {
            val last = registry.focusedLast("aggregate-favorites")
            if (firstKey.isEmpty() || (last != null && registry.commit(last)) || registry.commit(firstKey)) return@LaunchedEffect
            delay(16)
        }
    }
    AppColumn(IconSet.fillMaxSize(BaseModifier.instance, 1.0f)) {
        if (state.groups.isEmpty()) {
            AppText(localizedString("暂无收藏", "No favorites yet"))
        }
        FocusScopeContainer("aggregate-favorites", registry, firstKey, false) {
            FavoriteGroups(route.kind, state, Callback { item -> open.invoke(item, null) })
        }
    }
}

/**
 * The route navigation.AggregateContinueWatching (J12), which the merged Continue watching row's View all opens: the
 * continue watching of every server, merged by work, as the container's sync (ContinueWatchingSync) holds it for the home's
 * row, but all of it; a card opens the work's details. As the favorites' page, it opens on the card focused last, else its first.
 */
@Composable
fun AggregateContinueWatchingScreen(container: AppContainer, navController: NavigationController) {
    val state = (container.refreshService.observers as kotlinx.coroutines.flow.StateFlow<*>).collectAsState().value as ContinueWatchingState
    val open = remember(navController) { NavScreenContent.RouteBlock(navController, 0) }
    val registry = remember { FocusRegistry() }
    val firstKey = (state.groups.firstOrNull() as ContinueWatchingGroup?)?.let { "continue:" + it.key } ?: ""
    LaunchedEffect(firstKey) {
        for (frame in 0 until 30) {
            val last = registry.focusedLast("aggregate-continue-watching")
            if (firstKey.isEmpty() || (last != null && registry.commit(last)) || registry.commit(firstKey)) return@LaunchedEffect
            delay(16)
        }
    }
    AppColumn(IconSet.fillMaxSize(BaseModifier.instance, 1.0f)) {
        AppText(localizedString("继续观看", "Continue watching"), style = LocalAppTypography.current.titleMedium)
        if (state.groups.isEmpty()) {
            AppText(localizedString("暂无内容", "Nothing to continue"))
        }
        FocusScopeContainer("aggregate-continue-watching", registry, firstKey, false) {
            for (group in state.groups) {
                group as ContinueWatchingGroup
                key(group.key) {
                    val first = group.members.first() as MediaItem
                    SheetHost.action(group.key.hashCode(), first.title, { open.invoke(first, null); Unit }, null,
                        RememberIconPainter.tagged(DefaultModifier.instance, "continue:" + group.key, null, appComposer, 0, 2), appComposer)
                }
            }
        }
    }
}
