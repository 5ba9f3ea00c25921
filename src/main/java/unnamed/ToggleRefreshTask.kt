/*
 * Waits for the loader to be ready, sets toggled in the state, then reloads with the query.
 */
package unnamed

private class ToggleRefreshTask(
    private val owner: ListingViewModel,
    private val query: String,
    private val toggled: Boolean,
) {
    suspend fun run() {
        owner.loader.awaitReady()
        val state = owner.state
        while (true) {
            val current = state.value
            // Retries until the swap succeeds, so fields changed concurrently are not overwritten.
            if (state.compareAndSet(current, current.copy(toggled = toggled))) break
        }
        owner.reload(query)
    }
}
