package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * An mpv player's background work as its release waits for it (ContinuationTask kind 9): u the
 * job started last (awaited first, then cleared), d the scope whose other jobs are all awaited
 * before the MPVLib instance is destroyed.
 */
class i74(@JvmField val d: Scope) {
    @JvmField var u: Job? = null

    /** The player's scope: k its coroutine context. */
    class Scope(@JvmField val k: CoroutineContext)
}
