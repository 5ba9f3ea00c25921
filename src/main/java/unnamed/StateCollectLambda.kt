/*
 * Collects a flow built from state once, in one of three variants chosen by variant. Each variant
 * wraps a CustomActionStateFlow built with a different number (3, 4 or 11) and pairs it with an
 * AlphaToggleContinuation that carries the matching index 0, 1 or 2 along with enabled and
 * listener. create passes variant through, so a fresh instance always runs the same branch as the
 * one that made it.
 */
package unnamed

class StateCollectLambda(
    val state: MutableValueHolder,
    val enabled: Boolean,
    val listener: FlowListener,
    completion: ResumableCallback<Unit>?,
    val variant: Int
) : IndexedSource(2, completion),
    Function2<CoroutineScope, ResumableCallback<Unit>, Any?> {
    /**
     * Set to 1 before collectOnce runs, so a resumption takes the finish step instead of starting
     * a second collection.
     */
    var label: Int = 0

    override fun invoke(
        scope: CoroutineScope,
        completion: ResumableCallback<Unit>
    ): Any? {
        // All three branches behave the same; the variant is kept by create rather than chosen
        // here.
        when (variant) {
            0 -> {
                return (this.create(completion, scope) as StateCollectLambda).invokeSuspend(Unit)
            }
            1 -> {
                return (this.create(completion, scope) as StateCollectLambda).invokeSuspend(Unit)
            }
            else -> {
                return (this.create(completion, scope) as StateCollectLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The new instance starts at label 0 with the same state, enabled, listener and variant; value
     * is ignored.
     */
    override fun create(completion: ResumableCallback<*>, value: Any?): ResumableCallback<Unit> {
        when (variant) {
            0 -> {
                return StateCollectLambda(state, enabled, listener, completion as ResumableCallback<Unit>, 0)
            }
            1 -> {
                return StateCollectLambda(state, enabled, listener, completion as ResumableCallback<Unit>, 1)
            }
            else -> {
                return StateCollectLambda(state, enabled, listener, completion as ResumableCallback<Unit>, 2)
            }
        }
    }

    // label 0 starts collecting the state flow, label 1 resumes after the collection has finished
    override fun invokeSuspend(result: Any?): Any? {
        // Defaults to Unit, so a collection that completes without suspending returns Unit at
        // once.
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        // Resumed after collection: any failure is rethrown, otherwise Unit is
                        // returned.
                        ResultKt.throwOnFailure(result)
                    } else {
                        // Any other label is invalid, so illegalState is called and null is
                        // returned.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Variant 0 builds the flow with 3 and gives index 0 to the continuation.
                    val flow = MediaExt.wrapInFlow(CustomActionStateFlow(state, 3))
                    val action = AlphaToggleContinuation(enabled, listener, null, 0)
                    label = 1
                    // If collectOnce suspends, that marker is returned and the result arrives
                    // later through label 1.
                    if (FlowUtils.collectOnce(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Variant 1 builds the flow with 4 and gives index 1 to the continuation;
                    // otherwise it matches variant 0.
                    val flow = MediaExt.wrapInFlow(CustomActionStateFlow(state, 4))
                    val action = AlphaToggleContinuation(enabled, listener, null, 1)
                    label = 1
                    if (FlowUtils.collectOnce(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Every variant other than 0 and 1 uses 11 and index 2, so an unexpected
                    // variant number ends up here.
                    val flow = MediaExt.wrapInFlow(CustomActionStateFlow(state, 11))
                    val action = AlphaToggleContinuation(enabled, listener, null, 2)
                    label = 1
                    if (FlowUtils.collectOnce(flow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                // Returns Unit, the suspension marker or null, following the same rules as the
                // other two branches.
                return outcome
            }
        }
    }
}
