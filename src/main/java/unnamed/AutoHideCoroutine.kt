/*
 * Runs one of two suspend behaviours chosen by context. With 0 it collects a snapshot flow built
 * from the first holder into a collector bound to the second; any other value runs a five-second
 * hide timer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoHideCoroutine(
    private val controlsVisible: MutableValueHolder,
    private val controlsVisible2: MutableValueHolder,
    private val context: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (context == 0) {
            val fadingVisible = controlsVisible
            ComposeHelpers2.snapshotFlow(
                ActionStarter(fadingVisible, 17)
            ).collect(
                StateCollector(controlsVisible2, 4)
            )
        } else {
            // Clears the second holder five seconds after the first one was set
            if (controlsVisible.value as Boolean) {
                // delay suspends without blocking, so cancelling the coroutine during the wait
                // skips the reset.
                delay(5000L)
                controlsVisible2.value = false
            }
        }
    }
}
