/*
 * View model for the media-server resource list that keeps items, per-resource loading, statistics
 * and write states in StateFlows and runs its work in viewModelScope. syncItems trims the
 * per-resource maps to the current list and starts a LibraryItemTask for each new or reconfigured
 * resource. refreshStatistics fetches library statistics through api, caches them for five minutes
 * and writes back only if the request still applies. recordAccess and requestUpdate share
 * accessCounts and usageState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.coroutineContext

class LibraryManager(
    val repository: ResourceRepository,
    val api: Clock3
) : ViewModel(), ConnectionCache {
    /** The resources screen's model as the container's view model factory makes it. */
    constructor(app: AppContainer) : this(app.mediaRepository, Clock3(app.mediaRepository, app.apiService))

    val libraryItems = repository.visibleResources
    val showHiddenFlow = repository.unlocked

    val itemsState = MutableStateFlow<List<MediaServerResource>>(emptyList())
    val libraryItemsFlow = itemsState.asStateFlow()

    val loadingState = MutableStateFlow<Map<Id, LoadingState>>(emptyMap())
    val loadingFlow = loadingState.asStateFlow()

    val pendingState = MutableStateFlow<Map<Id, Boolean>?>(null)
    val pendingFlow = pendingState.asStateFlow()

    val usageState = MutableStateFlow<Map<Id, ResourceWriteState>>(emptyMap())
    val usageFlow = usageState.asStateFlow()

    /**
     * Counts recordAccess calls per resource. requestUpdate hands the count from the moment of its
     * request to ResourceWriteTask.
     */
    val accessCounts = mutableMapOf<Id, Long>()

    /**
     * A semaphore with three permits, so up to three holders at a time.
     */
    val mutex = Semaphore(3)

    val lockState = MutableStateFlow<Map<Id, Boolean>?>(null)
    val cachedStats = mutableMapOf<Id, CachedStats>()
    /**
     * Holds the last config and revision seen per resource. A request without a revision keeps the
     * stored one.
     */
    val statsEntries = mutableMapOf<Id, Pair<ServerConfig, String?>>()

    val statsState = MutableStateFlow<Map<Id, Reader2>>(emptyMap())
    val statsFlow = statsState.asStateFlow()

    /**
     * Holds the config each LibraryItemTask was launched for, with its job. syncItems compares the
     * config to decide on a relaunch and cancels the job when the resource disappears.
     */
    val activeJobs = mutableMapOf<Id, Pair<ServerConfig, Job?>>()

    /** Why the last action launched from the list (launchTask) failed, for the list's message line; null once one runs. */
    val messageState = MutableStateFlow<String?>(null)

    init {
        // Starts three LibraryManagerTask coroutines that differ only in their index. They end
        // when viewModelScope is cancelled as the model is cleared.
        viewModelScope.launch(block = LibraryManagerTask(this, 0))
        viewModelScope.launch(block = LibraryManagerTask(this, 1))
        viewModelScope.launch(block = LibraryManagerTask(this, 2))
    }

    /**
     * Marks the requested resource as loading and fetches its statistics unless a fresh cache
     * entry exists. A null request only clears the other resources' loading flags.
     */
    suspend fun refreshStatistics(request: StatisticsRequest?) {
        // 结束其他资源的加载标记
        statsState.update { map ->
            map.mapValues { (id, item) ->
                if (id.value != request?.id && item.isLoading) item.copy(isLoading = false) else item
            }
        }
        if (request == null) {
            return
        }
        val a = request.id
        val d = request.revision
        val b = request.config
        val em = statsEntries[Id(a)]
        // Is true only when both revisions are known and differ. For example, stored "r1" with
        // requested "r2" drops the entry, while a null request revision never does.
        val revisionChanged = d != null && em != null && em.second != d
        if (em?.first != b || revisionChanged) {
            cachedStats.remove(Id(a))
            statsState.update { map -> map - Id(a) }
        }
        statsEntries[Id(a)] = Pair(b, d ?: em?.second)

        val current = statsState.value[Id(a)] ?: Reader2(a)
        val supported = ServerFeatures.of(b.type).supportsStatistics
        val shouldLoad = request.loadStatistics && supported
        // The cache counts only for the same config and revision. A config switch never shows
        // another server's numbers.
        val cached = cachedStats[Id(a)]?.takeIf { it.config == b && it.revision == d }
        // 五分钟内的缓存视为有效
        val isFresh = cached != null && System.nanoTime() - cached.timestamp < 300_000_000_000L
        val statistics = if (cached != null) cached.statistics else current.statistics
        val latest = loadingFlow.value[Id(a)]?.statistics ?: current.latestStatistics
        val loading = current.copy(
            statistics = statistics,
            latestStatistics = latest,
            isLoading = shouldLoad && !isFresh,
            // A server without library statistics (Plex) has none to wait for.
            isLoaded = current.isLoaded || isFresh || !supported,
            error = null
        )
        // Published before the fetch so observers see isLoading and any cached numbers at once.
        statsState.update { map -> map + (Id(a) to loading) }
        if (!shouldLoad || isFresh) {
            return
        }

        // 资源仍存在、配置未变且仍需要这份统计时才写回结果
        suspend fun isStillRequested(): Boolean {
            // Throws CancellationException if the coroutine was cancelled; the handler at the
            // catch rethrows it.
            coroutineContext.ensureActive()
            val resource = (libraryItems.value + libraryItemsFlow.value)
                .firstOrNull { it.id == request.id } ?: return false
            return resource.toTextStyleData() == request.config &&
                (!resource.isLocked || showHiddenFlow.value) &&
                matchesRequest(loadingFlow.value[Id(request.id)], request)
        }

        val result = try {
            val fetched = api.fetchStatistics(a)
            // Checked after the slow fetch. A resource that was removed, reconfigured, or locked
            // while hidden gets neither a cache entry nor a state.
            if (!isStillRequested()) {
                return
            }
            // A null result keeps the previous statistics and records a temporary-unavailable
            // error instead of caching.
            if (fetched != null) {
                cachedStats[Id(request.id)] =
                    CachedStats(request.config, request.revision, fetched, System.nanoTime())
            }
            loading.copy(
                statistics = fetched ?: loading.statistics,
                isLoading = false,
                isLoaded = true,
                error = if (fetched == null) {
                    AppError(ErrorCode.UNKNOWN, "Library statistics temporarily unavailable", request.id, true)
                } else {
                    null
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not turned into an error state by the handlers
            // below.
            throw e
        } catch (e: AppException) {
            loading.copy(isLoading = false, isLoaded = true, error = e.error)
        } catch (e: Exception) {
            loading.copy(isLoading = false, isLoaded = true, error = appErrorOf("statistics", e, request.id))
        }

        if (!isStillRequested()) {
            return
        }
        // latestStatistics is taken from the map at write time, so a value stored during the fetch
        // is not overwritten.
        statsState.update { map ->
            map + (Id(a) to result.copy(
                latestStatistics = map[Id(a)]?.latestStatistics ?: result.latestStatistics
            ))
        }
    }

    /**
     * Counts an access and, if the resource has a write state, resets its third field to null and
     * its fourth to false, keeping kind and busy.
     */
    fun recordAccess(s: String) {
        accessCounts[Id(s)] = (accessCounts[Id(s)] ?: 0L) + 1L
        while (true) {
            val old = usageState.value
            val vm = old[Id(s)] ?: break
            val newMap = old.toMutableMap()
            newMap[Id(s)] = ResourceWriteState(vm.kind, vm.busy, null, false)
            // compareAndSet fails if another update replaced the map since the read, so the copy
            // is rebuilt from the newer map.
            if (usageState.compareAndSet(old, newMap)) break
        }
    }

    /**
     * Drops every cached or running entry whose resource is no longer visible. showHidden forces a
     * relaunch and cache drop even when a resource's config is unchanged.
     */
    fun syncItems(list: List<MediaServerResource>, showHidden: Boolean) {
        // Locked resources count as visible only while showHiddenFlow is true.
        val list1 = list.filter { !(it.isLocked && !showHiddenFlow.value) }
        val m = list1.associateBy { Id(it.id) }

        // 清除过期缓存
        cachedStats.keys.filterNot { m.containsKey(it) }.forEach {
            cachedStats.remove(it)
        }

        statsEntries.keys.filterNot { m.containsKey(it) }.forEach {
            statsEntries.remove(it)
        }
        statsState.update { map ->
            map.filterKeys { m.containsKey(it) }
        }

        activeJobs.keys.filterNot { m.containsKey(it) }.forEach {
            // Removing the entry also cancels its job, so no task keeps writing for a vanished
            // resource.
            activeJobs.remove(it)?.second?.cancel()
        }
        loadingState.update { map ->
            map.filterKeys { m.containsKey(it) }
        }

        // 处理每个项目
        for (i5 in m.values) {
            val he = i5.toTextStyleData()
            val a = i5.id
            val em = activeJobs[Id(a)]
            // 配置未变且不强制刷新时跳过
            if (!showHidden && em?.first == he) {
                continue
            }
            //当需要更新时
            if (showHidden || em?.first != he) {
                // The statistics cache is dropped on a forced refresh, but entries and state only
                // on a config change, so forced refreshes keep showing old numbers.
                cachedStats.remove(Id(a))
            }
            if (em?.first != he) {
                statsEntries.remove(Id(a))
                statsState.update { current -> current - Id(a) }
            }

            // 取消当前任务
            em?.second?.cancel()

            // 如果键发生变化，移除状态
            if (em?.first != he) {
                loadingState.update { current -> current - Id(a) }
            }
            val ad = viewModelScope.launch(block = LibraryItemTask(this, i5, he, 4))
            // 更新活跃任务
            activeJobs[Id(a)] = Pair(he, ad)
        }
    }

    /**
     * Ignored while a write for this resource is busy. Otherwise it marks the resource busy with
     * kind um before launching th.
     */
    fun requestUpdate(s: String, um: ResourceKind, s1: String?, th: suspend () -> Unit) {
        val vm = usageState.value[Id(s)]
        if (vm?.busy == true) {
            return
        }
        val l2 = accessCounts[Id(s)] ?: 0L
        usageState.update { old ->
            old + (Id(s) to ResourceWriteState(um, true, null, false))
        }
        viewModelScope.launch(block = ResourceWriteTask(th, s1, s, l2, this, um))
    }

    /** The routes dialog's choice: the resource connects through the route under key (ActionLambda's second kind 5, index 35). */
    override fun selectRoute(routes: RouteConfig, key: String) {
        ActionLambda(this, routes.resource, key, 35).b()
    }

    fun launchTask(th: suspend () -> Unit) {
        // Runs th in viewModelScope through ManagerActionTask, which handles messageState.
        viewModelScope.launch(block = ManagerActionTask(this, th, 6))
    }
}
