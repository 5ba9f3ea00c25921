package unnamed

/**
 * How much of [delta] the scrollable can still take: a forward delta (positive) when it can scroll
 * forward (isReady), a backward one when it can scroll backward (isDirty); otherwise nothing.
 */
fun ProgressBounds(state: ProgressiveEffect, delta: Float): Float = when {
    delta > 0f && !state.isReady() -> 0f
    delta < 0f && !state.isDirty() -> 0f
    else -> delta
}
