package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The coroutine bodies HomeViewModel launches (through viewModelScope or launchTask, so as a
 * Function2 of scope and continuation): each class is one job of the home screen's loading.
 */
abstract class HomeTask : hi2 {
    abstract suspend fun run(scope: CoroutineScope)

    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}

/** The state's rows with the row of section (by id) replaced by change's result. */
private fun HomeViewModel.updateRow(sectionId: String, change: (HomeRow) -> HomeRow) {
    uiState.update { state ->
        state as HomeState
        HomeState.copy(state, state.rows.map { row -> if ((row as HomeRow).section.sectionId == sectionId) change(row) else row },
            null, false, null, false, null, null, null, false, 1021)
    }
}

/** Folds the items the repository changed since since into the state, so a fresh page shows them. */
private fun HomeViewModel.withRecentItems(since: Long) {
    for (item in HomeViewModel.recentItemsSince(this, since)) {
        uiState.update { HomeViewModel.withUpdatedItem(this, it as HomeState, item as MediaItem) }
    }
}

/**
 * The source's change events (DashboardLoader of the cached repository). Kind 0: the hidden
 * items, re-applied to the continue-watching rows and the hero; kind 1: each changed item,
 * recorded for later loads and put in the shown rows; kind 2: each played item, after which the
 * idle continue-watching rows of a server are refreshed.
 */
