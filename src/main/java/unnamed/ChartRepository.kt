/*
 * Holds seven untyped slots whose contents depend on the constructor used, and each method casts
 * the slots to the types one particular constructor stored, so a method called on an instance from
 * another constructor fails with a ClassCastException. The first constructor wires a worker
 * pipeline and widget components, and shutdown tears that pipeline down. The second combines
 * provider, settings and source-entry flows into a selection, where select sets a pending value
 * that overrides the stored one until the stores catch up. The third backs chart loading:
 * loadChart reads a per-chart cache, then the home-chart map from loadCached, then a remote fetch,
 * and stores results only while a generation counter is unchanged.
 */
package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Each constructor fills the shared slots with its own set of collaborators.
@Suppress("UNCHECKED_CAST")
class ChartRepository {
    /**
     * Holds the caller's scope, the ProviderManager or the HttpKvClient, depending on the
     * constructor.
     */
    val core: Any
    val backend: Any
    val source: Any
    val store: Any
    val cache: Any
    /**
     * Holds the pending Selection flow in the second constructor and the generation counter in the
     * third.
     */
    val state: Any
    val guard: Any

    /**
     * Three single-thread executors each run one runWorker coroutine. Their scope is a
     * SupervisorJob under the caller's Job, so cancelling the caller cancels the workers, but one
     * failed worker does not cancel the others. With no Job in the caller's context, the parent is
     * null and the scope is standalone.
     */
    constructor(
        application: CapyApplication,
        sn: SourceRepository,
        kv: HttpKvClient,
        s: String,
        scope: CoroutineScope,
        qa: QuickAddController,
    ) {
        core = scope
        val fetcher = RemoteFetcher(kv, s)
        val fileStore = LocalFileStore(application)
        val dataStore = LocalDataStore(application)
        val workDispatcher = WorkDispatcher()
        workDispatcher.fetcher = fetcher
        workDispatcher.fileStore = fileStore
        workDispatcher.dataStore = dataStore
        workDispatcher.requests = Channel(Channel.UNLIMITED)
        val executors = ArrayList<ExecutorService>(3)
        for (index in 0 until 3) {
            executors.add(Executors.newSingleThreadExecutor(WorkerThreadFactory(index)))
        }
        workDispatcher.executors = executors
        val parentJob = scope.coroutineContext[Job]
        workDispatcher.scope = CoroutineScope(SupervisorJob(parentJob) + Dispatchers.Default)
        // One worker coroutine per single-thread executor.
        for (service in executors) {
            val dispatcher = service.asCoroutineDispatcher()
            workDispatcher.scope.launch(dispatcher) { workDispatcher.runWorker(dispatcher) }
        }
        backend = workDispatcher
        // The same handle goes to SourceManager and WidgetRepository, so both work on one shared
        // store.
        val sharedHandle = StoreHandle(19)
        val workClient = WorkClient(backend as WorkDispatcher)
        val sourceManager = SourceManager(application, sn, fetcher, workClient, sharedHandle, scope, qa)
        val cacheDir = application.cacheDir
        val widgetFile = File(cacheDir, "widget_data")
        val widgetData = StoreHandle(widgetFile)
        this.source = WidgetRepository(sourceManager, backend as WorkDispatcher, sharedHandle, sn, widgetData, scope)
        this.store = sourceManager
        // cache and source refer to the same WidgetRepository instance.
        cache = this.source
        val widgetCache = WidgetCache()
        widgetCache.repository = cache as WidgetRepository
        widgetCache.sourceManager = this.store as SourceManager
        widgetCache.primaryEntries = LruMap(0.75F, 64, 11, true)
        widgetCache.secondaryEntries = LruMap(0.75F, 64, 10, true)
        state = widgetCache
        guard = WidgetUpdater(state as WidgetCache, cache as WidgetRepository, this.store as SourceManager, scope)
        (this.store as SourceManager).onSourcesChanged = { (guard as WidgetUpdater).refresh() }
    }

    constructor(
        providerManager: ProviderManager,
        sourceRepository: SourceRepository,
        sourceManager: SourceManager,
        scope: CoroutineScope,
    ) {
        this.core = providerManager
        this.backend = sourceRepository
        this.source = sourceManager
        this.store = scope
        val activeProvider = providerManager.activeProvider
        val providers = providerManager.providers
        val settings = sourceRepository.settings
        // distinctUntilChanged keeps changes to other settings fields from recomputing the
        // selection.
        val selectedSourceId = settings.map { it.selectedSourceId }.distinctUntilChanged()
        val entries = sourceManager.entries
        // resolveSelection reads state, which is assigned only below. This is valid because
        // combine is cold, and its lambda first runs when guard is collected, after the
        // constructor has set state.
        cache = combine(activeProvider, providers, selectedSourceId, entries) { _, _, _, _ ->
            resolveSelection()
        }
        state = MutableStateFlow<Selection?>(null)
        // A pending selection wins over the one derived from the stores.
        guard = combine(cache as Flow<Selection>, state as Flow<Selection?>) { computed, pending ->
            pending ?: computed
        }.distinctUntilChanged()
        // An empty collect keeps the combined selection flow running for the lifetime of scope.
        scope.launch { (guard as Flow<*>).collect() }
    }

