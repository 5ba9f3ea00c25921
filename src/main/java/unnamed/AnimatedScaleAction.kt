/*
 * When invoked, runs one of two actions chosen by kind. Kind 0 casts target to ScaleTransform and
 * springs its scale toward 1.03 or 1. Any other kind casts target to go6, may pick a node and
 * reset caret state, then hands the node to manager.h.
 */
package unnamed

class AnimatedScaleAction(
    private val target: Any,
    private val animate: Boolean,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val transform = target as ScaleTransform
                // Animate selects the enlarged value 1.03; false returns the scale to 1.
                val targetScale = if (animate) 1.03f else 1f
                vh.b(transform.scale, targetScale, Springs.spring(0.0001f), null)
            }
            else -> {
                val manager = target as go6
                // Path stays null, so nothing is sent below, when rp6.c on n().b holds or f is an
                // nn4.
                val path: qj? = if (rp6.c(manager.n().b) || manager.f is nn4) null else {
                    // Computed before the caret update below, so it comes from the manager's state
                    // as it was before the action.
                    val collapsed = ca5.n(manager.n())
                    if (animate) {
                        val caretOffset = rp6.e(manager.n().b)
                        // Builds a go6 value from n().a with a zero-length range at the caret
                        // offset, for example 7 to 7.
                        val collapsedAtCaret = go6.e(
                            manager.n().a,
                            rc5.m(caretOffset, caretOffset)
                        )
                        manager.c.a(collapsedAtCaret)
                        manager.q(am2.None)
                    }
                    collapsed
                }
                // Runs only when both path and manager.h are non-null.
                path?.let { node ->
                    manager.h?.a(z33.X(node))
                }
            }
        }
    }
}
