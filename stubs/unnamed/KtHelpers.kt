// Stands in for Kotlin's compiler helpers (Intrinsics, BuildersKt, AnimationState.copy) under the name KtHelpers, as decompiled Kotlin calls them.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object KtHelpers {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** launch with Kotlin's defaults mask: bit 1 default context, bit 2 default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block)

    /** A copy of an animation's state with another value; the velocity, times and running flag stay. */
    @JvmStatic
    fun copyAnim(state: AnimatableValue, value: Any?): AnimatableValue =
        AnimatableValue(state.typeConverter, value, state.velocityVector?.copy(), state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning)
}
