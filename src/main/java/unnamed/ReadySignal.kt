package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A one-shot readiness signal: its loader completes it once, and every await before that suspends
 * until it does; later awaits return at once.
 */
class ReadySignal {
    private val done = CompletableDeferred<Unit>()

    fun complete(): Boolean = done.complete(Unit)

    suspend fun await() = done.await()
}
