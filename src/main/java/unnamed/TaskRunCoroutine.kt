/*
 * With t 0, awaits the repository refresh then collects visible resources; otherwise collects the
 * cache prefetch queue.
 */
package unnamed

internal suspend fun TvContentLoader.observeSources(c: Clock3, t: Int) {
    if (t == 0) {
        val r = c.repository as ResourceRepository
        r.awaitRefresh()
        r.visibleResources.updates.collect(SuspendDispatcher(21, this, c))
    } else {
        (c.cache as CachedMediaRepository).prefetchQueue.collect(SuspendTask3(19, this))
    }
}
