package unnamed

import kotlin.coroutines.Continuation

/**
 * The block of ScrollFlingHelper.performFling (doFlingAnimation): the fling behaviour flings along
 * the main axis on a scope whose every step goes through nested scrolling (as a fling, source 2);
 * the velocity left is put back in holder, packed on the main axis.
 */
class FlingScrollBlock(
    private val helper: ScrollFlingHelper,
    private val holder: LongHolder,
    private val velocity: Long,
    completion: Continuation<*>?,
) : suspend (FloatEasing) -> Unit {
    override suspend fun invoke(scope: FloatEasing) {
        val nested = object : FloatEasing {
            override fun a(p1: Float): Float = helper.applyReverse(
                helper.getMainAxisVelocity(
                    helper.computeFlingDistance(scope, helper.composeVelocity(helper.applyReverse(p1)), 2)
                )
            )
        }
        val behavior = helper.parentScope
        val left = with(behavior) { nested.performFling(helper.applyReverse(helper.getMainAxisVelocity(velocity))) }
        holder.value = helper.composeVelocity(helper.applyReverse(left))
    }
}
