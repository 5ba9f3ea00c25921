package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * PlexClientCache's watcher, launched when the cache is made: each time the app's HTTP client is
 * built again (other certificate or HTTP/2 options), the cached server clients are closed, so the
 * next request builds them from the new client.
 */
class ClientCacheWatcher(
    private val cache: PlexClientCache,
    private val builds: StateFlow<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var seen = builds.value
        builds.collect { build ->
            if (build != seen) {
                seen = build
                cache.closeAll()
            }
        }
    }
}
