// Stands in for Compose's MutatorMutex: runs one mutation of shared state (a scroll, an animation) at a time; a new one cancels the running one unless that one ranks higher.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScrollMutex {
    private class Mutator(val priority: DispatcherSet, val job: Job) {
        fun canInterrupt(other: Mutator) = priority >= other.priority
    }

    private val current = java.util.concurrent.atomic.AtomicReference<Mutator?>(null)
    private val mutex = Mutex()

    private fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = current.get()
            if (old == null || mutator.canInterrupt(old)) {
                if (current.compareAndSet(old, mutator)) {
                    old?.job?.cancel(MutationInterruptedException())
                    return
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }

    /** Runs block as the one mutation: a running one of the same or lower priority is cancelled first. */
    suspend fun <R> mutate(priority: DispatcherSet = DispatcherSet.Default, block: suspend () -> R): R = coroutineScope {
        val mutator = Mutator(priority, coroutineContext[Job]!!)
        tryMutateOrCancel(mutator)
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
    }

    /** Runs block as the one mutation only if none runs now; returns whether it ran. */
    fun tryMutate(block: () -> Unit): Boolean {
        val locked = mutex.tryLock()
        if (locked) {
            try {
                block()
            } finally {
                mutex.unlock()
            }
        }
        return locked
    }

    /** Why a mutation was cancelled: another one took its place. */
    class MutationInterruptedException : CancellationException("Mutation interrupted")
}
