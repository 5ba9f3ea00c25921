package unnamed

import kotlin.coroutines.Continuation

/**
 * ScrollingLogic's performFling: the nested-scroll parent pre-flings, this scroll flings what is
 * left, and the parent post-flings the velocity still left; the result is the velocity consumed.
 */
class ScrollFlingBlock(private val helper: ScrollFlingHelper, completion: Continuation<*>?) {
    suspend operator fun invoke(velocity: Long): Long {
        val dispatcher = helper.layoutInfo
        val preConsumed = dispatcher.dispatchPreFling(velocity).packed
        val available = PackedOffset.minus(velocity, preConsumed)
        val left = helper.performFling(available).packed
        val postConsumed = dispatcher.dispatchPostScroll(PackedOffset.minus(available, left), left).packed
        return PackedOffset.minus(velocity, PackedOffset.minus(left, postConsumed))
    }
}
