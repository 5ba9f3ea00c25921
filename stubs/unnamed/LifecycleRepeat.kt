// Stands in for androidx.lifecycle's repeatOnLifecycle under the name LifecycleRepeat.w, on the renamed lifecycle registry (Payload).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

object LifecycleRepeat {
    /**
     * Runs block each time the lifecycle reaches state, and cancels it when the lifecycle falls
     * below it again; returns when the lifecycle is destroyed.
     */
    @JvmStatic
    suspend fun w(lifecycle: Payload, state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val states = lifecycle.currentStateFlow as StateFlow<LifecycleState>
        coroutineScope {
            states.takeWhile { it != LifecycleState.DESTROYED }
                .map { it >= state }
                .distinctUntilChanged()
                .collectLatest { active -> if (active) coroutineScope { block() } }
        }
    }
}
