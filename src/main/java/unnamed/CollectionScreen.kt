package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The list route's screen for a collection (J15: a MediaList whose query is a CollectionCategory, as
 * NavigationController.collectionList opens a box set): the collection screen's body, CollectionContent (its
 * header with Sort and Retry collection information, its items, the sort dialog), in the screen's focus group, on
 * the route's ListViewModel. The collection's details (the header) load once its first page is shown
 * (CoroutineTask kind 4), and again when the header's Retry asks; an item opens its page.
 */
@Composable
fun CollectionScreen(route: MediaList, shown: ListState, vm: ListViewModel, navController: NavigationController) {
    val composer = appComposer
    val shownQuery = shown.query ?: route.query
    // The sort dialog marks the list's sort, the app's default (newest first) while the list has none.
    val query = if (shownQuery.sort != null) shownQuery else shownQuery.copy(sort = Sort())
    val registry = remember { PersistentValueState() }
    val sortRegistry = remember { FocusRegistry() }
    // Closing the sort dialog focuses Sort again on the next frame: a composition scope (it has the frame clock).
    val compositionScope = Effects.createCompositionScope(composer)
    val scope = remember { PageFocusScope(compositionScope) }
    val refreshing = remember { rc5.D(false) as d94 }
    val focusedAction = remember { rc5.D(null) as d94 }
    val actionRequested = remember { rc5.D(false) as d94 }
    val sortOpen = remember { rc5.D(false) as d94 }
    val listScroll = remember { Scheduler(0, 0) }
    val overviewScroll = remember { aw5(0) }
    val overviewScroller = remember { m27(overviewScroll) }
    val onLoadHeader = remember(vm) { th2 { q -> loadCollectionHeader(vm, q as FetchPolicy); Unit } }
    val onOpen = remember(navController) {
        hi2 { item, from -> NavigationController.openItem(navController, item as TrackSource, from as FetchPolicy); Unit }
    }
    LaunchedEffect(shown.firstPageRevision) {
        if (shown.firstPageRevision != 0L && shown.header == null && shown.headerError == null) onLoadHeader.a(shown.query)
    }
    val unavailable = shown.error != null && shown.items.isEmpty() && shown.header == null
    val body = CollectionContent(route.query, query, shown, listScroll, refreshing, unavailable, focusedAction, shown.header, sortOpen,
        scope, AppUtils2.buildKeys(query, shown.capabilities), actionRequested, overviewScroller, 48f, overviewScroll,
        route.title ?: shown.header?.title, null, onLoadHeader, vm, onOpen, sortRegistry)
    FocusScopeContainer("collection", registry, "sort", false) {
        body.e(registry, composer, 0)
    }
}

/** Loads the details of query's collection into the list's header (CoroutineTask kind 4), for the list's current revision. */
private fun loadCollectionHeader(vm: ListViewModel, query: FetchPolicy?) {
    val category = query?.source as? CollectionCategory ?: return
    vm.viewModelScope.launch { CoroutineTask(vm, vm.revision, category, query, null, 4).invoke(this) }
}
