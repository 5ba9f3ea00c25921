/*
 * Holds a coroutine scope, source, handler and callback, and each run call passes them with the
 * given event scope to ItemSync.handle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ItemSyncWorker(
    private val scope: CoroutineScope,
    private val source: AtomicUpdaterHelper,
    private val handler: TriFunction<*, *, *>,
    private val callback: ItemCallback,
) {
    suspend fun run(eventScope: DensityScopeImpl) {
        ItemSync.handle(eventScope, scope, source, handler, callback)
    }
}
