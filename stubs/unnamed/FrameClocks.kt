// Stands in for Compose's monotonicFrameClock lookup and withFrameNanos under the app's renamed name FrameClocks: the frame clock a coroutine context carries, and one frame awaited on it.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FrameClocks {
    /** The frame clock of context; a context without one throws, as Compose's lookup does. */
    @JvmStatic
    fun clockOf(context: CoroutineContext): Clock = Clock(
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
    )

    @JvmStatic
    fun of(context: CoroutineContext): Clock = clockOf(context)

    /** One frame clock as the app's coroutines call it. */
    class Clock(@JvmField val clock: MonotonicFrameClock) {
        /** Runs onFrame with the next frame's time for a caller that hands its own continuation: the result, or the suspension marker. */
        fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { clock.withFrameNanos(onFrame) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** Waits for the next frame and runs onFrame with its time. */
        suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)

        /** awaitFrame under the obfuscated name the animation code calls. */
        suspend fun c(onFrame: (Long) -> Any?): Any? = clock.withFrameNanos(onFrame)

        /** withFrame under the obfuscated name, for compiled bodies that hand their own continuation. */
        @JvmName("cWithContinuation")
        fun c(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? = withFrame(onFrame, continuation)
    }
}
