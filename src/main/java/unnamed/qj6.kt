// Stands in for the per-frame lambda of Compose's Animation run (runAnimation) under the obfuscated name qj6: writes one more frame into the running scope.
package unnamed

class qj6(
    private val scopeRef: lg5,
    private val durationScale: Float,
    private val animation: aj,
    private val state: fj,
    private val block: th2
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        MediaUiHelper.updateAnimationFrame(scopeRef.k as dj, frameTimeNanos, durationScale, animation, state, block)
    }
}