class DashboardLoader(
    private val repository: CachedMediaRepository,
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.scope.drop(1).collect { hidden ->
                vm.uiState.update { state ->
                    state as HomeState
                    HomeState.copy(state, state.rows.map { vm.withSortedEpisodes(it as HomeRow) },
                        state.hero.filter { (it as MediaItem).identity !in hidden }, false, null, false,
                        null, null, null, false, 1017)
                }
            }
            1 -> (repository.prefetchQueue as Flow<*>).collect { change ->
                val item = (change as Change).item
                vm.progressById[item.identity] = em4((vm.clock.get() as Number).toLong(), item)
                vm.uiState.update { HomeViewModel.withUpdatedItem(vm, it as HomeState, item) }
            }
            else -> (repository.detailQueue as Flow<*>).collect {
                val state = vm.uiState.value as HomeState
                if (state.source is ConnectedSource) {
                    for (row in state.rows) {
                        row as HomeRow
                        if (HomeViewModel.isContinueWatchingRow(row.section) && !row.loading) {
                            vm.refreshRow(row.section, vm.requestId, true)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Follows the state's hero items into the hero carousel (resultFlow.hero), and the home's request:
 * the component chosen on the main screen, else the selected server while it is listed, else all
 * sources (as the constructor picks it), with the stored settings it carries. A request
 * other than currentRequest (none yet when no stored snapshot was shown) is loaded; for all sources
 * the synced continue-watching row is rebuilt for the new server list.
 */
class HomeObserver(
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        scope.launch {
            vm.uiState.map { (it as HomeState).hero }.distinctUntilChanged().collect { items ->
                @Suppress("UNCHECKED_CAST")
                vm.resultFlow.hero.setItems(items as List<MediaItem>)
            }
        }
        val chosen = vm.selection ?: kotlinx.coroutines.flow.flowOf(null)
        // The stored settings are followed too: a component's saved home settings change its request.
        combine(vm.appSettings.displayedResources, vm.appSettings.selectedResource, chosen, vm.preferences.commonConfig, vm.preferences.tvConfig) { servers, selected, component, _, _ ->
            Triple(servers, selected, (component as? SourceSelection)?.sourceId)
        }.collect { (servers, selected, componentId) ->
            // A component chosen on the main screen is browsed while the manager has it; else the selected server.
            val entry: CacheEntry = componentId?.takeIf { vm.offlineStore?.findComponent(it) != null }?.let { ComponentSource(it) }
                ?: servers.firstOrNull { it.id == selected?.id }?.let { ConnectedSource(it.id) } ?: AllSourcesKey.INSTANCE
            val request = vm.buildRequest(entry, servers, vm.preferences.commonConfig.value, vm.preferences.tvConfig.value)
            if (request != vm.currentRequest) {
                val key = request.cacheKey()
                vm.currentRequest = request
                vm.currentKey = key
                HomeViewModel.loadContent(vm, entry, vm.playbackSource?.findSnapshot(entry, key), 0)
            } else if (entry == AllSourcesKey.INSTANCE) {
                val sync = vm.mediaSync ?: return@collect
                val rows = vm.buildRows((sync.observers as StateFlow<*>).value as ContinueWatchingState)
                vm.updateRow(rows.section.sectionId) { rows }
            }
        }
    }
}

/**
 * Kind 26: the app's events; a content source (CacheEntry) that changed reloads the shown rows
 * whose query reads from it. Kind 27: the continue-watching sync; each snapshot rebuilds the
 * synced row of all sources, and a finished sync stops building it from the stored snapshot.
 */
class HomeEventCoroutine(
    private val first: Any?,
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 26) {
            (first as Flow<*>).collect { event ->
                if (event !is CacheEntry) return@collect
                for (row in (vm.uiState.value as HomeState).rows) {
                    row as HomeRow
                    val query = row.section.query ?: continue
                    if (query.source.source == event && !QueryTypes.isSynced(query)) {
                        vm.refreshRow(row.section, vm.requestId, !row.loading)
                    }
                }
            }
        } else {
            val sync = first as ContinueWatchingSync
            (sync.observers as StateFlow<*>).collect { value ->
                val snapshot = value as ContinueWatchingState
                if (HomeViewModel.isSeasonComplete(snapshot)) vm.loaded = null
                if ((vm.uiState.value as HomeState).source == AllSourcesKey.INSTANCE) {
                    val row = vm.buildRows(snapshot)
                    vm.updateRow(row.section.sectionId) { row }
                    HomeViewModel.scheduleSync(vm)
                }
            }
        }
    }
}

/**
 * The hero of a load: the newest items of a server (its latest shelf), or a component's carousel,
 * without the hidden ones.
 * While the home shows stored content (fromCache with hadContent) the result waits in
 * pendingItems; otherwise it is shown, with the items changed since the load began folded in.
 */
class PageLoadCoroutine(
    private val vm: HomeViewModel,
    private val entry: CacheEntry,
    private val hadContent: Boolean,
    private val requestId: Long,
    private val since: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            // A component's hero is its carousel: the items of the data source its home settings name.
            val carousel = (entry as? ComponentSource)?.let { vm.offlineStore?.getRuntime(it.componentId)?.carousel }
            val query = when {
                entry is ConnectedSource -> FetchPolicy(ResourceSection(entry, SectionType.LATEST, null), null, null, 0, 30)
                entry is ComponentSource && carousel != null && carousel.enabled && carousel.dataSourceId != null ->
                    FetchPolicy(DataSourceRequest(entry.componentId, carousel.dataSourceId, carousel.params), null, null, 0, 30)
                else -> null
            }
            val items: List<MediaItem> = if (query != null) {
                vm.source.fetchRecommendations(query, null)
                    .items.mapNotNull { AppUtils2.getItemData(it) }.filter { it.identity !in vm.hiddenKeys }
            } else {
                emptyList()
            }
            scope.ensureActive()
            if (requestId != vm.requestId) return
            if (vm.fromCache && hadContent) {
                vm.pendingItems = ArrayList(items)
            } else {
                vm.uiState.update { HomeState.copy(it as HomeState, null, items, false, null, false, null, null, null, false, 883) }
                vm.withRecentItems(since)
            }
            vm.ready = true
            HomeViewModel.scheduleSync(vm)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            scope.ensureActive()
            if (requestId == vm.requestId) {
                vm.uiState.update {
                    HomeState.copy(it as HomeState, null, null, false, null, false, null, ErrorDetails.from(e), null, false, 887)
                }
            }
        }
    }
}

/**
 * The counts of a connected server shown under the hero; a failure shows as the counts' error.
 */
class HomeCountsTask(
    private val vm: HomeViewModel,
    private val entry: CacheEntry,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        val repository = vm.source as? CachedMediaRepository ?: return
        try {
            val counts = repository.itemCounts(entry)
            scope.ensureActive()
            if (requestId != vm.requestId) return
            vm.uiState.update { HomeState.copy(it as HomeState, null, null, false, counts, false, null, null, null, false, 751) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            scope.ensureActive()
            if (requestId == vm.requestId) {
                vm.uiState.update {
                    HomeState.copy(it as HomeState, null, null, false, null, false, null, null, ErrorDetails.from(e), false, 767)
                }
            }
        }
    }
}

/**
 * The rows of a load besides continue watching: a server's next-up and latest shelves, or a
 * component's home sections (its data sources). A reused state keeps its rows and reloads them.
 * Each row with a query is loaded by refreshRow, each with TMDB category links by fetchRow.
 */
