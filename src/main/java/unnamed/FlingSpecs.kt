package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween

/** How FlingTracker animates a scroll: from rest, or continuing one that is still moving. */
object FlingSpecs {
    val standard: AnimationSpec<Float> = tween(durationMillis = 300, easing = FastOutSlowInEasing)

    // Already moving: no ease-in, so the speed carries over.
    val continued: AnimationSpec<Float> = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
}
