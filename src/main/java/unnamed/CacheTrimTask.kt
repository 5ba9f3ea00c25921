package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The home snapshot cache's trim loop, which the container starts once on the cache's own scope:
 * every interval the cache drops what it no longer needs; it runs until that scope is cancelled.
 */
class CacheTrimTask(
    private val cache: HomeSnapshotCache,
    private val intervalMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(intervalMs)
            cache.trim()
        }
    }
}
