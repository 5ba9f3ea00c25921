/*
 * Keeps the last fling's velocity and pending offset, so that a new fling in the same direction
 * that comes soon enough builds on the previous one.
 */
package unnamed

import android.os.SystemClock

class FlingTracker(val flingHost: ScrollHost) {
    var lastFlingTimeMs = 0L
    var pendingOffset = 0f
    var velocity = 0f

    fun isFlinging(): Boolean {
        // A fling counts as ongoing only while the speed is above 0.5 and no more than 300 ms have
        // passed since lastFlingTimeMs.
        return Math.abs(velocity) > 0.5f && SystemClock.uptimeMillis() - lastFlingTimeMs <= 300L
    }

    suspend fun fling(f: Float) {
        // The signs must match: with velocity 800 and f 200 the animation gets 1000, while with f
        // -200 it gets only -200.
        val v = if (isFlinging() && velocity * f > 0f) velocity else 0f
        animateFling(f + v)
    }

    suspend fun animateFling(c: Float) {
        val canContinue = isFlinging() && pendingOffset * c > 0f
        var n = 0f
        if (canContinue) {
            n = pendingOffset
        }
        val spec = if (canContinue) FlingSpecs.continued else FlingSpecs.standard
        val progress = ElapsedHolder()
        velocity = c
        flingHost.computeEffect(
            DispatcherSet.Default, EaseBezier(c, n, spec, progress, this, null)
        )
        // Both are reset only after computeEffect returns, so isFlinging stays false until another
        // fling sets velocity.
        pendingOffset = 0f
        velocity = 0f
    }
}
