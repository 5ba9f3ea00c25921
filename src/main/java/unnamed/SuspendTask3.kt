/*
 * Handles each value passed to h by branching on kind, casting the stored state to the object that
 * branch acts on and the value to the type that branch expects. Most branches write the value into
 * a state holder or trigger a reload, stop, refresh or cancellation on the state object, and a few
 * delegate to private helpers. The Clock3 constructor fixes kind 11, which parses settings JSON,
 * while the other constructor accepts any kind with any state, so the pair must match or the cast
 * fails. Branch 8 ends the collection by throwing after storing its value.
 */
package unnamed

import android.os.Build
import android.view.View
import com.renvorio.capyplayer.tv.MainActivity
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SuspendTask3 : kb2<Any?> {
    constructor(
        clock: Clock3,
        scope: CoroutineScope2,
    ) {
        this.kind = 11
        this.state = clock
    }

    /**
     * A null string, a decode failure from e81.c.b, or a null result all fall back to a default
     * MediaSource, so the holder is assigned on every call.
     */
    private suspend fun applySettingsJson(
        json: String?,
    ) {
        val target = (this.state as Clock3).current
        if (json != null) {
            val parsed = runCatching {
                e81.c.b(MediaSource.serializer(), json) as MediaSource
            }.getOrNull()
            if (parsed != null) {
                target.value = parsed
                return
            }
        }
        target.value = MediaSource()
    }

    constructor(
        kind: Int,
        state: Any?,
    ) {
        this.kind = kind
        this.state = state
    }

    suspend fun refreshPlaybackRoutes() {
        val manager = this.state as PlaybackManager
        // Iterates over a copy of the controllers taken before any fetch, and skips those whose
        // source id passes ag7.e.
        for (controller in manager.controllers.values.toList()) {
            if (ag7.e(controller.request.source.id)) {
                continue
            }
            // A changed route key aborts with false as the second argument, while a
            // SourceException aborts with the error's own message and true; cancellation is
            // rethrown so the coroutine still stops, and any other exception leaves the loop.
            try {
                val updated = manager.repository.sources.fetch(controller.request.source.id)
                val current = controller.session.state.value.current?.source
                // Nothing is aborted when the session has no current source, since there is no
                // route to compare.
                if (current != null &&
                    PlaybackManager.routeKey(manager, current) != PlaybackManager.routeKey(manager, updated)
                ) {
                    controller.abort(
                        LocalizedText.of(
                            "\u8d44\u6e90\u7ebf\u8def\u6216\u8ba4\u8bc1\u5df2\u53d8\u66f4\uff0c\u8bf7\u91cd\u8bd5\u64ad\u653e",
                            "The resource route or authentication changed. Retry playback.",
                        ),
                        false,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: SourceException) {
                controller.abort(e.error.message, true)
            }
        }
    }

    suspend fun loadSources(
        list: List<*>,
    ) {
        val clock = this.state as Clock3
        val target = clock.current
        // MediaSource is built from the list on bq1.a, and ready fires only after the new value is
        // assigned, so anything released by ready sees it.
        val result = withContext(bq1.a) {
            MediaSource(list)
        }
        target.value = result
        val ready: l53 = clock.ready as un0
        ready.Z(Unit)
    }

    private suspend fun applyState(
        pair: Pair<*, *>,
    ) {
        val info = pair.component1() as SettingsBundle
        val playerState =
            pair.component2() as PlayerState
        val context = this.state as AppContext

        // Settings and player state are both set before ready fires, so a waiter released by it
        // finds both values in place.
        context.settings.value = info
        context.playerState.value = playerState

        val ready: l53 = context.ready as un0
        ready.Z(Unit)
    }

    private suspend fun selectEpisode(
        key: EpisodeKey?,
    ) {
        val vm = this.state as EpisodeViewModel
        // Equal keys do nothing; a new key is stored and triggers a load only when the current UI
        // state has both an item and a stream.
        if (key != vm.selectedEpisode as EpisodeKey?) {
            vm.selectedEpisode = key

            val current = vm.uiState.value
            val item = current.item
            if (item != null) {
                val stream = current.stream
                if (stream != null) {
                    vm.load(item, stream)
                }
            }
        }
    }

    override suspend fun h(
        value: Any?,
    ) {
        when (this.kind) {
            0 -> {
                val host = this.state as ViewHost
                // Runs only on API level 34 or newer; on older devices the value is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.update(host.owner(), host.view as View)
                }
            }
            1 -> {
                val manager = this.state as ClientManager
                // Under the manager's lock a client is created only when the manager is open and
                // the preference revision differs from the stored one; client.value is switched to
                // the new client before the previous one is closed.
                synchronized(manager) {
                    if (!manager.closed && manager.config.preferences.revision.value != manager.revision) {
                        val (revision, client) = manager.createClient()
                        val previous = manager.client.value
                        manager.revision = revision
                        manager.client.value = client
                        previous.close()
                    }
                }
            }
            2 -> {
                NavigationController.navigate(this.state as NavigationController, HomeRoute)
            }
            3 -> {
                val configs = value as List<*>
                val sourceState = this.state as SourceState2
                // Only a connected source is checked: if its config is gone, match is null and
                // differs from a non-null stored fingerprint, so the state reloads, as it does
                // when the config's fingerprint changed.
                val ref = sourceState.uiState.value.item?.id?.source
                val connected = ref as? ConnectedSource
                if (connected != null) {
                    val match = configs.firstOrNull { (it as SourceConfig).id == connected.id } as SourceConfig?
                    if (match?.let { SourceFingerprints.of(it) } != sourceState.fingerprint) {
                        sourceState.reload()
                    }
                }
            }
            4 -> {
                val registry = this.state as ScopeRegistry
                // Refreshes with true unless the connection reports ClosedState.
                if (registry.connection.state() !is ClosedState) {
                    ScopeRegistry.refresh(registry, true)
                }
            }
            5 -> {
                applyState(value as Pair<*, *>)
            }
            6 -> {
                // Items whose k is detail-episodes are skipped; for the rest offsets maps a to p,
                // and a later item with the same a overwrites an earlier one.
                val visible = (value as List<*>).filter { (it as jd3).k != "detail-episodes" }
                val offsets = this.state as MutableMap<Int, Int>
                for (item in visible) {
                    item as jd3
                    offsets[item.a] = item.p
                }
            }
            7 -> {
                selectEpisode(value as EpisodeKey?)
            }
            8 -> {
                // Keeps the first value and stops the collection.
                (this.state as lg5).k = value
                throw e(this)
            }
            9 -> {
                // Any non-null string applies SettingsUpdate(15) to the controller's context; null
                // is ignored.
                if (value as String? != null) {
                    ((this.state as AppController).context as AppContext).update(SettingsUpdate(15))
                }
            }
            10 -> {
                (this.state as SettingsObserver).onSettingsChanged()
            }
            11 -> {
                applySettingsJson(value as String?)
            }
            12 -> {
                // Only false stops the sync manager; true leaves it running or stopped as it was.
                if (!(value as Boolean)) {
                    (this.state as WebDavSyncManager).stop()
                }
            }
            13 -> {
                val enabled = value as Boolean
                val motionScale = (this.state as MainActivity).motionScale
                motionScale.enabled.value = enabled
            }
            14 -> {
                (this.state as MotionDurationScaleImpl).factor.update((value as Number).toFloat())
            }
            15 -> {
                val result = value as PhoneAssistantState
                // The selection is cleared only for a completed run that has a result and no
                // error.
                if (result.completed && result.result != null && result.error == null) {
                    (this.state as MediaServerViewModel).selection.value = null
                }
            }
            16 -> {
                refreshPlaybackRoutes()
            }
            17 -> {
                loadSources(value as List<*>)
            }
            18 -> {
                val (configs, entries) = value as Pair<List<SourceConfig>, List<SourceEntry>>
                val vm = this.state as ContentViewModel
                vm.entries = entries.associateBy { it.ref }
                val active = vm.activeQueries
                val loaded = vm.loadedQueries
                val ids: Set<CacheEntry> = configs.map { ConnectedSource(it.id) }.toSet()
                val valid = ids + LocalSource + vm.entries.keys
                // Example: configs a and b with an entry for c give valid = {a, b, LocalSource, c}
                // and a default selection of {a, b}, the connected ids that are not entry keys.
                var selected = valid - LocalSource - vm.entries.keys
                // Without an explicit user choice the saved selection is kept where still valid:
                // saved {b, z} becomes {b}; if nothing survives, the default stays.
                if (!vm.userSelected) {
                    val kept = vm.savedSelection.intersect(valid)
                    if (kept.isNotEmpty()) {
                        selected = kept
                    }
                }
                // Sources that vanished or whose query no longer matches their configuration.
                val stale = (loaded.keys + active.keys).filter { ref ->
                    !valid.contains(ref) ||
                        listOfNotNull(loaded[ref], active[ref]).any { it != vm.queryFor(ref, it.keyword, it.page) }
                }.toSet()
                // Each stale source has its load cancelled and its loaded query dropped; only
                // loaded is edited directly here.
                for (ref in stale) {
                    vm.cancelLoad(ref)
                    loaded.remove(ref)
                }
                // Rows for sources no longer valid are removed; stale rows become FAILED with a
                // recoverable conflict error, and other rows are copied only when their title
                // changed.
                vm.uiState.update { current ->
                    val rows = current.rows.filter { valid.contains(it.source) }.map { row ->
                        val source = row.source
                        if (stale.contains(source)) {
                            row.copy(
                                title = vm.titleFor(source),
                                status = LoadStatus.FAILED,
                                loading = false,
                                error = SourceError(
                                    code = ErrorCode.CONFLICT,
                                    message = LocalizedText.of(
                                        "\u6765\u6e90\u914d\u7f6e\u5df2\u66f4\u6539\uff0c\u8bf7\u91cd\u65b0\u641c\u7d22",
                                        "The source configuration changed. Search again.",
                                    ),
                                    recoverable = true,
                                ),
                            )
                        } else {
                            val title = vm.titleFor(source)
                            if (title != row.title) row.copy(title = title) else row
                        }
                    }
                    current.copy(selectedSources = selected, rows = rows)
                }
                // The refresh signal fires only after the UI state holds the new selection and
                // rows.
                vm.refreshSignal.Z(Unit)
            }
            else -> {
                val item = value as MediaItem
                val id = item.id
                val mark = item.favoriteMark
                val kind: ContentKind = id.kind
                val loader = this.state as TvContentLoader
                val pending = loader.pendingItems
                val groupsState = loader.state
                // Items of another content kind, non-connected sources and sources without a group
                // are ignored, and the return exits h; the revision is bumped only after these
                // checks pass.
                if (kind == loader.kind) {
                    val source = id.source as? ConnectedSource
                    if (source != null) {
                        val sourceId = source.id
                        if (!groupsState.value.groups.any { it.source.id == sourceId }) {
                            return
                        }
                        loader.revision += 1L
                        val group = groupsState.value.groups.first { it.source.id == sourceId }
                        val items = group.items
                        val loading = group.loading
                        val index = items.indexOfFirst { it.id == id }
                        // While the group is in error, loading or stale, a mismatch is recorded in
                        // changeMarks with the current revision: a new favorite not in the list
                        // (index -1, favorite true), or any unfavorite arriving while loading.
                        if (group.error != null || loading || group.stale) {
                            val present = index >= 0
                            val favorite = mark.favorite
                            if (present != favorite || loading && !favorite) {
                                loader.changeMarks[SourceKey(sourceId)] = loader.revision
                            }
                        }
                        // While the source's load job exists and b() is true, the item is kept in
                        // pending with this revision; otherwise any pending copy is dropped.
                        val job = MapUtils.get(sourceId, loader.loadJobs) as d53?
                        if (job != null && job.b()) {
                            pending[id] = Pair(loader.revision, item)
                        } else {
                            pending.remove(id)
                        }
                        // Skips an unfavorited item that is absent and a present item equal to the
                        // stored one; otherwise an unfavorite is removed, a new favorite appended,
                        // and an existing favorite replaced in place.
                        if ((index >= 0 || mark.favorite) && (index < 0 || items[index] != item)) {
                            var changed: MediaItem? = null
                            // changed is passed on only for a replaced favorite whose progress and
                            // name match the previous one; removals, appends and other
                            // replacements pass null.
                            if (mark.favorite && index >= 0) {
                                val previous = items[index]
                                if (previous.progress == item.progress && previous.name == item.name) {
                                    changed = item
                                }
                            }
                            val updated = groupsState.value.groups.map { entry ->
                                if (entry.source.id == sourceId) {
                                    val newItems = if (!mark.favorite) {
                                        entry.items.filter { it.id != id }
                                    } else if (index < 0) {
                                        entry.items + item
                                    } else {
                                        entry.items.toMutableList().also { it[index] = item }
                                    }
                                    entry.copy(items = newItems)
                                } else {
                                    entry
                                }
                            }
                            loader.updateGroups(updated, changed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the branch taken in h and is fixed at construction.
     */
    @JvmField
    val kind: Int

    /**
     * Object each branch casts and acts on; its type must match the branch chosen by kind.
     */
    @JvmField
    val state: Any?
}
