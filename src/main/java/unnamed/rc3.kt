package unnamed

/**
 * The per-frame block of one step of AppUtils2.kt's animateScrollToItem (Compose's
 * LazyLayoutAnimateScrollScope.animateScrollToItem): scrolls the list by the animation's progress
 * until the target item shows; stops the loop when the list cannot move or overshoots; far from
 * the target after the first step, it jumps to within 100 items of it.
 */
class rc3(
    private val scope: md3,
    private val index: Int,
    private val target: Float,
    private val previous: ig5,
    private val loop: hg5,
    private val forward: Boolean,
    private val boundDistancePx: Float,
    private val loops: jg5,
    private val scrollOffset: Int,
    private val animation: lg5,
) : th2 {
    override fun a(p1: Any?): Any? {
        val frame = p1 as dj
        val value = (frame.e.value as Number).toFloat()
        if (!isInRange(scope, index)) {
            // A spring can overshoot its target, so the value is clamped to it.
            val clamped = if (target > 0) value.coerceAtMost(target) else value.coerceAtLeast(target)
            val delta = clamped - previous.k
            val consumed = scope.scrollBy(delta)
            if (!isInRange(scope, index) && !isOvershot(forward, scope, index)) {
                if (delta != consumed) {
                    frame.cancelAnimation()
                    loop.k = false
                    return Unit
                }
                previous.k += delta
                if (if (forward) value > boundDistancePx else value < -boundDistancePx) {
                    frame.cancelAnimation()
                }
                val state = scope.c
                if (forward) {
                    if (loops.k >= 2 && index - scope.c() > TELEPORT_ITEMS) state.l(index - TELEPORT_ITEMS, 0)
                } else {
                    if (loops.k >= 2 && state.h() - index > TELEPORT_ITEMS) state.l(index + TELEPORT_ITEMS, 0)
                }
            }
        }
        if (isOvershot(forward, scope, index)) {
            scope.c.l(index, scrollOffset)
            loop.k = false
            frame.cancelAnimation()
        } else if (isInRange(scope, index)) {
            throw u43(md3.b(scope, index), animation.k as fj)
        }
        return Unit
    }

    private companion object {
        /** How near the target a far scroll jumps. */
        const val TELEPORT_ITEMS = 100
    }
}
