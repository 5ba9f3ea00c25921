// Stands in for Compose's animation specs under the obfuscated names the marquee's compiled loop calls: x27 (TweenSpec), iv1.b (LinearEasing), zh5 (RepeatMode) and ci5 (infiniteRepeatable with a start offset in ms).
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec

typealias x27 = TweenSpec<Float>

typealias zh5 = RepeatMode

object iv1 {
    @JvmField val b: Easing = LinearEasing
}

/** An endless repetition of animation, started offsetMillis into it. */
@Suppress("UNCHECKED_CAST")
fun ci5(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, offsetMillis: Int): ej =
    InfiniteRepeatableSpec(animation, repeatMode, StartOffset(offsetMillis)) as ej
