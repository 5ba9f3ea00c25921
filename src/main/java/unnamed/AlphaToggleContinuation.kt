/*
 * Drives one float animation as a resumable state machine, and kind picks the pair of targets.
 * Kind 0 moves to 0.25 when enabled or to 0 when not, kind 1 moves to 1.1 or 1.0, and kind 2 moves
 * to 1.0 or 0. l builds a fresh copy through o, which carries instant, animatable and kind over
 * and stores the Boolean as enabled, then starts q with label 0. q either hands the target to
 * animatable.e, or, when not instant and the value differs, passes it to vh.b with a spec from
 * a27. Labels 1 and 2 mark resumption after those calls.
 */
package unnamed

class AlphaToggleContinuation(
    @JvmField val instant: Boolean,
    @JvmField val animatable: vh,
    completion: nz0?,
    @JvmField val kind: Int
) : sj6(2, completion), hi2 {

    /**
     * Label is 0 before the first step, then 1 after the e call or 2 after the vh.b call; any
     * other value makes q report an illegal state.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the higher target of the kind's pair; o sets it from the invocation argument.
     */
    @JvmField
    var enabled: Boolean = false

    /**
     * Casts the first argument to the Boolean flag and the second to the completion, makes a new
     * instance through o and runs its first step with o57.a as the result; all three kind branches
     * do the same.
     */
    override fun l(first: Any?, second: Any?): Any? {
        val flag = first as Boolean
        val completion = second as nz0
        return when (kind) {
            0 -> (o(completion, flag) as AlphaToggleContinuation).q(o57.a)
            1 -> (o(completion, flag) as AlphaToggleContinuation).q(o57.a)
            else -> (o(completion, flag) as AlphaToggleContinuation).q(o57.a)
        }
    }

    /**
     * Each branch builds an instance with the same kind it was called on, so a copy never switches
     * its target pair.
     */
    override fun o(completion: nz0, value: Any?): nz0 {
        return when (kind) {
            0 -> {
                val continuation = AlphaToggleContinuation(instant, animatable, completion, 0)
                continuation.enabled = value as Boolean
                continuation
            }
            1 -> {
                val continuation = AlphaToggleContinuation(instant, animatable, completion, 1)
                continuation.enabled = value as Boolean
                continuation
            }
            else -> {
                val continuation = AlphaToggleContinuation(instant, animatable, completion, 2)
                continuation.enabled = value as Boolean
                continuation
            }
        }
    }

    /**
     * Returns o57.a when the step finishes without suspending and h11.COROUTINE_SUSPENDED when the
     * called animation suspends; on resumption the result is checked and o57.a is returned.
     */
    override fun q(result: Any?): Any? {
        val unit: Any = o57.a
        val suspended = h11.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val enabled = this.enabled
                when (label) {
                    0 -> {
                        // A failed result passed in on the first step is rethrown before any
                        // animation starts.
                        ResultChecks.throwOnFailure(result)
                        // Kind 0 example: enabled true gives 0.25, false gives 0.
                        var targetValue = 0.0f
                        if (enabled) {
                            targetValue = 0.25f
                        }
                        if (instant) {
                            // Writing enabled and label before the call keeps the state the
                            // resumed step needs if e suspends.
                            this.enabled = enabled
                            label = 1
                            if (animatable.e(this, targetValue) != suspended) {
                                return unit
                            }
                        } else {
                            // When the current value from d already equals the target, the step
                            // ends at once with no animation call.
                            if ((animatable.d() as Number).toFloat() == targetValue) {
                                return unit
                            }
                            val spec: sc6 = a27.b()
                            this.enabled = enabled
                            label = 2
                            // The spec, a null, this continuation and 12 are passed along with the
                            // target; a result other than suspended finishes the step.
                            if (vh.b(animatable, targetValue, spec, null, this, 12) != suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    // Resumption from either call only rethrows a failure and completes.
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val enabled = this.enabled
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Kind 1 example: enabled true gives 1.1, false gives 1.0.
                        var targetValue = 1.0f
                        if (enabled) {
                            targetValue = 1.1f
                        }
                        if (instant) {
                            this.enabled = enabled
                            label = 1
                            if (animatable.e(this, targetValue) != suspended) {
                                return unit
                            }
                        } else {
                            if ((animatable.d() as Number).toFloat() == targetValue) {
                                return unit
                            }
                            // Unlike kinds 0 and 2, this kind takes its spec from a27.c(null).
                            val spec: sc6 = a27.c(null)
                            this.enabled = enabled
                            label = 2
                            if (vh.b(animatable, targetValue, spec, null, this, 12) != suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val enabled = this.enabled
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Kind 2 example: enabled true gives 1.0, false gives 0.
                        var targetValue = 0.0f
                        if (enabled) {
                            targetValue = 1.0f
                        }
                        if (instant) {
                            this.enabled = enabled
                            label = 1
                            if (animatable.e(this, targetValue) != suspended) {
                                return unit
                            }
                        } else {
                            if ((animatable.d() as Number).toFloat() == targetValue) {
                                return unit
                            }
                            val spec: sc6 = a27.b()
                            this.enabled = enabled
                            label = 2
                            if (vh.b(animatable, targetValue, spec, null, this, 12) != suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
