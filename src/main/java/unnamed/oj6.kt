// Stands in for the first-frame lambda of Compose's Animation run (runAnimation) under the obfuscated name oj6: builds the animation's scope at the first frame's time and writes that frame.
package unnamed

class oj6(
    private val scopeRef: lg5,
    private val initialValue: Any?,
    private val animation: aj,
    private val initialVelocity: kj,
    private val state: fj,
    private val durationScale: Float,
    private val block: th2
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val scope = dj(initialValue, animation.c(), initialVelocity, frameTimeNanos, animation.g(), frameTimeNanos, pj6(0, state))
        MediaUiHelper.updateAnimationFrame(scope, frameTimeNanos, durationScale, animation, state, block)
        scopeRef.k = scope
    }
}
