// Stands in for the coroutine of Compose's produceState: runs the producer with the produced state as its scope (ProduceStateScope), in the effect's coroutine.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProduceStateCoroutine(
    @JvmField val producer: Function2<Any?, Any?, Any?>,
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    completion: Any?,
    arity: Int,
) : Function2<Any?, Any?, Any?> {
    /** The producer's scope: the produced state, in the effect's coroutine context. */
    class Scope(
        private val state: androidx.compose.runtime.MutableState<Any?>,
        override val coroutineContext: kotlin.coroutines.CoroutineContext,
    ) : androidx.compose.runtime.MutableState<Any?> by state, CoroutineScope

    /** Runs the producer as the rest of the effect's coroutine (continuation is that coroutine's). */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val context = (continuation as Continuation<*>).context
        return producer.invoke(Scope(state, context), continuation)
    }
}
