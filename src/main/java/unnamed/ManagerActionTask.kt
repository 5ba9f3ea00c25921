package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withPermit

/**
 * An action the library screen launches, run while holding one of the manager's three permits; a
 * failure (a hidden state changed without the local PIN, a store that refuses) is the list's message.
 */
class ManagerActionTask(
    private val manager: LibraryManager,
    private val action: suspend () -> Unit,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.mutex.withPermit {
            manager.messageState.value = null
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                manager.messageState.value = e.message ?: e.javaClass.simpleName
            }
        }
    }
}
