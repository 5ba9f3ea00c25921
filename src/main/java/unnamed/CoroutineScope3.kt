/*
 * Serves as the per-handler scope of a suspending pointer-input node. Unit conversions and density
 * forward to the node, and invoke parks a pending await in continuation. When the handler
 * finishes, resumeWith removes this scope from the node's handler list under its lock and forwards
 * the result to completion. runWithTimeout launches a delayed job on the node's scope that fails
 * the parked await with PointerTimeoutException, and cancels that job once the block returns or
 * throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class CoroutineScope3(val node: SuspendingPointerNode, val completion: CancellableContinuation<Any?>) : PointerAwaitScope, Continuation<Any?> {
    val delegate: SuspendingPointerNode = node

    /**
     * Set by invoke to the await that is currently suspended; the timeout paths resume it with a
     * failure.
     */
    @JvmField var continuation: CancellableContinuation<Any?>? = null
    /**
     * Records the pass given to the latest invoke and starts as Main.
     */
    var pointerType: Dispatcher2 = Dispatcher2.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun spToPx(value: Long): Float = delegate.spToPx(value)

    override fun pxToSp(value: Float): Long = delegate.pxToSp(value)

    override fun intPxToDp(value: Int): Float = delegate.intPxToDp(value)

    override fun getDensity(): Float = delegate.getDensity()

    override fun getFontScale(): Float = delegate.getFontScale()

    /**
     * Divides by density, while scaleByDensity below multiplies by it.
     */
    override fun dpToPx(value: Float): Float = value / delegate.getDensity()

    override fun scaleByDensity(value: Float): Float = delegate.getDensity() * value

    override fun dpToSp(value: Float): Long = delegate.dpToSp(value)

    override fun pxSizeToDp(value: Long): Long = delegate.pxSizeToDp(value)

    override fun dpToRoundedPx(value: Float): Int = delegate.dpToRoundedPx(value)

    override fun spToDp(value: Long): Float = delegate.spToDp(value)

    override fun dpSizeToPx(value: Long): Long = delegate.dpSizeToPx(value)

    // Half of the amount by which the minimum touch target exceeds the node size, per axis
    fun calculateCenterOffset(): Long {
        val node = this.node
        // minimumSize holds two float bit patterns, width in the high 32 bits and height in the
        // low 32, while boundsSize holds integer width and height in the same halves.
        val minimumSize = node.dpSizeToPx(node.findLayoutNode().inputConfiguration.minimumTouchTargetSize)
        val currentSize = node.boundsSize
        val horizontal = Math.max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (currentSize shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (currentSize and 0xffffffffL).toInt()) / 2.0f
        // Repacks the two float results the same way; for example, a 48x48 minimum and 40x30
        // bounds give (48-40)/2 = 4 and (48-30)/2 = 9, and a node larger than the minimum gives 0
        // on that axis.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getTextStyle(): InputConfiguration {
        return node.findLayoutNode().inputConfiguration
    }

    override fun resumeWith(result: Result<Any?>) {
        val node = this.node
        // The handler is removed before completion resumes, so the node no longer lists it when
        // the awaiting code continues.
        synchronized(node.handlersLock) {
            node.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend operator fun invoke(pass: Dispatcher2): Any? = suspendCancellableCoroutine { awaiting ->
        pointerType = pass
        continuation = awaiting
    }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend PointerAwaitScope.() -> Any?): Any? {
        // A time of zero or less fails any parked await right away, before the timer is launched.
        if (timeMillis <= 0L) {
            val awaiting = continuation
            if (awaiting != null) {
                awaiting.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
            }
        }
        // Fails the pending wait once the time is up
        val job = node.coroutineScope.launch {
            delay(timeMillis)
            continuation?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        try {
            return block(this)
        } finally {
            // Cancelling the timer with TimeoutCancelled keeps it from failing a later await after
            // the block has finished.
            job.cancel(TimeoutCancelled)
        }
    }

    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend PointerAwaitScope.() -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }
}
