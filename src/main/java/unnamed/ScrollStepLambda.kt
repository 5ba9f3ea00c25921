package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation

/**
 * SwitchLambda3 case 19's launched step: animates the target's scroll to value with animation.
 * Launched as a coroutine block (scope, continuation).
 */
class ScrollStepLambda(
    private val value: Float,
    private val animation: AnimationSpec<Float>,
    private val target: ScrollTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    private val block: suspend () -> Unit = { target.state.animateScrollTo(value.toInt(), animation) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (block as Function1<Continuation<Any?>, Any?>).invoke(continuation)
}