class SearchCoroutine(
    private val vm: HomeViewModel,
    private val entry: CacheEntry,
    private val requestId: Long,
    private val continueRow: HomeSection?,
    private val reused: HomeState?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        val sections: List<HomeSection> = if (reused != null) {
            // a first load reuses the empty state the view model starts with: its source's rows come in too
            (reused.rows.map { (it as HomeRow).section } + sectionsOf(entry)).distinctBy { it.sectionId }
        } else {
            sectionsOf(entry)
        }
        scope.ensureActive()
        if (requestId != vm.requestId) return
        vm.uiState.update { state ->
            state as HomeState
            val present = state.rows.map { (it as HomeRow).section.sectionId }.toSet()
            val added = sections.filter { it.sectionId !in present }.map { HomeRow(it, emptyList<Any?>(), it.query != null, null, emptyMap<Any?, Any?>()) }
            HomeState.copy(state, state.rows + added, null, false, null, false, null, null, null, false, 989)
        }
        for (section in sections) {
            if (section.sectionId == continueRow?.sectionId) continue
            val query = section.query
            if (query != null && !QueryTypes.isSynced(query)) {
                vm.refreshRow(section, requestId, reused != null)
            } else if (HomeViewModel.hasRecommendationSource(vm, section)) {
                HomeViewModel.fetchRow(vm, section, requestId, reused != null)
            }
        }
        vm.ready = true
        HomeViewModel.scheduleSync(vm)
        addLibraries(scope)
    }

    /**
     * The "My media" row, once the server has listed its libraries: after continue watching, before
     * the server's shelves (the home is shown meanwhile). A reload puts it in again as the resource's
     * settings say now (none with its My media off).
     */
    private suspend fun addLibraries(scope: CoroutineScope) {
        val section = librariesOf(entry)
        scope.ensureActive()
        if (requestId != vm.requestId) return
        vm.uiState.update { state ->
            state as HomeState
            val rows = state.rows.filter { (it as HomeRow).section.sectionId != "mediaLibraries" }.toMutableList()
            if (section == null) return@update if (rows.size == state.rows.size) state else HomeState.copy(state, rows, null, false, null, false, null, null, null, false, 1021)
            val at = rows.indexOfFirst { (it as HomeRow).section.sectionId != "continueWatching" }.let { if (it < 0) rows.size else it }
            rows.add(at, HomeRow(section, emptyList<Any?>(), false, null, emptyMap<Any?, Any?>()))
            HomeState.copy(state, rows, null, false, null, false, null, null, null, false, 1021)
        }
    }

    private fun sectionsOf(entry: CacheEntry): List<HomeSection> = when (entry) {
        is ConnectedSource -> listOf(
            HomeSection("nextUp", localized("接下来", "Next up"),
                FetchPolicy(ResourceSection(entry, SectionType.NEXT_UP, null), null, null, 0, 30), null, null, null, 56),
            HomeSection("latest", localized("最近添加", "Latest"),
                FetchPolicy(ResourceSection(entry, SectionType.LATEST, null), null, null, 0, 30), null, null, null, 56),
        )
        is ComponentSource -> vm.offlineStore?.getRuntime(entry.componentId)?.sections.orEmpty().mapNotNull { info ->
            val dataSourceId = info.dataSourceId ?: return@mapNotNull null
            HomeSection(info.id, info.title, FetchPolicy(DataSourceRequest(entry.componentId, dataSourceId, info.params), null, null, 0, 30),
                null, null, null, 56)
        }
        NotConnectedSource -> HomeSections.discovery() as List<HomeSection>
        else -> emptyList()
    }

    /**
     * The "My media" row of a server: a card for each of its libraries that the resource's settings
     * show (Home sections: My media and each library), opening the library's list (its items first);
     * no row when My media is off or the server lists none or they cannot be had.
     */
    private suspend fun librariesOf(entry: CacheEntry): HomeSection? {
        val server = vm.appSettings.displayedResources.value.firstOrNull { it.id == (entry as? ConnectedSource)?.id }
        if (server?.hasSetting("mediaLibraries") == false) return null
        val libraries = try {
            (vm.source as? CachedMediaRepository)?.libraries(entry).orEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }.filter { server?.hasSetting(it.id) != false }
        if (libraries.isEmpty()) return null
        val links = libraries.map {
            CategoryLink(it.name, FetchPolicy(Library(entry, it.id, it.name, TabKeys.MEDIA), null, null, 0, 30), it.imageUrl)
        }
        return HomeSection("mediaLibraries", localized("我的媒体", "My media"), null, ArrayList(links), null, null, 52)
    }
}

