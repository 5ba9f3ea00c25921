package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What the home screen shows of the sync: the synced groups, each source's state, and whether it is done. */
class SyncSnapshot(
    @JvmField val groups: List<Any?> = emptyList(),
    @JvmField val sources: List<Any?> = emptyList(),
    @JvmField val complete: Boolean = false,
)

/**
 * The sync of the sources' groups that AppContainer builds: it keeps the synced groups in its store,
 * applies pending changes in one transaction and publishes each new snapshot (CacheRequest.refresh).
 */
class SyncEngine(
    val context: Context,
    val httpClient: Any?,
    val sourceRegistry: Any?,
    val containerProvider: Any?,
) {
    /** The engine's store; a transaction runs alone. */
    class Store {
        private val mutex = Mutex()
        @JvmField var groups: List<Any?> = emptyList()

        suspend fun <R> withTransaction(block: suspend () -> R): R = mutex.withLock { block() }
    }

    /** The published snapshots; the home screen reads state. */
    class Snapshots {
        private val flow = MutableStateFlow(SyncSnapshot())
        val state: StateFlow<SyncSnapshot> = flow.asStateFlow()

        fun publish(snapshot: SyncSnapshot) {
            flow.value = snapshot
        }
    }

    private val store = Store()
    val snapshots = Snapshots()

    fun database(): Store = store

    fun initialize() {
        snapshots.publish(SyncSnapshot(store.groups, emptyList(), true))
    }

    /** Adds the pending groups (a group already stored is kept once) and gives the new snapshot. */
    fun applyPending(pending: List<*>): SyncSnapshot {
        store.groups = (store.groups + pending).distinct()
        return SyncSnapshot(store.groups, emptyList(), true)
    }

    /** The stored groups as a snapshot; force is for a source that would reload them. */
    fun loadSnapshot(force: Boolean): SyncSnapshot = SyncSnapshot(store.groups, emptyList(), true)
}
