/*
 * Loads metadata or related items on the PlayerViewModel, chosen by caseId, with the given delay.
 */
package unnamed

class SessionRefreshCoroutine(
    private val repository: PlayerViewModel,
    private val item: MediaItem,
    private val delayMillis: Long,
    private val caseId: Int,
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                // Uses the current DetailState item, falling back to the constructor item when it
                // is null.
                val latest = (repository.uiStateView.value as DetailState).item
                repository.loadMetadata(latest ?: item, delayMillis)
            }
            1 -> repository.loadMetadata(item, delayMillis)
            else -> repository.loadRelatedItems(item, delayMillis)
        }
    }
}
