// Stands in for kotlin's BaseContinuationImpl (and, as ResumableTask's base, kotlinx's scheduler Task) under the app's renamed
// name. The app's continuations, Java and Kotlin, declare invokeSuspend(Any?), which the served one does not let a subclass do, so
// this runs the same loop itself; a resume goes through the context's dispatcher, as the served intercepted continuation would.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationBase : Continuation<Any?>, Runnable {
    val completion: Continuation<Any?>?

    @JvmField
    var submissionTime: Long = 0L

    @JvmField
    var blocking: Boolean = false

    constructor(completion: Continuation<Any?>?) {
        this.completion = completion
    }

    constructor(submissionTime: Long, blocking: Boolean) {
        this.completion = null
        this.submissionTime = submissionTime
        this.blocking = blocking
    }

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun releaseIntercepted() {
    }

    override fun run() {
        throw IllegalStateException("$this is a continuation, not a task")
    }

    final override fun resumeWith(result: Result<Any?>) {
        val raw = result.getOrElse { RawResults.failure(it) }
        val context = context
        val interceptor = context[ContinuationInterceptor]
        when {
            interceptor is kotlinx.coroutines.CoroutineDispatcher && interceptor.isDispatchNeeded(context) ->
                interceptor.dispatch(context, Runnable { resumeRaw(raw) })
            interceptor is TaskDispatcher && interceptor.isDispatchNeeded(unnamed.CoroutineContext.of(context)) ->
                interceptor.f0(unnamed.CoroutineContext.of(context), Runnable { resumeRaw(raw) })
            else -> resumeRaw(raw)
        }
    }

    /** Runs this frame with raw (a value or a failure) and, as each frame completes, the frame that called it. */
    fun resumeRaw(raw: Any?) {
        var current = this
        var param = raw
        while (true) {
            val completion = current.completion!!
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                RawResults.failure(exception)
            }
            current.releaseIntercepted()
            if (completion is ContinuationBase) {
                current = completion
                param = outcome
            } else {
                val failure = RawResults.exceptionOf(outcome)
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
