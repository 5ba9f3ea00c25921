package unnamed

import androidx.compose.runtime.snapshotFlow

/** The focus animations' effect body (AnimateToTarget): follows the focus and moves the animatable to its value for it. */
object FocusAnimations {
    /**
     * Each change of focused() moves animatable to focusedValue or restValue: animated, or at once
     * when reduceMotion is set. Runs until the effect is cancelled.
     */
    @JvmStatic
    suspend fun follow(focused: () -> Boolean, reduceMotion: Boolean, animatable: FlowListener, focusedValue: Float, restValue: Float) {
        snapshotFlow { focused() }.collect { isFocused ->
            val target = if (isFocused) focusedValue else restValue
            if (reduceMotion) animatable.snapTo(target) else animatable.animateTo(target)
        }
    }
}
