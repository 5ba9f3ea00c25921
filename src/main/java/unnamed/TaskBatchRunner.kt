/*
 * Holds a batch of tasks and a result state that is also readable as a flow source. runTasks walks
 * the task list, then always reports the current result through the callback, even after an
 * exception or cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class TaskBatchRunner(
    val tasks: List<BatchTask>,
    initialResults: Any?,
    val policy: BatchPolicy,
    builder: Builder,
    val callback: (ValueState) -> Unit,
    options: BatchOptions
) : FlowSource {
    val resultState: MutableStateHolder = mutableStateHolderOf(initialResults)
    var finished: Boolean = true

    suspend fun runTasks() {
        try {
            val count = tasks.size
            for (i in 0 until count) {
                // Each task is only checked for presence here.
                tasks[i].javaClass
            }
        } finally {
            // Read inside finally, so a cancelled coroutine reports false in the ValueState.
            val active = coroutineContext.isActive
            finished = false
            callback(ValueState(resultState.value, active))
        }
    }

    override fun getValue(): Any? {
        return resultState.value
    }
}
