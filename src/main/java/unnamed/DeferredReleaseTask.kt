/*
 * When enabled, waits one frame on the coroutine's frame clock and then releases the target's
 * resource unless it is already marked released.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private class DeferredReleaseTask(
    private val enabled: Boolean,
    private val target: PendingRelease,
) {
    suspend fun run() {
        if (!enabled) return
        // Wait for the next frame before releasing.
        frameClock(coroutineContext).awaitFrame(FrameTick(1))
        // The check comes after the wait, so a release made during that frame is not repeated.
        if (!target.released) {
            try {
                ResourceReleaser.release(target.resource)
            } catch (ignored: Throwable) {
            }
        }
    }
}
