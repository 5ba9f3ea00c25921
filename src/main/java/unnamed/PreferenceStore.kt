/*
 * Holds a read state in a state flow that callers can collect, read as ReadResult, or replace.
 * updateState decides by the current state whether the new result wins: a failure or the initial
 * state is always replaced, a cache event only by a higher version, and a locked state is kept.
 */
package unnamed

internal class PreferenceStore<T> {
    private val state: MutableStateFlow2<Any>

    constructor() {
        state = MediaUiUtils2.wrapNullable(ReadStates.initial)
    }

    constructor(size: Int) {
        state = MediaUiUtils2.wrapNullable(IntArray(size))
    }

    suspend fun collect(
        collector: StateCollector<Any>,
    ) {
        state.collect(collector)
    }

    @Suppress("UNCHECKED_CAST")
    fun getState() =
        state.value as ReadResult<T>

    fun updateState(newState: ReadResult<T>) {
        while (true) {
            val current = state.value
            var next: Any = newState
            if (current is FailureResult<*> || current == ReadStates.initial) {
                // Always replaced by the new state
            } else if (current is CacheEvent<*>) {
                @Suppress("UNCHECKED_CAST")
                val currentCacheEvent = current as CacheEvent<T>
                // Only a newer version replaces the cached one
                if (newState.version <= currentCacheEvent.version) {
                    // Example: cached version 3 with new version 3 keeps the cache; version 4
                    // replaces it.
                    next = current
                }
            } else if (current is LockedState<*>) {
                next = current
            } else if (current is InvalidState<*>) {
                Logger2.fail(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                return
            } else {
                UnreachableHandler.unreachable()
                return
            }

            // If another update changed the value meanwhile, the loop rereads it and decides
            // again.
            if (state.compareAndSet(current, next)) {
                break
            }
        }
    }
}
