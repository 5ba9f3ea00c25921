/*
 * Wraps one of two suspendable actions, chosen by constructor: running a caller's action through a
 * TaskRunner, or holding a float state at 1.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class ProgressUpdater private constructor(
    private val mode: Int,
    private val runner: TaskRunner?,
    private val enabled: Boolean,
    private val immediate: Boolean,
    private val target: Any,
) {
    constructor(
        action: suspend (TaskRunner, Boolean, Boolean) -> Any?,
        runner: TaskRunner,
        enabled: Boolean,
        immediate: Boolean,
    ) : this(0, runner, enabled, immediate, action)

    constructor(
        state: ParcelableFloatState,
        enabled: Boolean,
        immediate: Boolean,
    ) : this(1, null, enabled, immediate, state)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Mode 0 is set only by the action constructor, and mode 1 only by the float-state
        // constructor.
        when (mode) {
            0 -> {
                val action = target as suspend (TaskRunner, Boolean, Boolean) -> Any?
                val runner = runner as TaskRunner
                // The action receives immediate before enabled, the reverse of the constructor
                // order, and its result is returned.
                return runner.run(enabled) { action(runner, immediate, enabled) }
            }
            else -> {
                val state = target as ParcelableFloatState
                if (state.getFloatValue() != 1.0f) {
                    state.setFloatValue(1.0f)
                }

                // snapshotFlow never completes on its own, so this resets the value to 1 on each
                // scale-factor change until the coroutine is cancelled.
                if (enabled && !immediate) {
                    val clock = scope.coroutineContext[Clock2.Key] as Clock
                    snapshotFlow { clock.scaleFactor }
                        .collect { state.setFloatValue(1.0f) }
                }
            }
        }
        return Unit
    }
}
