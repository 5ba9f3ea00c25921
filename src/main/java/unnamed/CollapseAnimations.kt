package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween

/** The header's collapse animation: a value animated from start to target, each frame's value given to setter. */
object CollapseAnimations {
    /** Animates over 250 ms; generation is the collapse generation the animation belongs to. Returns Unit once settled. */
    @JvmStatic
    suspend fun animateOffset(generation: Int, start: Float, target: Float, setter: (Float) -> Any?): Any? {
        animate(start, target, 0.0f, tween(250)) { value, _ -> setter(value) }
        return Unit
    }
}
