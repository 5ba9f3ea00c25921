/*
 * Runs one suspend task on a ScopeRegistry picked by variant. It either initializes, or waits for
 * readiness and then collects settings changes. Otherwise it returns cached state or connects and
 * fetches.
 */
package unnamed

class PlaybackCoroutine(
    private val variant: Int,
    private val host: ScopeRegistry,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                host.initialize()
                Unit
            }
            1 -> {
                (host.readiness.deferred as ReadySignal).await()
                BuildersKt2.withCapacity(host.settings().changes, -1).collect(SuspendTask3(4, host))
                Unit
            }
            else -> {
                if (host.store.current() is CacheState) return host.store.current()
                try {
                    host.connect()
                } catch (e: Throwable) {
                    // A failed connect comes back as a FailureResult instead of being thrown, and
                    // the fetch is skipped.
                    return FailureResult(e, -1)
                }
                host.fetch(false)
            }
        }
    }
}