    constructor(client: HttpKvClient, workDispatcher: WorkDispatcher, options: ChartOptions) {
        this.core = client
        this.backend = workDispatcher
        source = "https://rec.example"
        // Maps a cache key to a pair of expiry time in milliseconds and item list.
        store = ConcurrentHashMap<String, Pair<Long, List<*>?>>()
        state = AtomicLong()
        cache = ConcurrentHashMap<String, HomeCacheEntry>()
        this.guard = Mutex()
    }

    /**
     * First-constructor instances only. The request channel and store queues are closed, the
     * worker scope is cancelled, and shutdownNow then interrupts whatever the executor threads are
     * still running.
     */
    fun shutdown() {
        val workDispatcher = this.backend as WorkDispatcher
        workDispatcher.requests.close()
        workDispatcher.scope.cancel()
        workDispatcher.fileStore.queue.channel.close()
        workDispatcher.dataStore.queue.channel.close()
        val executors = workDispatcher.executors
        for (executor in executors) {
            executor.shutdownNow()
        }
    }

    fun resolveSelection(): Selection {
        val pending = (state as MutableStateFlow<Selection?>).value
        if (pending == null) {
            return resolveStoredSelection()
        }
        return pending
    }

    /**
     * Priority order is an enabled, visible source whose id equals selectedSourceId, then the
     * provider in the list whose id equals the active provider's id, else NoSelection. For
     * example, if the selected source is hidden and provider "p" is active and listed, the result
     * is ProviderSelection("p").
     */
    private fun resolveStoredSelection(): Selection {
        val providerManager = this.core as ProviderManager
        val enabled = findEnabledItem(
            (backend as SourceRepository).settings.value.selectedSourceId,
            (source as SourceManager).entries.value,
        )
        val sourceSelection = if (enabled != null) SourceSelection(enabled.id, false) else null
        if (sourceSelection != null) {
            return sourceSelection
        }
        val provider = providerManager.providers.value.firstOrNull { entry ->
            val activeId = providerManager.activeProvider.value?.id
            activeId != null && entry.id == activeId
        }
        val providerSelection = if (provider != null) ProviderSelection(provider.id) else null
        if (providerSelection != null) {
            return providerSelection
        }
        return NoSelection
    }

    suspend fun fetchRemoteChart(path: String, params: Map<String, String>): Any? {
        val client = this.core as HttpKvClient
        // Trailing slashes on the base are trimmed so the join yields exactly one slash.
        val url = (source as String).trimEnd('/') + "/" + path
        val response = client.get(url, query = params)
        return withContext(Dispatchers.Default) { parseChartItems(response) }
    }

    /**
     * An entry counts only if it was saved under the current configVersion and its age is in [0,
     * ttl). With ttl 300000 and an age of 299999 ms it is returned, while a negative age from a
     * clock moved back returns null. Stale entries stay in the map until they are overwritten.
     */
    fun getCachedMap(language: String): Map<*, *>? {
        var entry = (cache as ConcurrentHashMap<String, HomeCacheEntry>)[language]
        if (entry != null) {
            if (entry.version == (core as HttpKvClient).configVersion.value) {
                val ttl = entry.ttlMillis
                val age = System.currentTimeMillis() - entry.savedAt
                if (0L > age || age >= ttl) {
                    entry = null
                }
            } else {
                entry = null
            }
            if (entry != null) {
                return entry.data
            }
        }
        return null
    }

    /**
     * This uses double-checked loading. The unlocked check serves hits cheaply, and the check
     * under the mutex lets concurrent callers reuse the first caller's result instead of fetching
     * again.
     */
    suspend fun loadCached(language: String, generation: Long): Map<*, *> {
        getCachedMap(language)?.let { return it }
        val mutex = this.guard as Mutex
        return mutex.withLock {
            getCachedMap(language)?.let { return@withLock it }
            // The version is captured before the request, so if the config changes mid-fetch, the
            // stored entry mismatches and getCachedMap ignores it.
            val version = (this.core as HttpKvClient).configVersion.value
            val fetched: Map<*, *>? = try {
                val client = this.core as HttpKvClient
                val url = (this.source as String).trimEnd('/') + "/home"
                val query = mapOf("language" to language)
                val response = client.get(url, query = query, timeoutMillis = 10000L)
                withContext(Dispatchers.Default) { parseHomeCharts(response) } as Map<*, *>
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled caller is not recorded as a failed load.
                throw e
            } catch (e: Exception) {
                null
            }
            // Failed loads are remembered for five minutes, successful ones for an hour.
            val data = fetched ?: emptyMap<Any, Any>()
            val entry = HomeCacheEntry(
                version,
                System.currentTimeMillis(),
                if (fetched == null) 300000L else 3600000L,
                data,
            )
            // This locks the same map that loadChart locks, so both generation-checked writes are
            // serialized. If the counter changed since the caller read it, the result is returned
            // but not cached.
            synchronized(store) {
                if ((state as AtomicLong).get() == generation) {
                    (this.cache as ConcurrentHashMap<String, HomeCacheEntry>)[language] = entry
                }
            }
            data
        }
    }

