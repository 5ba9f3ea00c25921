// Stands in for Compose's AnimationScope under the obfuscated name dj: one running animation's frame (c start time, e value, f velocity, g last frame time, h finish time, i whether it runs).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class dj(
    initialValue: Any?,
    @JvmField val typeConverter: Any?,
    @JvmField var f: kj,
    @JvmField var g: Long,
    @JvmField val targetValue: Any?,
    @JvmField val c: Long,
    private val onCancel: () -> Unit
) {
    @JvmField val e: MutableState<Any?> = mutableStateOf(initialValue)
    @JvmField var h: Long = Long.MIN_VALUE
    @JvmField val i: MutableState<Boolean> = mutableStateOf(true)

    /** Stops the animation at its current value. */
    fun cancelAnimation() {
        i.value = false
        onCancel()
    }
}
