// Stands in for Compose's Animatable of a Float under the obfuscated name vh (FlowListener is the class): e snaps, b is animateTo with its defaults, for compiled coroutine bodies that hand their own continuation.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class vh @JvmOverloads constructor(initialValue: Float, visibilityThreshold: Float = 0.01f) :
    FlowListener(initialValue, visibilityThreshold) {

    /** snapTo(value): Unit, or the suspend marker while a running animation is stopped. */
    fun e(continuation: Continuation<Any?>, value: Float): Any? =
        suspend { snapTo(value) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The current value (getValue), boxed. */
    fun d(): Any = value

    companion object {
        /** animateTo(target, spec) from the current velocity (initialVelocity null) with no frame block. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun b(animatable: vh, target: Any?, spec: ej, initialVelocity: Any?, continuation: Continuation<Any?>, mask: Int): Any? =
            suspend {
                animatable.animateTo(
                    target as Float,
                    spec as AnimationSpec<Float>,
                    (initialVelocity as Float?) ?: animatable.velocity,
                )
            }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
