package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect block (a suspend function of the effect's scope) written as a plain suspend
 * body: invoke runs [run] in the continuation the effect hands it.
 */
abstract class SuspendEffect : SuspendBlock(2, null), BinaryFunction {
    protected abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val body: suspend () -> Unit = { run(scope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? =
        throw UnsupportedOperationException("an effect runs through invoke")
}
