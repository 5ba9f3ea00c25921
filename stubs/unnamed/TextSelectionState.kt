// Stands in for the text-selection state types of Compose foundation (TextFieldSelectionManager as the mouse selection gestures use it): the field selection state and the mouse selection controller.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

/** The field's text layout as a selection reads it: its coordinates once placed, and the text offset under a position. */
interface SelectionLayoutInfo {
    fun coordinates(): Any?
    fun offsetAt(position: Offset): Int
}

/** A text field's selection state: its value, layout, focus, the dragged handle (-1 none), the toolbar job and where a drag started. */
class TextSelectionState(
    var value: TextFieldValue,
    var layoutInfo: SelectionLayoutInfo?,
    private val focused: () -> Boolean
) {
    var draggingHandleIndex: Int = -1
    var toolbarJob: Job? = null
    var dragStartPosition: Offset = Offset.Zero
    var dragging: Boolean = false

    fun hasFocus(): Boolean = focused()
    fun textValue(): TextFieldValue = value
    fun setSelectionDragging(dragging: Boolean) {
        this.dragging = dragging
    }
}

/** Turns mouse presses and drags on a field into selections (packed ranges, start high and end low), snapped by an adjustment. */
class MouseSelectionController(val state: Any, private val onValueChange: (TextFieldValue) -> Unit) {
    var isMultiClickSelection: Boolean = false
    var initialSelection: Long? = null
    private var anchor: Int = -1

    private val selectionState get() = state as TextSelectionState

    /** Selects from the press (or the held anchor when not a start) to the position; returns the new range. */
    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustments): Long {
        val text = value.text.text
        val offset = (selectionState.layoutInfo?.offsetAt(position) ?: 0).coerceIn(0, text.length)
        if (isStartOfSelection || anchor < 0) anchor = offset
        var start = minOf(anchor, offset)
        var end = maxOf(anchor, offset)
        if (adjustment == SelectionAdjustments.Word || adjustment == SelectionAdjustments.Paragraph) {
            val stop: (Char) -> Boolean =
                if (adjustment == SelectionAdjustments.Word) { c -> !c.isLetterOrDigit() } else { c -> c == '\n' }
            while (start > 0 && !stop(text[start - 1])) start--
            while (end < text.length && !stop(text[end])) end++
        }
        val range = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        val updated = TextFieldValue(value.text, range, null)
        selectionState.value = updated
        onValueChange(updated)
        return range
    }

    /** Moves the selection's end to the position (a shift-drag). */
    fun extendSelection(position: Offset) {
        updateSelection(selectionState.textValue(), position, false, SelectionAdjustments.None)
    }

    /** Follows a drag; true when the selection changed. */
    fun dragSelection(position: Offset, adjustment: SelectionAdjustments): Boolean {
        val before = selectionState.textValue().selection
        return updateSelection(selectionState.textValue(), position, false, adjustment) != before
    }

    fun onDragDone() {
        selectionState.setSelectionDragging(false)
        isMultiClickSelection = false
        initialSelection = null
    }
}