/**
 * The preview of a row's TMDB category links: a few posters of each link's list (a discover link
 * takes its first backdrop as its image), fetched two at a time on the secondary limiter. The
 * links keep their order; a link that fails keeps what it had.
 */
class TrackListUpdater(
    private val requestId: Long,
    private val vm: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") recent: Boolean,
    private val section: HomeSection,
    private val links: List<*>,
    private val limiter: Semaphore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        val updated = LinkedHashMap<CategoryLink, CategoryLink>()
        for (link in links) {
            link as CategoryLink
            try {
                val items = limiter.withPermit {
                    vm.source.fetchRecommendations(FetchPolicy.copy(link.query, null, null, 6, 9), null).items
                        .mapNotNull { AppUtils2.getItemData(it) }
                }
                val isDiscover = (link.query.source as? TmdbCategory)?.category == "tmdb_discover"
                updated[link] = link.copy(
                    imageUrl = if (isDiscover) items.firstOrNull()?.backdropUrl ?: link.imageUrl else link.imageUrl,
                    previewPosters = items.mapNotNull { it.posterUrl }.take(3),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
        }
        scope.ensureActive()
        if (requestId != vm.requestId) return
        vm.lastShown[section.sectionId] = System.currentTimeMillis()
        vm.updateRow(section.sectionId) { row ->
            val categories = ArrayList(row.section.categories.map { updated[it] ?: it })
            HomeRow.copy(row, HomeSection.copy(row.section, categories, 32), null, false, null, 30)
        }
        HomeViewModel.scheduleSync(vm)
    }
}

/**
 * One row's load on the primary limiter: the first page of its query, shown with the hidden
 * items left out and the items changed since the load began folded in. A query that can no
 * longer page is dropped (dropUnavailable). A failure shows the error on the row; a resumed row
 * keeps the items it had.
 */
class StateUpdateCoroutine(
    private val limiter: Semaphore,
    private val requestId: Long,
    private val vm: HomeViewModel,
    private val section: HomeSection,
    private val resume: Boolean,
    private val query: FetchPolicy,
    private val since: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : HomeTask() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            val page = limiter.withPermit { vm.source.fetchRecommendations(query, null) }
            scope.ensureActive()
            if (requestId != vm.requestId) return
            val kept = HomeViewModel.dropUnavailable(vm, section, page.items.size)
            vm.updateRow(section.sectionId) { row ->
                vm.withSortedEpisodes(HomeRow.copy(row, kept, page.items, false, null, 0))
            }
            vm.withRecentItems(since)
            vm.lastShown[section.sectionId] = System.currentTimeMillis()
            HomeViewModel.scheduleSync(vm)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            scope.ensureActive()
            if (requestId != vm.requestId) return
            val error = ErrorDetails.from(e)
            vm.updateRow(section.sectionId) { row ->
                HomeRow.copy(row, null, if (resume) row.items else emptyList<Any?>(), false, error, 1)
            }
        }
    }
}

/**
 * The home's hero and source watch (resultFlow): the hero carousel the home screen shows (its
 * items follow the state's hero, HomeObserver), and whether the hidden servers are unlocked.
 * When that changes, the servers listed change with it and callback runs.
 */
class ContentObserver(
    @Suppress("UNUSED_PARAMETER") source: ContentRepository,
    resources: ResourceRepository,
    scope: CoroutineScope,
    callback: (Boolean) -> Unit,
) {
    @JvmField val hero = HeroController()

    @JvmField val unlocked: StateFlow<Boolean> = resources.unlocked

    init {
        scope.launch { resources.unlocked.drop(1).collect { callback(it) } }
    }
}

/** HomeViewModel's callbacks. Kind 0 (ContentObserver's): the servers unlocked or locked again, so the home reloads. */
class HomeCallback(private val vm: HomeViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(unlocked: Boolean) {
        when (kind) {
            0 -> vm.retry()
            else -> throw IllegalStateException("HomeCallback kind $kind")
        }
    }
}

/** Where the home starts: the source to restore when a stored home snapshot exists (null: the selected server). */
fun interface Api {
    fun initialSource(): CacheEntry?
}
