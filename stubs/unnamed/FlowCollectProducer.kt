// Stands in for the producer collectAsState hands produceState: collects the flow into the produced state, in the given context unless it is empty.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class FlowCollectProducer(
    @JvmField val context: kotlin.coroutines.CoroutineContext,
    @JvmField val flow: kotlinx.coroutines.flow.Flow<Any?>,
    completion: Any?,
    arity: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val state = scope as androidx.compose.runtime.MutableState<Any?>
        val served = CoroutineContext.served(context)
        val collect: suspend () -> Unit = {
            if (served == kotlin.coroutines.EmptyCoroutineContext) {
                flow.collect { state.value = it }
            } else {
                withContext(served) { flow.collect { state.value = it } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
