// Stands in for the pointer-gesture helpers of Compose foundation (drag, second-down, long-press waits, pointer slop) on the served androidx.compose.ui pointer types, under the app's names.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.changedToUp as realChangedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.ViewConfiguration

typealias PointerHandlerScope = AwaitPointerEventScope
typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias PointerPass = PointerEventPass

/** How a press that may turn into a long press ended. */
enum class PressResult { Up, Cancel, Drag, Timeout }

/** Android's meta state of the event's keyboard modifiers: bit 0 is shift. */
val PointerEvent.metaState: Int
    get() = if (keyboardModifiers.isShiftPressed) 1 else 0

fun PointerInputChange.changedToUp(): Boolean = realChangedToUp()

fun PointerInputChange.isReleased(): Boolean = !pressed

fun Offset.distance(): Float = getDistance()

/** The distance a pointer must move before it drags: a mouse moves an eighth of the touch slop. */
fun ViewConfiguration.pointerSlop(type: PointerType): Float =
    if (type == PointerType.Mouse) touchSlop / 8f else touchSlop

/** Packs an offset as two float bit patterns, x high and y low. */
private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Waits for a new press within the double-tap time; null when none comes or the pointer is lost. */
suspend fun AwaitPointerEventScope.awaitSecondDown(firstId: PointerId): PointerInputChange? =
    withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
        var down: PointerInputChange? = null
        while (down == null) down = awaitPointerEvent().changes.firstOrNull { it.changedToDown() }
        down
    }

/**
 * Follows the pointer until it is lifted, handing each move to onDrag. True when it ended with the
 * pointer lifted, false when the pointer was lost or the move was consumed by someone else.
 */
suspend fun AwaitPointerEventScope.drag(pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    var id = pointerId
    while (true) {
        val event = awaitPointerEvent()
        var change = event.changes.firstOrNull { it.id == id } ?: return false
        if (change.realChangedToUp()) {
            // Another pointer still down takes over the drag.
            val other = event.changes.firstOrNull { it.pressed } ?: return true
            id = other.id
            change = other
        }
        if (change.isConsumed) return false
        if (change.positionChange() != Offset.Zero) onDrag(change)
    }
}

/**
 * Waits while the pointer stays down: Up when it is lifted, Drag (with the offset moved, packed)
 * when it moves past the slop, Cancel when it is lost or consumed. withTimeoutOrNull around it
 * turns a long press into a timeout.
 */
suspend fun AwaitPointerEventScope.awaitLongPressResult(pointerId: PointerId, onDrag: (Long) -> Unit): PressResult {
    var start: Offset? = null
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return PressResult.Cancel
        if (change.realChangedToUp()) return PressResult.Up
        if (change.isConsumed) return PressResult.Cancel
        val from = start ?: change.previousPosition.also { start = it }
        val moved = change.position - from
        if (moved.getDistance() > viewConfiguration.pointerSlop(change.type)) {
            onDrag(moved.packed())
            return PressResult.Drag
        }
    }
}
