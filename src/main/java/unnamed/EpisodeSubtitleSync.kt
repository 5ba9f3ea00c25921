/*
 * Applies an episode selection only while a set of guard conditions still hold, and checks them
 * again after each suspension. isReady bundles the checks. syncSubtitle waits for a scheduler
 * slot, stores the resolved index and records the episode id. When persisting, it also marks a
 * cache key and then commits it.
 */
package unnamed

private fun isReady(
    isBusy: Supplier2,
    pending: CancelableSlot,
    generation: Long,
    expectedState: EpisodeIndexResolver,
    expectedEnabled: Boolean,
    store: PersistentValueState,
    key: String,
    enabledFlow: MutableValueHolder<Boolean>,
    stateFlow: MutableValueHolder<EpisodeIndexResolver>,
    flagFlow: MutableValueHolder<Boolean>,
): Boolean {
    // The state flow must hold the very same resolver instance (identity, not equality). The
    // pending slot must still carry this generation.
    return enabledFlow.value && !isBusy.get() && pending.generation == generation &&
        stateFlow.value === expectedState && flagFlow.value == expectedEnabled &&
        store.initialValue.nullSafeEquals(key)
}

internal suspend fun syncSubtitle(
    shouldPersist: Boolean,
    provider: Scheduler,
    index: Int,
    cache: EpisodeIndexCache,
    resolver: EpisodeIndexResolver,
    episodeId: String,
    state: EpisodeSelectionState,
    store: PersistentValueState,
    isBusy: Supplier2,
    pending: CancelableSlot,
    generation: Long,
    expectedState: EpisodeIndexResolver,
    expectedEnabled: Boolean,
    key: String,
    enabledFlow: MutableValueHolder<Boolean>,
    stateFlow: MutableValueHolder<EpisodeIndexResolver>,
    flagFlow: MutableValueHolder<Boolean>,
) {
    val ready = {
        isReady(
            isBusy,
            pending,
            generation,
            expectedState,
            expectedEnabled,
            store,
            key,
            enabledFlow,
            stateFlow,
            flagFlow,
        )
    }
    if (!ready()) return
    if (shouldPersist) {
        val jobs = provider.snapshot().jobs
        // When persisting, the wait is skipped if the scheduler already has a job keyed by this
        // episode id.
        if (jobs.none { it.key == episodeId }) provider.awaitSlot(index)
    } else {
        provider.awaitSlot(index)
    }
    // Conditions are checked again because they may have changed while suspended.
    if (!ready()) return
    cache.store(resolver.resolve(episodeId))
    state.episodeId = episodeId
    if (!shouldPersist) return
    val cacheKey = "episode:$episodeId"
    // The key is marked attached even if the final check fails. It is committed only while the
    // conditions still hold.
    store.markAttached(cacheKey)
    if (ready()) store.commit(cacheKey)
}
