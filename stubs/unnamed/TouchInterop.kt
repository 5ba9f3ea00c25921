// Stands in for Compose's pointer interop (pointerInteropFilter: PointerInteropFilter, its DispatchToViewState, PointerEvent, PointerInputChange, LayoutCoordinates.localToRoot, toMotionEventScope) under the names CacheRequest.kt uses.
package unnamed

import android.os.SystemClock
import android.view.MotionEvent

enum class DispatchState { Unknown, Dispatching, NotDispatching }

/** One pointer's change in a pointer event; positions are packed offsets (x, y as float bits). */
class TouchChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

class TouchInternalData(@JvmField var suppressMovement: Boolean = false)

class TouchEvent(@JvmField val changes: List<TouchChange>, @JvmField val internalData: TouchInternalData? = null)

/** The view side of the interop: it receives the MotionEvents, and may ask not to be intercepted. */
open class TouchInteropFilter(@JvmField val onTouchEvent: (MotionEvent) -> Boolean) {
    @JvmField var disallowIntercept = false

    fun onTouchEvent(event: MotionEvent): Boolean = onTouchEvent.invoke(event)
}

/** Layout coordinates: local packed offsets to the root's. */
interface LayoutPosition {
    fun toRoot(local: Long): Long
}

private fun packedX(offset: Long): Float = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())

private fun packedY(offset: Long): Float = java.lang.Float.intBitsToFloat(offset.toInt())

/** Turns the event's first change into a MotionEvent at root coordinates for the block; cancel sends ACTION_CANCEL. */
fun toMotionEvents(event: TouchEvent, rootOffset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
    val change = event.changes.firstOrNull() ?: return
    val action = when {
        cancel -> MotionEvent.ACTION_CANCEL
        change.pressed && !change.previousPressed -> MotionEvent.ACTION_DOWN
        !change.pressed && change.previousPressed -> MotionEvent.ACTION_UP
        else -> MotionEvent.ACTION_MOVE
    }
    val now = SystemClock.uptimeMillis()
    val motionEvent = MotionEvent.obtain(now, now, action,
        packedX(change.position) + packedX(rootOffset), packedY(change.position) + packedY(rootOffset), 0)
    try {
        block(motionEvent)
    } finally {
        motionEvent.recycle()
    }
}
