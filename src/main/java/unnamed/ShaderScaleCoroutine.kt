/*
 * Flings the animator with the given strength, negated for variants 0, 2, 4, 6, 9, 11 and 13; for
 * example, variant 2 with strength 5 flings -5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShaderScaleCoroutine(
    private val animator: FlingTracker,
    private val strength: Float,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Some variants apply the strength in the opposite direction.
        val value = when (variant) {
            0, 2, 4, 9, 11, 13, 6 -> -strength
            else -> strength
        }
        animator.fling(value)
    }
}
