/*
 * Suspend wrappers over registry and cache calls; acquireResult turns any thrown error into a
 * FailureResult.
 */
package unnamed

internal suspend fun ScopeRegistry.acquireResult(value: Boolean, fallbackCount: Int): Pair2<Any?, Boolean> {
    val result = try {
        tryAcquire(value)
    } catch (e: Throwable) {
        FailureResult(e, if (value) currentHandle().readCount() else fallbackCount)
    }
    return Pair2(result, value)
}

internal suspend fun ScopeRegistry.awaitEvent(refresh: Boolean, count: Int): CacheEvent {
    val value = awaitSignal()
    // When refresh is true the count is read from the current handle; otherwise the passed count
    // is kept.
    val resolved = if (refresh) currentHandle().readCount() else count
    return CacheEvent(value.hashCode(), resolved, value)
}

internal suspend fun CacheStore2.refreshHitCounter(key: String, value: Int, identity: Boolean) {
    hitCounters.refresh(key, value, identity)
}
