// Stands in for the animation loop of Compose's marquee node (MarqueeModifierNode.runAnimation): once the job it
// replaces has ended, it scrolls the offset from 0 to the content-plus-spacing width at a fixed speed, repeated,
// whenever distance() gives a width (it gives null while the content fits or has no focus), and back to 0 when
// that ends or changes.
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

object MarqueeAnimation {
    /** Pause between two passes, and before the first, as Compose's default repeat delay. */
    const val REPEAT_DELAY_MILLIS = 1200

    @JvmStatic
    suspend fun run(previous: Job?, offset: FlowListener, iterations: Int, velocityPxPerSecond: Float, distance: () -> Float?) {
        previous?.join()
        if (iterations <= 0) return
        snapshotFlow { distance() }.collectLatest { width ->
            if (width == null) return@collectLatest
            val durationMillis = ceil(width / abs(velocityPxPerSecond) * 1000f).toInt()
            val spec = repeatable<Float>(
                iterations,
                tween(durationMillis, REPEAT_DELAY_MILLIS, LinearEasing),
                RepeatMode.Restart,
                StartOffset(-REPEAT_DELAY_MILLIS),
            )
            offset.snapTo(0f)
            try {
                offset.animateTo(width, spec)
            } finally {
                offset.snapTo(0f)
            }
        }
    }
}
