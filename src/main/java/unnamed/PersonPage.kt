@file:JvmName("PersonPageKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// The person page (J16) as the navigation graph shows it for a PersonRoute (what a detail page's
// cast, a list's person card and a people search open): the person's store (ServerListViewModel,
// which loads the person's item from its source and completes the person from TMDB through
// PersonInfoResolver) gives the page's state; PersonDetailContent draws
// the header and the person (name, facts, biography, favorite) or the load's error with Retry or
// the loading line; under it the person's films and series are WorkBadgeLambda variant 1 (the works row, View all
// and Retry) over a ListViewModel with a PersonCategory query.

/** The person as the person page shows them, from the person's item at their source. */
fun personDetailsOf(item: MediaItem): PersonDetails = PersonDetails(
    item.identity,
    item.title ?: "",
    item.description,
    item.releaseDate?.substringBefore('T'),
    null,
    item.countries?.firstOrNull()?.toString(),
    item.posterUrl,
    item.externalIds ?: ExternalIds(null, null, null, 15),
    null,
)

/**
 * The person (ListUtils2.personBody, PersonDetailContent's loaded branch): name, facts (dates and
 * birthplace) and biography, which is cut to a few lines with Read more (onToggle) until expanded,
 * when ComposableLambdaImpl3 kind 14 shows the whole of it; then the favorite action (onFavorite)
 * and the last error of the page's actions.
 */
@Composable
fun PersonBody(
    person: PersonDetails,
    expanded: Boolean,
    favorite: Boolean,
    compact: Boolean,
    error: ErrorDetails?,
    onToggle: Supplier2,
    onFavorite: Supplier2,
) {
    val composer = appComposer
    val typography = LocalAppTypography.current
    // Read more leaves with the expanded biography: the focus goes on to the favorite action under it.
    val favoriteFocus = remember { FocusRequester() }
    AppColumn(MediaUtils.paddingSymmetric(DefaultModifier.instance, 58.0f, 0.0f)) {
        if (expanded) {
            ComposableLambdaImpl3(14, person).e(lm0.a, composer, 0)
        } else {
            AppText(person.name, style = typography.titleLarge)
            ListUtils2.o(person, compact, composer as bj2, 0, 0)
            val biography = person.biography
            if (biography != null && biography.isNotBlank()) {
                // A few lines of it, ending in an ellipsis (overflow 2) when cut.
                NoteTextKt.text(biography, null, 0L, 0L, 0L, null, 0L, 2, true, 3, 0, null, typography.bodyMedium,
                    composer, 0, 0, 2 or 4 or 8 or 128 or 512 or 1024 or 4096 or 16384 or 32768)
                AppAction(localizedString("展开简介", "Read more")) { favoriteFocus.requestFocus(); onToggle.invoke() }
            } else {
                AppText(localizedString("暂无简介", "No biography available"), style = typography.bodyMedium)
            }
        }
        SheetHost.action(1, if (favorite) localizedString("取消收藏", "Unfavorite") else localizedString("收藏", "Favorite"), { onFavorite.invoke() },
            null, FocusModifiers.focusRequester(DefaultModifier.instance, favoriteFocus), composer)
        if (error != null) {
            AppText(error.message ?: "", color = LocalAppColors.current.error(), style = typography.bodyMedium)
        }
    }
}

object PersonScreenHost {
    /**
     * The person page of the entry's PersonRoute: the person's store loads the person (again when
     * Retry asks), the page's state follows it (and whether the biography is expanded), and the
     * person's items are listed under the person; an item opens its page.
     */
    @Composable
    @JvmStatic
    fun PersonScreen(container: AppContainer, navController: NavigationController, entry: NavEntry) {
        val composer = appComposer
        val route = NavGraphHelpers.toRoute(entry, PersonRoute::class) as PersonRoute
        val identity = route.identity
        val store = ViewModels.viewModel(ServerListViewModel::class, entry, "person:$identity", container.viewModelFactory,
            entry.creationExtras(), composer) as ServerListViewModel
        val list = ViewModels.viewModel(ListViewModel::class, entry, "person-items:$identity", container.viewModelFactory,
            entry.creationExtras(), composer) as ListViewModel
        val select = remember(identity) { PersonSelect(store, identity) }
        @Suppress("UNCHECKED_CAST")
        Effects.launch(identity, null, (select as Any) as (Any?, Any?) -> Any?, composer)
        val loaded = RememberIconPainter.createState(store.state, composer, 0).value as ServerListState
        val expanded = remember(identity) { rc5.D(false) as d94 }
        val person = if (loaded.source == identity) loaded.person else null
        val loading = loaded.source != identity || loaded.loading
        val uiState = rc5.J(PersonScreenState(person, expanded.value == true, store.favorite, null, loading), composer)
        val scope = remember { PageFocusScope(container.scope) }
        val headerState = remember(identity) { rc5.D(null) as d94 }
        val tabState = remember(identity) { rc5.D(0) as d94 }
        val property = remember(identity) { rc5.D(0f) as FlowProperty }
        val selectionState = remember(identity) { rc5.D(null) as d94 }
        val retryState = remember(identity) { rc5.D(null) as d94 }
        val pendingState = remember(identity) { rc5.D(null) as d94 }
        val onNavigate = remember(navController) { Callback { route -> NavigationController.navigate(navController, route); Unit } }
        val worksError = remember(identity) { rc5.D(null) as d94 }
        val query = remember(identity) { FetchPolicy(PersonCategory(identity.source, identity.originalItemId)) }
        // The works' focus group (kept over the person's reload, which takes the works away for a while).
        val worksFocus = remember(identity) { FocusRegistry() }
        // The works row's state, which the focus group scrolls to the control that is to take the focus (FocusRegistry.showRow).
        val worksRow = remember(identity) { Scheduler(0, 0) }
        AppColumn(IconSet.fillMaxSize(BaseModifier.instance, 1.0f)) {
            PersonDetailContent(
                true, false, expanded, identity, onNavigate, store, if (loading) null else loaded.error, true, scope, headerState,
                tabState, property, selectionState, uiState, retryState, pendingState, null, list,
            ).e(lm0.a, composer, 0)
            if (person != null) {
                MediaUtils.launchedEffectOneKey(remember(list, query) { SuspendActionLambda2(list, query, null, 1) }, composer, query)
                val works = RememberIconPainter.createState(list.state, composer, 0).value as ListState
                // Once the works show (again after the person's reload as Back returns here), the row's control focused last
                // takes the focus (the work or View all that was opened, kept in the works' focus group), else the first work.
                val worksFocused = remember(identity) { rc5.D(false) as d94 }
                FocusRegistry.renderFocusSection("person-works", worksFocus, "", false, { _: Any?, c: Any?, _: Any? ->
                    WorkBadgeLambda(works.items, works.loading, query, navController, query, worksRow, works.error, identity, onNavigate,
                        worksError, list).invoke(lm0.a, c, 0)
                }, composer, 0, 0)
                val hasWorks = works.items.isNotEmpty()
                val focusWorks: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
                    // Its cards are laid out a frame after the row: asked until one takes the focus (the first work at last).
                    val last = worksFocus.focusedLast("person-works") ?: "person-works:0"
                    // A View all (or work) off the screen is scrolled to first (showRow), as the home's rows are.
                    if (hasWorks && worksFocused.value != true) worksFocus.enterWhenShown("person-works", last)
                    for (i in 0 until 20) {
                        if (!hasWorks || worksFocused.value == true) break
                        if (worksFocus.commit(last) || i == 19 && worksFocus.commit("person-works:0")) worksFocused.value = true
                        else kotlinx.coroutines.delay(50)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                Effects.launch(identity, hasWorks, (focusWorks as Any) as (Any?, Any?) -> Any?, composer)
            }
        }
    }
}

/** Selects the page's person in its store (loading their details), when the page shows them. */
class PersonSelect(
    @JvmField val store: ServerListViewModel,
    @JvmField val identity: MediaIdentity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        store.selectMedia(identity)
    }
}
