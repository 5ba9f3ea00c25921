package unnamed

import android.os.SystemClock
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

/**
 * The scroll block of FlingTracker.animateFling: animates from [start] (the distance an ongoing
 * fling in the same direction already covered) to [target] and scrolls by each step. While it
 * runs, the tracker's pendingOffset is the distance covered and lastFlingTimeMs the last step.
 */
class EaseBezier(
    val target: Float,
    val start: Float,
    val spec: AnimationSpec<Float>,
    val progress: ElapsedHolder,
    val tracker: FlingTracker,
    completion: Any?,
) : suspend (zv5) -> Unit {
    override suspend fun invoke(scope: zv5) {
        progress.value = start
        tracker.lastFlingTimeMs = SystemClock.uptimeMillis()
        animate(start, target, 0f, spec) { value, _ ->
            scope.a(value - progress.value)
            progress.value = value
            tracker.pendingOffset = value
            tracker.lastFlingTimeMs = SystemClock.uptimeMillis()
        }
    }
}
