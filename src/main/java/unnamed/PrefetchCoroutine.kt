/*
 * Runs one of two long-lived collections for a component manager, picked by switchIndex: 0
 * collects the host's data flow wrapped in Flow2 and passes values to CollectorAction(source, 0),
 * and any other index collects a channel built from the manager's boolean state through
 * CollectorAction(source, 1). label records resumption: 0 starts the collection, 1 means it
 * resumed after suspending, and any other value is reported through Errors.fail.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PrefetchCoroutine(
    val source: ComponentManager,
    continuation: Continuation<Any?>?,
    val switchIndex: Int,
) : SuspendLambda(2, continuation),
    SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(continuation, scope) as PrefetchCoroutine).invokeSuspend(Unit)

    /**
     * Each invocation gets a fresh instance; switchIndex 0 stays 0 and any other value becomes 1.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<Unit> =
        if (switchIndex == 0) PrefetchCoroutine(source, continuation as Continuation<Any?>?, 0)
        else PrefetchCoroutine(source, continuation as Continuation<Any?>?, 1)

    override fun invokeSuspend(result: Any?): Any? {
        var resultValue: Any? = null
        val suspended = COROUTINE_SUSPENDED
        if (switchIndex == 0) {
            if (label != 0) {
                if (label != 1) {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return resultValue
                }
                try {
                    ResultKt.throwOnFailure(result)
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    source.monitor.onError(e)
                }
            } else {
                ResultKt.throwOnFailure(result)
                try {
                    val data: Flow<Any?> = AppServices.get(source.host).data
                    val flow = BuildersKt2.wrapFlow(Flow2(8, data, source))
                    val collector = CollectorAction(source, 0)
                    // label is set before collect so that a suspended collection resumes into the
                    // label 1 branch.
                    label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Failures while collecting are reported instead of being propagated.
                    source.monitor.onError(e)
                }
            }
            return Unit
        }
        if (label != 0) {
            if (label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return resultValue
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val state: BooleanState = source.stateHolder.state as BooleanState
            val flow = BuildersKt2.wrapFlow(Channel2(state, 17))
            val collector = CollectorAction(source, 1)
            label = 1
            val counter = Ref()
            // The collector is wrapped in SuspendAction with a fresh Ref; unlike index 0, errors
            // here are not caught and reach the caller.
            val outcome = flow.collect(SuspendAction(5, counter, collector), this)
            // Returns the suspended marker only when collect suspended; otherwise the coroutine
            // completes with Unit.
            if ((if (outcome != suspended) Unit else outcome) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
