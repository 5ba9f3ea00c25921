package unnamed

/**
 * Frame blocks by kind: 1, the last step of AppUtils2.kt's animateScrollToItem once the target item
 * shows: scrolls by the animation's progress toward the item's offset (clamped to it), and stops
 * when the list cannot move further or the animation passed the target.
 */
class kd(
    private val target: Float,
    private val previous: ig5,
    private val scope: md3,
    private val kind: Int,
) : th2 {
    override fun a(p1: Any?): Any? {
        check(kind == 1) { "kd kind $kind" }
        val frame = p1 as dj
        val value = (frame.e.value as Number).toFloat()
        val clamped =
            when {
                target > 0 -> value.coerceAtMost(target)
                target < 0 -> value.coerceAtLeast(target)
                else -> 0f
            }
        val delta = clamped - previous.k
        val consumed = scope.scrollBy(delta)
        if (delta != consumed || clamped != value) {
            frame.cancelAnimation()
        }
        previous.k += delta
        return Unit
    }
}
