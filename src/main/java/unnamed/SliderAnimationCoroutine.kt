/*
 * Moves the slider toward startValue. If that differs from targetValue, it finishes the current
 * run and restarts the animation at startValue from time zero. Otherwise it drops the pending
 * value and returns if startValue is already current. It then sets drag ticks, launches
 * SliderEffect if initialized, and awaits before settling.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderAnimationCoroutine(
    private val startValue: Any?,
    private val targetValue: Any?,
    private val state: SliderState,
    private val animatable: SliderAnimation,
    private val fraction: Float
) {
    suspend fun invoke(scope: CoroutineScope) {
        val changed = startValue != targetValue
        if (changed) {
            state.finish()
        } else {
            state.pendingValue = null
            if (state.currentState.value == startValue) return
        }
        if (changed) {
            animatable.setTarget(startValue)
            animatable.seekTo(0L)
            state.targetState.value = startValue
            animatable.setFraction(fraction)
        }
        state.setDragTicks(fraction)
        if (state.initialized.get()) {
            scope.launch { SliderEffect(state).invoke(this) }
        } else {
            state.sensitivityFactor = Long.MIN_VALUE
        }
        state.await()
        state.settle()
    }
}
