package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/** The state ContinueWatchingSync publishes (its sideEffects flow in the four-argument layout). */
private val ContinueWatchingSync.current: ContinueWatchingState
    get() = (sideEffects as qd6).value as ContinueWatchingState

/** Publishes entries, loaded once none of them is loading any more. */
private fun ContinueWatchingSync.publishEntries(entries: List<ServerEntry>) {
    buildContinueList(entries, entries.none { it.loading })
}

/**
 * ContinueWatchingSync's jobs, launched in its scope. Kind 0 (start): the listed servers that are no
 * search-only source get their entries and are loaded; kind 1 (start): follows later changes of
 * that list: a new or edited server is loaded, a removed one dropped with its load; kind 2
 * (refresh): loads every entry again, keeping what it shows meanwhile.
 */
class SyncJobLambda(
    private val sync: ContinueWatchingSync,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        val servers = (sync.abandons as ResourceRepository).visibleResources
        when (kind) {
            0 -> applyServers(servers.value)
            1 -> servers.drop(1).collect { applyServers(it) }
            else -> for (entry in sync.current.entries) {
                ContinueWatchingSync.startLoad(sync, (entry as ServerEntry).server.id, true)
            }
        }
    }

    private fun applyServers(list: List<MediaServerResource>) {
        val servers = list.filter { !it.supportsSearch }
        val old = sync.current.entries.associateBy { (it as ServerEntry).server.id }
        val kept = servers.map { it.id }.toSet()
        @Suppress("UNCHECKED_CAST")
        val jobs = sync.jobs as MutableMap<Any?, Any?>
        for (id in old.keys - kept) {
            (jobs.remove(Id(id)) as? Job)?.cancel()
        }
        val entries = servers.map { server ->
            val before = old[server.id] as ServerEntry?
            if (before == null) ServerEntry(server, emptyList<Any?>(), true, null)
            else ServerEntry.copy(before, server, null, before.loading, before.error, 0)
        }
        sync.publishEntries(entries)
        for (server in servers) {
            val before = old[server.id] as ServerEntry?
            if (before == null || ContinueWatchingSync.keyOf(before.server) != ContinueWatchingSync.keyOf(server)) {
                ContinueWatchingSync.startLoad(sync, server.id, false)
            }
        }
    }
}

/**
 * StartupLambda kind 12's body (ContinueWatchingSync.start, first the hidden items store): the
 * list is rebuilt whenever the hidden items change.
 */
suspend fun followHiddenItems(store: HiddenItemsStore, sync: ContinueWatchingSync) {
    store.hiddenKeys.drop(1).collect {
        @Suppress("UNCHECKED_CAST")
        sync.publishEntries(sync.current.entries as List<ServerEntry>)
    }
}

/**
 * StartupLambda kind 13's body (ContinueWatchingSync.start, first the cached repository): an item
 * the repository changed (progress, watched) replaces the entries' copy of it.
 */
suspend fun followItemChanges(repository: CachedMediaRepository, sync: ContinueWatchingSync) {
    (repository.prefetchQueue as Flow<*>).collect { change ->
        val item = (change as Change).item
        val entries = sync.current.entries.map { entry ->
            entry as ServerEntry
            if (entry.items.any { (it as MediaItem).identity == item.identity }) {
                ServerEntry.copy(entry, null, entry.items.map { if ((it as MediaItem).identity == item.identity) item else it }, entry.loading, entry.error, 0)
            } else entry
        }
        sync.publishEntries(entries)
    }
}

/**
 * One server's continue-watching load (ContinueWatchingSync.startLoad): the server's resume
 * shelf through the cached repository. Only the latest load of a server that is still listed
 * unchanged (hasMatchingEntry) writes its entry: the items, or the error (a silent reload keeps
 * the items it had). The job leaves the sync's jobs when it was the latest.
 */
class ResumeItemsLoad(
    private val sync: ContinueWatchingSync,
    private val serverId: String,
    private val generation: Long,
    private val entry: ServerEntry,
    private val silent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private fun update(change: (ServerEntry) -> ServerEntry) {
        sync.publishEntries(sync.current.entries.map { if ((it as ServerEntry).server.id == serverId) change(it) else it as ServerEntry })
    }

    private suspend fun run() {
        try {
            val repository = sync.errorHandler as CachedMediaRepository
            val query = FetchPolicy(ResourceSection(ConnectedSource(serverId), SectionType.CONTINUE_WATCHING, null), null, null, 0, 30)
            val items = repository.fetchRecommendations(query, null).items.mapNotNull { AppUtils2.getItemData(it) }
            if (!ContinueWatchingSync.hasMatchingEntry(sync, serverId, generation, entry)) return
            update { ServerEntry.copy(it, null, items, false, null, 0) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (ContinueWatchingSync.hasMatchingEntry(sync, serverId, generation, entry)) {
                val error = ErrorDetails.from(e)
                update { ServerEntry.copy(it, null, if (silent) null else emptyList<Any?>(), false, error, 0) }
            }
        } finally {
            @Suppress("UNCHECKED_CAST")
            val counters = sync.counters as Map<Any?, Any?>
            if (counters[Id(serverId)] == generation) {
                (sync.jobs as MutableMap<*, *>).remove(Id(serverId))
            }
        }
    }
}

/**
 * Remove from continue watching (the item's options dialog, RemoveLambda's onRemove): the item's source takes it off its
 * server's resume list (ServerContentSource.markRecentlyViewed: the server's dismissContinueWatching, Emby's
 * HideFromResume), then the dialog closes and the home's continue-watching rows load again. Meanwhile the dialog shows
 * the removal running; a failure stays in it.
 */
fun removeFromContinueWatching(scope: CoroutineScope, repository: CachedMediaRepository, home: HomeViewModel,
        actions: ContinueWatchingActions, item: MediaItem) {
    actions.removing.setValue(true)
    actions.error.setValue(null)
    scope.launch {
        try {
            withContext(Dispatchers.IO) { repository.sourceFor(item.identity.source).markRecentlyViewed(item.identity) }
            // once it has left the home, the row in its place takes the focus (HomeContentLambda)
            actions.removed = item
            actions.dismiss()
            for (row in (home.uiState.value as HomeState).rows) {
                if (HomeViewModel.isContinueWatchingRow((row as HomeRow).section)) home.refreshItem(row.section.sectionId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            actions.error.setValue(ErrorDetails(ErrorCode.UNKNOWN, e.message ?: e.toString()))
        } finally {
            actions.removing.setValue(false)
        }
    }
}
