package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// The media list route (navigation.MediaList, the graph's list destination): a list query and its
// title, opened from the home's "My media" libraries and category links. Its screen is the list's
// header (MediaListScreen: title, toolbar, count, overview, library tabs, retry, empty message)
// over the paged list (PagedListUi.pagedList), both on the route's ListViewModel.

/**
 * The list screen of the back stack entry's MediaList route. The list's view model is kept per
 * query in the entry's store; an item opens its page (NavigationController.openItem, ActionLambda
 * kind 10).
 */
@Composable
fun MediaListRoute(entry: Any?, container: AppContainer, navController: NavigationController) {
    val composer = appComposer
    val backStackEntry = entry as BackStackEntry
    val route = backStackEntry.route as MediaList
    val query = route.query
    val vm = ViewModels.viewModel(
        ListViewModel::class, backStackEntry, "list:$query",
        container.viewModelFactory, backStackEntry.creationExtras(), composer,
    ) as ListViewModel
    val collected = AppUtils.collectAsState(StateFlowView.of(vm.state), composer as bj2, 0).value as ListState
    // Until the view model holds this list (or one of its tabs), the header shows it loading.
    val shown = if (collected.query != null) collected else ListState(query, true, null, 0L, 24558)
    val shownQuery = shown.query ?: query
    if (shownQuery.source is CollectionCategory) {
        // J15: a collection's items show on the collection screen.
        CollectionScreen(route, shown, vm, navController)
        return
    }
    // The local-network gate MainActivity provides: a retry on a server asks it first (ActionRunner kind 9).
    val gate = composer.consume(UpdateDialogs.themeOne as ProvidableLocal) as Callback
    val onReload = remember(gate) { GateCallback(gate) }
    val scope = remember { PageFocusScope(container.scope) }
    val displayMode = remember { rc5.D(vm.settings.value.listDisplay) as d94 }
    val errorState = remember { rc5.D(null) as d94 }
    val panel = remember { rc5.D(null) as d94 }
    val retryable = remember { rc5.D(false) as d94 }
    val focusedIndex = remember { Counter(0) }
    val nextPage = remember { FlagState(1) }
    val informationFocus = remember { FadeTimer() }
    val gridFocus = remember { FadeTimer() }
    val gridState = remember { FadeCurve(0, 0) }
    val listScroll = remember { kb3(0, 0) }
    val settings = remember { LinkedHashMap<Any?, Any?>() }
    // The panels' focus registry and the sort they last handed the list (DispatchedAction's holder).
    val panelRegistry = remember { PersistentValueState() }
    val pendingSort = remember { FlagState(null) }
    // Closing a panel focuses its opener again on the next frame: a composition scope (it has the frame clock).
    val panelScope = remember { Effects.createCompositionScope(composer) }
    val listSettings = AppUtils.collectAsState(StateFlowView.of(vm.settings), composer as bj2, 0)
    val onOpen = remember(navController) {
        SuspendFunction2 { item, from -> NavigationController.openItem(navController, item as TrackSource, from as FetchPolicy); Unit }
    }
    AppColumn(IconSet.fillMaxSize(BaseModifier.instance, 1.0f)) {
        // The header keeps the screen's side inset (Dimens.screenPadding), as the list's cards under it do (DetailScreenBody).
        AppColumn(MediaUtils.padding(DefaultModifier.instance, Dimens.screenPadding, 0f, Dimens.screenPadding, 0f)) {
            MediaListScreen(
                shownQuery, shown, settings, displayMode, focusedIndex, scope, errorState, nextPage, informationFocus,
                gridFocus, gridState, listScroll, scope, vm, shown, route.title, AppUtils2.buildKeys(shownQuery, shown.capabilities),
                onReload, panel, retryable,
            ).invoke(composer, 0)
        }
        // D-pad down from the header lands on the list (ListCallback focuses it through these); the list scrolls under the
        // header, bringing the focused entry into view (J13: focus moves down through a long list, the next page loading on the way).
        // Its cards keep the screen's side inset, as the header does.
        val listModifier = MediaUtils.padding(SettingsItemKt.verticalScroll(FocusModifiers.focusRequester(FocusModifiers.focusRequester(DefaultModifier.instance,
            informationFocus), gridFocus), SettingsItemKt.rememberScrollState(composer), false), Dimens.screenPadding, 0f, Dimens.screenPadding, 0f)
        AppColumn(listModifier) {
            PagedListUi.pagedList(vm, query, "list:$query", scope, Supplier2 { Unit }, onOpen, DefaultModifier.instance,
                composer as UiComposer, 0)
        }
    }
    // The header's Sort, View and Read more (PanelKeyAction) open their panel: the sort fields, the view modes or the
    // overview (IconLibraryContent case 2, a focus group on the current sort or view); Back or its Close closes it.
    if (panel.value != null) {
        BackHandlers.handleBack(true, { panel.value = null }, composer, 0, 0)
        // The panel's rows mark the list's sort, the app's default (newest first) while the list has none.
        val panelQuery = if (shownQuery.sort != null) shownQuery else shownQuery.copy(sort = Sort())
        val body = IconLibraryContent("list-panel", panelRegistry, panelQuery, panel, listSettings, shown, panelScope, vm,
            AppUtils2.buildKeys(shownQuery, shown.capabilities), panelRegistry, pendingSort)
        // A side panel at the screen's end over the list, full height and five columns of the grid wide (as the player's panels).
        MediaUtils.container(IconSet.fillMaxSize(BaseModifier.instance, 1.0f), { outer: Any?, _: Any? ->
            val side = IconSet.width(SizeModifiers.fillMaxHeight(BoxContentScope.INSTANCE.align(DefaultModifier.instance, ua.CenterEnd), 1f), Dimens.columnSpan(5))
            MediaUtils.container(side, { inner: Any?, _: Any? ->
                SheetHost.surfaceColumn(IconSet.fillMaxSize(FocusModifiers.dialog(DefaultModifier.instance), 1.0f), { c: Any?, _: Any? ->
                    body.invoke(lm0.a, c, 0)
                }, inner as Composer)
                Unit
            }, outer as Composer, 0, 0)
            Unit
        }, composer, 0, 0)
    }
}

/** The local-network gate as the list header's reload callback (a th2 the retry hands its task to). */
class GateCallback(private val gate: Callback) : th2 {
    override fun a(p1: Any?): Any? = gate.invoke(p1)
}
