/*
 * Runs a suspend block; mode 0 returns its result only if the coroutine is still active, other
 * modes return Unit.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class SuspendBlockRunner(
    private val mode: Int,
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(): Any? {
        if (mode != 0) {
            block()
            return Unit
        }

        val result = block()
        currentCoroutineContext().ensureActive()
        return result
    }
}
