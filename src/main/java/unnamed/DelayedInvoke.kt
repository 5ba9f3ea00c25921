package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine block; delay is the animation target and bufferSize the tween length in
 * milliseconds.
 */
class DelayedInvoke(
    val owner: DelayOwner,
    val delay: Float,
    val bufferSize: Int,
) : suspend (CoroutineScope) -> Unit {

    // Animates the owner's value to the target over a tween of the given duration.
    override suspend fun invoke(scope: CoroutineScope) {
        owner.listener.animateTo(delay, tween(bufferSize, easing = delayEasing))
    }
}
