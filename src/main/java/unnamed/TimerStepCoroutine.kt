/*
 * Suspend steps that drive a scrub controller's float and offset animations by snapping the float
 * to 1, stopping either animation, or resetting the offset.
 */
package unnamed

private class TimerStepCoroutine(private val host: ScrubController) {
    private suspend fun snapFloatToFull() {
        host.floatAnimation.snapTo(1f)
    }

    /**
     * After snapping the offset to zero, also clears the position and the scrubbing flag.
     */
    private suspend fun resetOffset() {
        host.offsetAnimation.snapTo(PackedOffset(0L))
        host.setPosition(0L)
        host.setScrubbing(false)
    }

    private suspend fun stopOffsetAnimation() {
        host.offsetAnimation.stop()
    }

    private suspend fun stopFloatAnimation() {
        host.floatAnimation.stop()
    }

    private suspend fun cancelFloatAnimation() {
        host.floatAnimation.stop()
    }
}
