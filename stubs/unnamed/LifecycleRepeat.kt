// Stands in for androidx.lifecycle's repeatOnLifecycle under the name LifecycleRepeat.w, on the renamed lifecycle (ef3, Payload); collectInto is collectAsStateWithLifecycle's producer on it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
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
    suspend fun w(lifecycle: ef3, state: LifecycleState, block: suspend CoroutineScope.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val states = lifecycle.currentStateFlow as StateFlow<LifecycleState>
        coroutineScope {
            states.takeWhile { it != LifecycleState.DESTROYED }
                .map { it >= state }
                .distinctUntilChanged()
                .collectLatest { active -> if (active) coroutineScope { block() } }
        }
    }

    /** collectAsStateWithLifecycle's producer: while the lifecycle is at least STARTED, the flow's values go into target. */
    @JvmStatic
    suspend fun collectInto(lifecycle: ef3, flow: Flow<Any?>, target: androidx.compose.runtime.MutableState<Any?>) {
        w(lifecycle, LifecycleState.STARTED) { flow.collect { target.value = it } }
    }
}
