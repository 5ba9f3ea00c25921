// Stands in for the frame lambda of a progress animation (MediaUiHelper.animateScroll) under the obfuscated name d27: reports the time since the start over the spec's duration, scaled, as progress from 0 to 1.
package unnamed

import android.view.animation.AnimationUtils
import androidx.compose.ui.MotionDurationScale

class d27(
    private val startTime: kg5,
    private val durationScale: MotionDurationScale?,
    private val progress: ig5,
    private val lastFrame: kg5,
    private val spec: a27,
    private val offset: Float,
    private val velocity: Float,
    private val onProgress: tf1
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val now = AnimationUtils.currentAnimationTimeMillis()
        lastFrame.k = now
        val duration = spec.b * (durationScale?.scaleFactor ?: 1f)
        progress.k = if (duration <= 0f) 1f else ((now - startTime.k) / duration).coerceIn(0f, 1f)
        onProgress.a(progress.k)
    }
}
