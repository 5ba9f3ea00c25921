/*
 * Runs one fetcher from a shared array, chosen by index, and whichever fetcher finishes last
 * closes the shared completion.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class FetchAllCoroutine(
    private val fetchers: Array<s92>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: f50
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            val fetcher = fetchers[index]
            fetcher.a(rl0(completion, index))
        } finally {
            // the last finished fetcher closes the completion
            if (remaining.decrementAndGet() == 0) {
                completion.e(null)
            }
        }
    }
}
