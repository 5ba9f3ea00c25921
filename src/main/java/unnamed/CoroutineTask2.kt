/*
 * Runs one of several coroutine bodies against a shared PlaybackController, chosen by the integer
 * variant passed at construction. The class is a suspending function of a CoroutineScope; invoke
 * hands off to invokeSuspend. The bodies collect or combine the controller's player, status and
 * source-update flows, wait on status, call refresh, or reset a UI flag or buffer state after a
 * fixed delay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CoroutineTask2(
    private val host: PlaybackController,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored; every body reaches its state only through host.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    // Each variant is a separate coroutine body run against the same controller.
    suspend fun invokeSuspend(): Any? {
        // Variants 0 through 6 have explicit bodies; any other value, including a negative one,
        // runs the else branch.
        when (variant) {
            0 -> {
                tl0.R(CompositeFlow(host.engine.player.state, 25)).collect(MutexStateUpdater(host, 0))
                return Unit
            }
            1 -> {
                val flow = tl0.R(CompositeFlow(host.engine.player.state, 26))
                val collector = MutexStateUpdater(host, 2)
                val holder = jg5()
                flow.collect(SuspendDispatcher(5, holder, collector))
                return Unit
            }
            2 -> {
                val engine = host.engine
                val statusFlow = tl0.R(CompositeFlow(host.status, 27))
                val updatesFlow = tl0.R(CompositeFlow(engine.source.updates, 28))
                val playerFlow = tl0.R(FlowWrapper(engine.player.state, 1))
                val transform = Merger(4, null)
                val flows = arrayOf(statusFlow, updatesFlow, playerFlow)
                // The flows are combined in the array's order: status, source updates, then player
                // state.
                val combined = FlowAdapter(2, flows, transform)
                val action = SourceLoadCoroutine(host, null)
                tl0.M(combined, action)
                return Unit
            }
            3 -> {
                // Unlike most branches, this returns the result of tl0.U instead of Unit.
                return tl0.U(host.status, StartupContinuation(2, null, 6))
            }
            4 -> {
                // Waits 2000 ms before hiding the transient indicator.
                delay(2000L)
                val state = host.uiState
                // Retry until the new state is swapped in atomically.
                while (true) {
                    val value = state.value
                    // copy changes only showTransientIndicator; if another writer replaced the
                    // value after it was read, compareAndSet fails and the loop rereads.
                    if (state.compareAndSet(value, value.copy(showTransientIndicator = false))) break
                }
                return Unit
            }
            5 -> {
                host.refresh()
                return Unit
            }
            6 -> {
                return tl0.U(host.status, StartupContinuation(2, null, 8))
            }
            else -> {
                // After 1500 ms the buffer state is cleared to null.
                delay(1500L)
                host.bufferState.set(null)
                return Unit
            }
        }
    }
}
