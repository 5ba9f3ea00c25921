package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withPermit

/** An action the library screen launches, run while holding one of the manager's three permits. */
class ManagerActionTask(
    private val manager: LibraryManager,
    private val action: suspend () -> Unit,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.mutex.withPermit { action() }
    }
}
