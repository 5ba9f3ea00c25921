package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Counts the image downloads under way for whoever set it as their requests' tag: the OkHttp
 * event listener WindowBoundsProvider makes for such a call (TrackingListener) reports to it.
 */
class ImageLoadTracker {
    private val running = AtomicInteger()
    private val pendingState = MutableStateFlow(0)

    /** The downloads started and not yet ended. */
    val pending: StateFlow<Int> = pendingState

    fun started() {
        pendingState.value = running.incrementAndGet()
    }

    fun finished() {
        pendingState.value = running.decrementAndGet()
    }
}

/** An OkHttp event listener that tells its tracker when its call starts and ends (a failure or cancel included). */
class TrackingListener(private val tracker: ImageLoadTracker) : d22() {
    override fun callStart(call: okhttp3.Call) {
        tracker.started()
    }

    override fun callEnd(call: okhttp3.Call) {
        tracker.finished()
    }

    override fun callFailed(call: okhttp3.Call, ioe: IOException) {
        tracker.finished()
    }
}
