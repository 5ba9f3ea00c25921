package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The library manager's collectors (kind): 0 follows the shown resources and syncs the rows, 1
 * syncs them again, forced, when hidden resources are unlocked or locked, 2 clears the loading
 * flags once the stored resources are loaded.
 */
class LibraryManagerTask(private val manager: LibraryManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> manager.repository.displayedResources.collect { list ->
                manager.itemsState.value = list
                manager.syncItems(list, false)
            }
            1 -> manager.showHiddenFlow.collect { manager.syncItems(manager.itemsState.value, true) }
            else -> {
                manager.repository.awaitRefresh()
                manager.refreshStatistics(null)
            }
        }
    }
}
