// Stands in for the body of Compose's snapshotFlow: emits the block's value, and again each time a snapshot state it read changes (the served snapshotFlow, since the states are real snapshot states).
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class SnapshotFlowBody(@JvmField val block: Function0<Any?>, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val into = collector as FlowCollector<Any?>
        val body: suspend () -> Unit = { snapshotFlow { block.invoke() }.collect(into) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
