// Stands in for kotlinx.coroutines' StackFrameContinuation and the start of a suspending block without interception, under the names ContextContinuation and Coroutines2 (as withContextUndispatched calls them).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The continuation resumed in another context: it reports context and hands its result on. */
class ContextContinuation(private val delegate: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}

object Coroutines2 {
    /** Starts the suspending block with value and completion, without dispatch: its result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun startWrapped(block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, value: Any?, completion: Continuation<Any?>): Any? =
        block!!.invoke(value, completion)
}
