package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * ScrollingLogic.scroll's block (kind 27): run inside the state's scroll, it keeps the scroll
 * scope as the helper's latest (decay) and runs block on it.
 */
class ScrollScopeBlock(
    private val helper: ScrollFlingHelper,
    private val block: suspend FloatEasing.() -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val given = p1 as zv5
        val scope = given as? FloatEasing ?: object : FloatEasing {
            override fun a(p1: Float): Float = given.a(p1)
        }
        helper.decay = scope
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<FloatEasing, Continuation<Unit>, Any?>).invoke(scope, p2 as Continuation<Unit>)
    }
}

/** ProgressiveEffect.computeEffect called as a suspend function: the caller's continuation is handed on as a ResumableCallback. */
suspend fun ProgressiveEffect.computeEffect(dispatchers: DispatcherSet, block: SuspendFunction2): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> computeEffect(dispatchers, block, ResumableContinuation(continuation)) }

/** A continuation under the app's continuation name, resumed and given its context through the one it wraps. */
class ResumableContinuation<T>(private val delegate: Continuation<T>) : ResumableCallback<T> {
    override val context: ExecutionContext
        get() = CoroutineContext.of(delegate.context)

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
