// Stands in for Compose foundation's CursorAnimationState: the text cursor's alpha, shown at once and then blinking (500 ms on, 500 ms off) while animate is set.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CursorAnimationState(private val animate: Boolean) {
    private var job: Job? = null
    private val alpha = mutableFloatStateOf(0f)

    /** The cursor's alpha now: 1 shown, 0 hidden. */
    val cursorAlpha: Float
        get() = alpha.floatValue

    /** Shows the cursor and, when animate is set, blinks it until the calling coroutine is cancelled. */
    suspend fun snapToVisibleAndAnimate() {
        coroutineScope {
            job?.cancel()
            job = launch {
                try {
                    alpha.floatValue = 1f
                    if (animate) {
                        while (true) {
                            delay(500)
                            alpha.floatValue = 0f
                            delay(500)
                            alpha.floatValue = 1f
                        }
                    }
                } finally {
                    alpha.floatValue = 0f
                }
            }
        }
    }

    fun cancelAndHide() {
        job?.cancel()
        job = null
    }
}
