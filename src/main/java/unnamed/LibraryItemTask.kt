package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withPermit

/**
 * The item load of one listed resource (at most three run at once): reads its statistics and
 * records them with the config they were read for. A failed load records nothing.
 */
class LibraryItemTask(
    private val manager: LibraryManager,
    private val resource: MediaServerResource,
    private val config: ServerConfig,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val statistics = try {
            manager.mutex.withPermit { manager.api.fetchStatistics(resource.id) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        manager.loadingState.update { it + (Id(resource.id) to LoadingState(config, statistics)) }
    }
}
