package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs the owner's scroll offset animation (its secondary, an AnimatableValue) back to 0 over about
 * 150 ms of 16 ms frames; kind 18.
 */
class ScrollAnimation(
    private val owner: PlayerDelegate,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animation = owner.secondary as AnimatableValue
        val start = (animation.value as Number).toFloat()
        animation.isRunning = true
        try {
            val frames = 10
            for (i in 1..frames) {
                delay(16L)
                val fraction = i.toFloat() / frames
                val eased = 1f - (1f - fraction) * (1f - fraction)
                animation.setValue(start * (1f - eased))
            }
        } finally {
            animation.isRunning = false
        }
    }
}
