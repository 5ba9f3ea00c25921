/*
 * Runs one of two resumable steps chosen by variant. Variant 0 adjusts a ScrollableContainer by a
 * positive amount, or, when the amount is 0, settles it toward a SnapTarget under the container's
 * mutex. Variant 1 repeatedly passes a FrameStep for a FrameAnimator to a frame clock while qm0.J
 * accepts the scope. The mutable fields sliderState and amount hold values across suspension, so
 * their meaning depends on the variant.
 */
package unnamed

class OffsetAdjustContinuation : sj6, hi2 {

    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * Variant 0 keeps the requested amount here; variant 1 reuses it for the frame rate saved
     * before each suspension.
     */
    @JvmField
    var amount: Float = 0f

    /**
     * Holds the container in variant 0 and the g11 scope in variant 1.
     */
    @JvmField
    var sliderState: Any? = null

    @JvmField
    val target: Any?

    constructor(amount: Float, container: ScrollableContainer, snapTarget: SnapTarget, completion: nz0?) : super(2, completion) {
        variant = 0
        this.amount = amount
        sliderState = container
        target = snapTarget
    }

    constructor(animator: FrameAnimator, completion: nz0?) : super(2, completion) {
        variant = 1
        target = animator
    }

    override fun l(first: Any?, second: Any?): Any? {
        val scope = first as g11
        val completion = second as nz0
        return when (variant) {
            0 -> (o(completion, scope) as OffsetAdjustContinuation).q(o57.a)
            else -> (o(completion, scope) as OffsetAdjustContinuation).q(o57.a)
        }
    }

    /**
     * Variant 0 ignores the invocation value and rebuilds from its stored container; variant 1
     * stores the value as its scope.
     */
    override fun o(completion: nz0, value: Any?): nz0 {
        return when (variant) {
            0 -> OffsetAdjustContinuation(amount, sliderState as ScrollableContainer, target as SnapTarget, completion)
            else -> {
                val continuation = OffsetAdjustContinuation(target as FrameAnimator, completion)
                continuation.sliderState = value
                continuation
            }
        }
    }

    override fun q(result: Any?): Any? {
        val unit: Any = o57.a
        val suspended = h11.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val container = sliderState as ScrollableContainer
                val amount = this.amount
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Only a positive amount calls adjust, with the current offset; label 1 is
                        // set first so resumption skips to the check below.
                        if (amount > 0f) {
                            label = 1
                            if (container.adjust(amount, container.offset.value, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: amount 5 adjusts and ends here, while amount 0 goes on to settle.
                if (amount != 0f) {
                    return unit
                }
                val snapTarget = target as SnapTarget
                // Label 2 is set before the settle call so its resumption just rethrows a failure
                // and returns.
                label = 2
                val animation = container.animation
                var outcome: Any? = unit
                // Settle only when an animation exists and the container is not already at the target.
                if (!(animation == null || container.targetState.value == snapTarget && container.offset.value == snapTarget)) {
                    // The SettleAction runs through ExclusiveRunner with the container's mutex;
                    // any result other than suspended is reported as o57.a.
                    outcome = ExclusiveRunner.run(container.mutex, SettleAction(container, snapTarget, animation, null, 1), this)
                    if (outcome != suspended) {
                        outcome = unit
                    }
                }
                if (outcome != suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val frameRate: Float
                val scope: g11
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = sliderState as g11
                        // The frame rate is computed once on the first step from scope.L();
                        // resumptions restore it from amount.
                        frameRate = FrameTiming.rateOf(scope.L())
                    }
                    1 -> {
                        frameRate = amount
                        scope = sliderState as g11
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop re-tests qm0.J on the scope after every frame; when that returns false
                // the step ends with o57.a.
                while (qm0.J(scope)) {
                    val animator = target as FrameAnimator
                    val step = FrameStep(animator, frameRate, 4)
                    // Scope and rate are written back before each suspension because the locals
                    // are lost when q returns.
                    sliderState = scope
                    amount = frameRate
                    label = 1
                    if (FrameClocks.clockOf(l).withFrame(step, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
