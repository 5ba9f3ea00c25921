/*
 * Suspendable lambda that moves a float-valued target, with kind choosing how. Kind 0 scrolls a
 * SemanticScroller vertically by value through the node's scroll-by-offset semantic action and
 * yields the vertical amount consumed, as a Float. Kind 1 springs a DpAnimationState's animator to
 * value in Dp. Kind 2 animates a MotionValue to value with the default float spec. invoke passes
 * its first argument to create, which builds a fresh instance holding the continuation and starts
 * it at stage 0. Each branch makes a single suspending call, so stage only ever needs the values 0
 * and 1.
 */
package unnamed

class FloatValueUpdate : SuspendLambdaBase, SuspendFunction2 {

    var stage: Int = 0
    val kind: Int
    val target: Any?
    var value: Float = 0f

    /**
     * create uses this constructor for kinds 1 and 2, copying target and value from the current
     * instance.
     */
    constructor(target: Any?, value: Float, continuation: TaskContinuation?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Always kind 0. value stays 0 until create overwrites it with the number passed to invoke.
     */
    constructor(target: SemanticScroller, continuation: TaskContinuation?) : super(2, continuation) {
        this.kind = 0
        this.target = target
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val scroller = target as SemanticScroller
                if (stage != 0) {
                    if (stage != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val delta = value
                    val config = scroller.node.config
                    val actionKey = ActionKeys.scrollByOffset
                    val scrollAction = config.properties.get(actionKey) as SuspendFunction2?
                    if (scrollAction == null) {
                        // The scroll needs the scroll-by-offset action, so a node without it fails
                        // here.
                        throw Exceptions.newIllegalState("Required value was null.")
                    }
                    scroller.node.config.valueOf(PropertyKeys.axisRange)
                    // Offset(0, delta): x in the high 32 bits, y in the low 32 bits
                    val zeroBits = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                    // toLong sign-extends the raw bits, so the mask keeps a negative delta out of
                    // the x half. For delta -1.0f the bits are 0xBF800000, which widen to
                    // 0xFFFFFFFFBF800000 and mask back to 0x00000000BF800000.
                    val packed = (java.lang.Float.floatToRawIntBits(delta).toLong() and 0xffffffffL) or (zeroBits shl 32)
                    val offset = PackedOffset(packed)
                    stage = 1
                    val res = scrollAction.invoke(offset, this)
                    if (res == SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                    // Only the low half (y) of the returned offset is decoded, so the caller
                    // learns how much of the vertical delta was consumed.
                    val consumedBits = (res as PackedOffset).packed and 0xffffffffL
                    return java.lang.Float.intBitsToFloat(consumedBits.toInt())
                }
                // The same decoding applies when the scroll action suspended and the offset
                // arrives on resume.
                val consumedBits = (obj as PackedOffset).packed and 0xffffffffL
                return java.lang.Float.intBitsToFloat(consumedBits.toInt())
            }
            1 -> {
                if (stage != 0) {
                    if (stage != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val animator = (target as DpAnimationState).animator
                    val targetValue = DpValue(value)
                    val spec = AnimationSpecs.springOf(DpValue(0.4f))
                    stage = 1
                    if (MotionValue.animateTo(animator, targetValue, spec, null, this, 12) == SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                }
                // Kind 1 yields Unit whether the animation finished at once or on resume.
                return Unit
            }
            else -> {
                if (stage != 0) {
                    if (stage != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val motion = target as MotionValue
                    val targetValue = java.lang.Float(value)
                    val spec = AnimationDefaults.floatSpec
                    stage = 1
                    if (MotionValue.animateTo(motion, targetValue, spec, null, this, 12) == SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (kind) {
            0 -> {
                val floatValue = (obj as Number).toFloat()
                (create(obj2 as TaskContinuation?, floatValue) as FloatValueUpdate).invokeSuspend(Unit)
            }
            1 -> {
                val scope = obj as TaskScope?
                (create(obj2 as TaskContinuation?, scope) as FloatValueUpdate).invokeSuspend(Unit)
            }
            else -> {
                val scope = obj as TaskScope?
                (create(obj2 as TaskContinuation?, scope) as FloatValueUpdate).invokeSuspend(Unit)
            }
        }
    }

    /**
     * For kind 0 the new delta comes from input. Kinds 1 and 2 ignore input, which is the scope
     * from invoke, and reuse this instance's target and value.
     */
    override fun create(continuation: TaskContinuation?, input: Any?): TaskContinuation {
        return when (kind) {
            0 -> {
                val update = FloatValueUpdate(target as SemanticScroller, continuation)
                update.value = (input as Number).toFloat()
                update
            }
            1 -> {
                FloatValueUpdate(target as DpAnimationState, value, continuation, 1)
            }
            else -> {
                FloatValueUpdate(target as MotionValue, value, continuation, 2)
            }
        }
    }
}
