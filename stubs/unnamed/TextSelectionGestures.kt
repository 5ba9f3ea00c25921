// Stands in for the text-selection gesture types of Compose foundation (selection adjustments, the gesture observer, the mouse selection controller and the field's selection state) that the app's selection gestures talk to.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job

/** The unit a selection snaps to while it is made. */
enum class SelectionAdjustments { None, Character, Word, Paragraph }

/** A press-and-drag selects whole words. */
@JvmField
val WordSnapAdjustment: SelectionAdjustments = SelectionAdjustments.Word

/** Told of a touch selection gesture: its start, the first drag (packed offset), each move, and its end. */
interface SelectionGestureObserver {
    fun onStart(position: Offset, adjustment: SelectionAdjustments)
    fun onDragStart(offset: Long)
    fun onDrag(position: Offset)
    fun onStop()
    fun onCancel()
}

/** How many clicks in a row the current press makes (1 single, 2 double, 3 triple...). */
interface ClickCounter {
    val clicks: Int
}

/** The job that shows the selection toolbar. */
object ToolbarJob {
    /** Stops showing the toolbar. */
    @JvmStatic
    fun dismiss(job: Job) {
        job.cancel()
    }
}
