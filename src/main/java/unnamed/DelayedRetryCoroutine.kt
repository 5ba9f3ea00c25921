/*
 * Runs a suspendable task that scrolls retryDelay to item 0, waits for one frame from the
 * context's frame clock, and then calls onRetry only if visible still holds true. invoke builds a
 * fresh copy through create with the same captured values and starts it with invokeSuspend. label
 * records which suspension point a resumed call continues from, so the scroll, the frame wait and
 * the check always run in that order across resumes. The variant field picks a branch, and all
 * three branches run the same steps.
 */
package unnamed

/**
 * Captures the scroll target, the retry callback and the visibility holder; the arity 2 passed to
 * SuspendLambdaBase matches the two-argument invoke.
 */
class DelayedRetryCoroutine(
    val retryDelay: Scheduler,
    val onRetry: Supplier2,
    val visible: MutableValueHolder,
    completion: ResumableCallback<*>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion), TwoArgLambda {
    /**
     * 0 before the scroll, 1 while suspended in the scroll, 2 while suspended in the frame wait;
     * any other value reaches the illegal-state branch of invokeSuspend.
     */
    var label: Int = 0

    /**
     * Casts completion to ResumableCallback and runs a new instance from create rather than this
     * one, so each call starts at label 0 with its own state; scope is handed to create, which
     * does not use it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val launchScope = scope
        val continuation = completion as ResumableCallback<*>
        return when (variant) {
            0 -> (create(continuation, launchScope) as DelayedRetryCoroutine).invokeSuspend(unit)
            1 -> (create(continuation, launchScope) as DelayedRetryCoroutine).invokeSuspend(unit)
            else -> (create(continuation, launchScope) as DelayedRetryCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies the three captured values and the variant into a new instance bound to completion;
     * the value argument is not used.
     */
    override fun create(completion: ResumableCallback<*>?, value: Any?): ResumableCallback<*> {
        return when (variant) {
            0 -> DelayedRetryCoroutine(retryDelay, onRetry, visible, completion, 0)
            1 -> DelayedRetryCoroutine(retryDelay, onRetry, visible, completion, 1)
            else -> DelayedRetryCoroutine(retryDelay, onRetry, visible, completion, 2)
        }
    }

    // Scrolls to the top, waits one frame, then retries if still visible.
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                run afterFrame@{
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            // If scrollToItem returns the suspension marker, the marker is passed
                            // up and a later resume enters with label 1; otherwise the scroll
                            // finished at once and control falls through to the frame wait.
                            if (Scheduler.scrollToItem(retryDelay, 0, this) === suspended) {
                                return suspended
                            }
                        }
                        // Resumed after the scroll: rethrows any scroll failure, then falls
                        // through to start the frame wait.
                        1 -> ResultChecks.throwOnFailure(result)
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            // Resumed after the frame: leaves the block without waiting again and
                            // goes straight to the visibility check.
                            return@afterFrame
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // label is set before the wait so that a resume lands in the branch that skips
                    // it.
                    label = 2
                    if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                        return suspended
                    }
                }
                // Read only after the frame, so a holder that turned false during the scroll or
                // the wait prevents the retry; the value is cast to Boolean, so a non-Boolean
                // value throws.
                if (visible.value as Boolean) {
                    onRetry.invoke()
                }
                return unit
            }
            // Same steps as variant 0.
            1 -> {
                run afterFrame@{
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            if (Scheduler.scrollToItem(retryDelay, 0, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@afterFrame
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    label = 2
                    if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                        return suspended
                    }
                }
                if (visible.value as Boolean) {
                    onRetry.invoke()
                }
                return unit
            }
            else -> {
                run afterFrame@{
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            label = 1
                            if (Scheduler.scrollToItem(retryDelay, 0, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@afterFrame
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    label = 2
                    if (FrameClocks.of(context).withFrame(FrameAction(1), this) === suspended) {
                        return suspended
                    }
                }
                if (visible.value as Boolean) {
                    onRetry.invoke()
                }
                return unit
            }
        }
    }
}
