package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The fling a Left or Right key launches (KeyEventHandler3): Left flings by -delta, Right by delta.
 */
class SensitivityAction(
    private val tracker: FlingTracker,
    private val event: KeyEvent,
    private val delta: Float,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        tracker.fling(if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -delta else delta)
    }
}
