// Stands in for kotlin's ContinuationImpl under the app's renamed name: a continuation frame whose context is its caller's, under
// the app's continuation and context names.
package unnamed

abstract class BaseContinuation(completion: kotlin.coroutines.Continuation<Any?>?) : ContinuationBase(completion), AnyContinuation {
    override val context: ExecutionContext
        get() = CoroutineContext.of(completion!!.context)
}
