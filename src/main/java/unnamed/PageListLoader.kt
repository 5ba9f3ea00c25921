/*
 * Runs one of two suspend actions on the host: reloading stored resources into its flow on a
 * background dispatcher under the host mutex, or recording a selected id; both refresh flows and
 * post a channel signal.
 */
package unnamed

class PageListLoader(
    val host: ResourceRepository,
    val variant: Int // 0 collects pages, any other value stores the selected id
): SuspendAction {

    override suspend fun invoke(value: Any?): Any? {
        if (variant == 0) {
            return collectPages(value as List<*>)
        }
        val id = value as String?
        host.lastSelectedId = id
        host.refreshFlows()
        host.refreshChannel.post(Unit)
        return Unit
    }

    suspend fun collectPages(list: List<*>) {
        val mutex = host.mutex
        mutex.lock()
        try {
            val loaded = host.database.resourceDao().loadAll()
            val target = host.resourcesFlow
            val sorted = DispatchUtils.withDispatcher(
                DispatcherProvider.background,
                SuspendTask2(loaded, host, null, 7)
            )
            target.publish(sorted)
            host.refreshFlows()
        } finally {
            // Unlocks in finally, so a failed load or publish never leaves the mutex held.
            mutex.unlock(null)
        }
        // Reached only after a successful load, so an exception skips this signal.
        host.updateChannel.post(Unit)
    }
}
