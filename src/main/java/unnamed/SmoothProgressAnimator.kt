/*
 * Drives a float state with a quantized cosine wave between 1 and 0 for as long as the coroutine
 * runs. On each tick it advances a phase by the elapsed time scaled by the target, folds and eases
 * that phase, and writes the level only when it changes.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.roundToLong

private class SmoothProgressAnimator(
    private val view: ParcelableFloatState,
) {
    suspend fun animate(target: Float) {
        // A non-positive target pins the level at 1 with no animation.
        if (target <= 0.0f) {
            if (view.floatValue != 1.0f) {
                view.floatValue = 1.0f
            }
            return
        }
        val steps = 32
        val period = 2400.0
        var phase = 0.0
        // For example, target 2 gives 150 ms, and target 0.1 gives 8 ms, which is raised to 16.
        val delayMs = (75.0 * target).roundToLong().coerceAtLeast(16L)
        var lastTime = SystemClock.uptimeMillis()
        delay(delayMs)
        // The loop never exits by itself and ends only when cancellation interrupts a delay.
        while (true) {
            val now = SystemClock.uptimeMillis()
            var elapsed = now - lastTime
            if (elapsed < 0L) {
                elapsed = 0L
            }
            // Dividing by the target makes one swing from 1 to 0 take 2400 × target ms, so target
            // 2 gives 4800 ms.
            phase += (elapsed / target).toDouble()
            // Fold the phase into a 0..1..0 triangle, ease it with a cosine and snap it to [steps] levels
            var cycle = phase / period % 2.0
            if (!(cycle <= 1.0)) {
                cycle = 2.0 - cycle
            }
            // For example, cycle 0 gives wave 1, cycle 0.5 gives 0.5, and cycle 1 gives 0.
            val wave = (cos(cycle * 3.141592653589793) / 2.0 + 0.5).toFloat()
            val scale = steps.toFloat()
            // For example, wave 0.51 times 32 is 16.32, which rounds to 16, giving level 0.5.
            val level = (wave * scale).roundToInt().coerceIn(0, steps).toFloat() / scale
            if (view.floatValue != level) {
                view.floatValue = level
            }
            lastTime = now
            delay(delayMs)
        }
    }
}
