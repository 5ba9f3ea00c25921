/*
 * Collects one flow into onAllDone through an IndexedCollector. Whichever task ends last, normally
 * or by exception, closes onAllDone.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

private suspend fun runParallelTask(
    tasks: Array<Flow<*>>,
    taskIndex: Int,
    pendingCount: AtomicInteger,
    onAllDone: UpdateChannel
) {
    try {
        tasks[taskIndex].collect(IndexedCollector(onAllDone, taskIndex))
    } finally {
        if (pendingCount.decrementAndGet() == 0) onAllDone.close(null)
    }
}
