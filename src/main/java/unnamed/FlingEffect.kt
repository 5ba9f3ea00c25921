package unnamed

/**
 * The overscroll effect a scroll flings through (Compose's OverscrollEffect as ScrollFlingHelper
 * calls it): whether it is showing, and the fling it wraps with its own handling.
 */
interface FlingEffect {
    fun isActive(): Boolean

    suspend fun applyToFling(velocity: Long, performFling: ScrollFlingBlock)
}
