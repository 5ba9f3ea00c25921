package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleCollector(private val scope: CoroutineScope, private val pressState: PressIndicator) {
    suspend operator fun invoke(pressScope: PressGestureScope, offset: Offset) {
        // Launched rather than awaited, so waiting for release starts at once.
        scope.launch(block = PressTask(pressState, offset, null, 1))
        // True when the pointer was released, false when the press was cancelled
        val released = pressScope.tryAwaitRelease()
        // Runs after both a release and a cancellation, with the flag telling which.
        scope.launch(block = ReleaseTask(pressState, released, null))
    }
}
