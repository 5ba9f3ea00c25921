/*
 * Fetches the ticket for cacheKey into the shared submit state. While the ticket stays pending, it
 * fetches it again every three seconds, at most five more times. Each write is skipped if the
 * state's token no longer equals cacheKey, so a result for an older key never overwrites a newer
 * one.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ResultStateUpdater(
    private val repository: FeedbackViewModel,
    private val cacheKey: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutableSubmitState = repository._submitState
        try {
            // Initial fetch
            var cachedTicket = repository.repository.fetchTicket(cacheKey)
            mutableSubmitState.update {
                // Only this first write and the failure branch clear loading; the writes made
                // while polling leave it as it is.
                if (it.token == cacheKey) it.copy(ticket = cachedTicket, loading = false) else it
            }

            // Poll again while the ticket is still pending, at most five times
            var count = 0
            // Example: a ticket that stays pending gives one fetch plus five more, with 15 seconds
            // of delay in all, then the loop stops.
            while (count < 5) {
                if (cachedTicket.status != IssueState.PENDING) break
                delay(3000L)
                val fetchedTicket = repository.repository.fetchTicket(cacheKey)
                cachedTicket = fetchedTicket
                repository._submitState.update {
                    if (it.token == cacheKey) it.copy(ticket = fetchedTicket) else it
                }
                count++
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the coroutine ends polling instead of
            // being stored as an error.
            throw e
        } catch (e: Exception) {
            // Only an ApiException with status 404 marks the state expired; any other failure sets
            // expired to false.
            val isNotFound = (e as? ApiException)?.errorInfo?.statusCode == 404
            mutableSubmitState.update {
                if (it.token == cacheKey) {
                    it.copy(
                        loading = false,
                        error = repository.sendFeedback(e),
                        expired = isNotFound
                    )
                } else {
                    it
                }
            }
        }
    }
}