    suspend fun loadChart(
        chart: ChartRequest,
        hint: PageCursor?,
        limit: Int,
    ): Any? {
        val chartCache = store as ConcurrentHashMap<String, Pair<Long, List<*>?>>
        val generation = (state as AtomicLong).get()
        // A null cursor starts at offset 0, and any cursor other than OffsetCursor is a validation
        // error.
        val offset = if (hint == null) {
            0
        } else {
            if (hint !is OffsetCursor) {
                throw ProviderException(ProviderError(ErrorKind.VALIDATION, "Chart needs offset cursor"), null)
            }
            hint.offset
        }
        val chartName = chart.params["chart"]
            ?: throw ProviderException(ProviderError(ErrorKind.VALIDATION, "Missing chart"), null)
        val language = chart.params["language"] ?: "zh-CN"
        val baseParams = mapOf("limit" to "100", "language" to language)
        // Only limit, language and an optional day reach the request. For example, chart "/top",
        // language "en" and day "7" give {limit=100, language=en, day=7} and the key
        // "/top:{limit=100, language=en, day=7}:<version>".
        val params = baseParams + chart.params.filterKeys { it == "day" }
        val version = (core as HttpKvClient).configVersion.value
        val cacheKey = "$chartName:$params:$version"

        var cached = chartCache[cacheKey]
        // The pair's first value is an expiry time, so an entry is dropped once that time is now
        // or earlier.
        if (cached != null && cached.first <= System.currentTimeMillis()) {
            cached = null
        }
        var items: List<*>? = cached?.second
        if (items == null) {
            val path = chartName.trimStart('/')
            if (path in HomeCharts.keys) {
                val home = loadCached(params.getValue("language"), generation)
                val day = params["day"]
                // Home charts are keyed by the trimmed path plus an optional day suffix, such as
                // "top?day=7". A missing key, or the empty map left by a failed home load, falls
                // through to a remote fetch.
                items = home[path + (if (day != null) "?day=$day" else "")] as List<*>?
            } else {
                items = null
            }
            if (items == null) {
                items = fetchRemoteChart(path, params) as List<*>
            }
            synchronized(chartCache) {
                if ((state as AtomicLong).get() == generation) {
                    // Rather than evicting single entries, the whole map is cleared once it holds
                    // more than 64 entries.
                    if (chartCache.size > 64) {
                        chartCache.clear()
                    }
                    // Chart lists stay valid for one day.
                    chartCache[cacheKey] = Pair(System.currentTimeMillis() + 86400000L, items)
                }
            }
        }
        val chartItems = items
        return withContext(Dispatchers.Default) {
            buildChartPage(chartItems, offset, limit, this@ChartRepository)
        }
    }

    /**
     * The pending value is set first, so resolveSelection and the combined flow report the
     * requested selection at once. A timeout ends the wait silently. compareAndSet clears the
     * pending value only if it is still this selection, so a newer select call keeps its own.
     */
    suspend fun select(selection: Selection) {
        val pending = this.state as MutableStateFlow<Selection?>
        pending.value = selection
        try {
            applySelection(selection)
            // Give the store-derived selection up to two seconds to catch up.
            withTimeoutOrNull(2000L) {
                val providerManager = this@ChartRepository.core as ProviderManager
                combine(
                    providerManager.activeProvider,
                    providerManager.providers,
                    (this@ChartRepository.backend as SourceRepository).settings,
                    (this@ChartRepository.source as SourceManager).entries,
                ) { _, _, _, _ ->
                    resolveStoredSelection()
                }.first {
                    // A SourceSelection has no equals of its own, so a source selection matches by id.
                    it == selection || it is SourceSelection && selection is SourceSelection && it.id == selection.id
                }
            }
        } finally {
            pending.compareAndSet(selection, null)
        }
    }

    /**
     * Each branch clears the other kind of selection and then sets its own. The result is that of
     * the last call, and unknown Selection subtypes yield null.
     */
    suspend fun applySelection(selection: Selection): Any? {
        val sourceRepository = this.backend as SourceRepository
        val providerManager = this.core as ProviderManager
        return when (selection) {
            is SourceSelection -> {
                providerManager.select(null)
                sourceRepository.update { it.copy(selectedSourceId = selection.id) }
            }
            is ProviderSelection -> {
                sourceRepository.update { it.copy(selectedSourceId = "") }
                providerManager.select(selection.id)
            }
            NoSelection -> {
                sourceRepository.update { it.copy(selectedSourceId = "") }
                providerManager.select(null)
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun findEnabledItem(id: String?, entries: List<Component>): Component? =
            entries.firstOrNull { it.id == id && !it.hidden && it.status == ComponentStatus.ENABLED }
    }
}
