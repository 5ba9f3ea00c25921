/*
 * Depending on variant, either waits for one matching value from the host's running flow and then
 * finishes, or collects a flow built over the repository lock's running state into a collector
 * that wraps the finisher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShaderFinishCoroutine(
    private val host: PlaybackManager,
    private val finisher: Finisher,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> {
                // Waits for the first matching value, then finishes.
                ComposeHelpers4.firstMatching(
                    flow = host.runningFlow,
                    predicate = BooleanOperator(2, null, 0),
                )
                finisher.finish()
            }
            else -> {
                // The cast throws ClassCastException if the lock's running state is not a
                // BooleanState.
                var finishable1 = ComposeHelpers4.wrapFlow(
                    flow = ShaderDispatch(value = host.repository.lock.running as BooleanState, variant = 1),
                )
                var finishable = ShaderCollector(function1 = finisher, variant = 1)
                finishable1.collect(collector = finishable)
            }
        }
    }
}
