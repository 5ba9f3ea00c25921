// Stands in for Compose's SeekableTransitionState under the obfuscated name ky5 (r: seekTo), for compiled bodies that hand their own continuation: the served animation core's state.
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ky5(initialState: Any?) {
    @JvmField val state = SeekableTransitionState(initialState)

    /** seekTo(fraction, target): Unit, or the suspend marker. */
    fun r(fraction: Float, target: Any?, continuation: Continuation<Any?>): Any? =
        suspend { state.seekTo(fraction, target) }.startCoroutineUninterceptedOrReturn(continuation)
}
