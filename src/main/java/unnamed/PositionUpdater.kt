/*
 * A two-argument suspend body that either animates the fling controller to a target computed from
 * the layout, or calls scroll.stop() and asks the scheduler to scroll to index. Which path runs
 * depends only on whether maxWidth is non-null. l builds a fresh copy through o and runs it with
 * q, and q uses state so that a resume after a suspension only checks the result and completes.
 */
package unnamed

// Scrolls so that the given position comes into view, or hands the index to the scheduler when there is none
class PositionUpdater(
    val maxWidth: Int?,
    val scroll: FlingController,
    val padding: LayoutInfo2,
    val interpolator: Float,
    val insets: JobInfo?,
    val layout: ItemArrangement,
    val scheduler: Scheduler,
    val index: Int,
    completion: nz0?
) : sj6(2, completion), hi2 {

    /**
     * Resume point: 0 before the first run, 1 after the animation call, 2 after the scheduler
     * call. Any other value falls through to the log at the end of q.
     */
    var state = 0

    override fun l(p1: Any?, p2: Any?): Any? =
        (p1 as g11).let { (o(p2 as nz0, it) as PositionUpdater).q(o57.a) }

    override fun o(completion: nz0, value: Any?): nz0 =
        PositionUpdater(maxWidth, scroll, padding, interpolator, insets, layout, scheduler, index, completion)

    override fun q(result: Any?): Any? {
        when (state) {
            0 -> {
                j75.y(result)
                val l = h11.COROUTINE_SUSPENDED
                if (maxWidth != null) {
                    val scrollMax = scroll.maxOffset
                    // For example, maxWidth 500, padding.offset 100, interpolator 8 and scrollMax
                    // 20 give 500 - 100 + 8 - 20 = 388.
                    val offset = maxWidth - padding.offset + interpolator - scrollMax
                    var available = 0f
                    if (insets != null) {
                        val remaining = insets.height - interpolator * 2f
                        // available stays 0 when there are no insets or when the remainder is
                        // negative; height 10 with interpolator 8 gives -6, so 0 is used.
                        if (!(remaining < 0f)) {
                            available = remaining
                        }
                    }
                    // The low 32 bits of the packed size are read as an Int, then twice scrollMax
                    // is subtracted.
                    val containerSize = (padding.size().toLong() and 0xFFFFFFFFL).toInt() - scrollMax * 2f
                    val sc = layout.calculate(offset, available, containerSize)
                    // state is set before the call so that, if the call suspends, the next q goes
                    // to the finishing branch.
                    state = 1
                    if (FlingController.animateTo(scroll, sc, null, null, null, this, 30) === l) return l
                } else {
                    scroll.stop()
                    state = 2
                    if (scheduler.scrollTo(index, this) === l) return l
                }
                return o57.a
            }
            1, 2 -> {
                j75.y(result)
                return o57.a
            }
        }
        Logger2.log("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
