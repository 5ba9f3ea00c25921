// Stands in for kotlinx's CompletableDeferred as the compiled coroutine bodies await it (await with an explicit continuation).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

class AwaitableDeferred {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    /** Suspends the caller until a value is given (gives the suspend marker), or gives the value when already there. */
    fun await(continuation: Continuation<Any?>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
