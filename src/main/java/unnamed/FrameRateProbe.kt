/*
 * While enabled, captures frame timing for the activity's window until the calling coroutine is
 * cancelled. It registers a frame-metrics listener and main-looper message logging, sets
 * PerfLog.enabled, and posts a task carrying the refresh rate and decor size. The finally block
 * undoes all three when cancellation arrives.
 */
package unnamed

import android.os.Looper
import com.renvorio.capyplayer.tv.MainActivity
import kotlinx.coroutines.awaitCancellation

internal class FrameRateProbe(
    private val activity: MainActivity,
) {
    suspend fun run(enabled: Boolean) {
        if (!enabled) return
        val window = activity.window
        // Fall back to 60 Hz when the display reports no usable refresh rate.
        val refresh = PerfLog.displayOf(window.context)
            ?.refreshRate
            ?.takeIf { it >= 1f }
            ?: 60f
        // The size is read as width x height, for example 1920x1080.
        val size = "${window.decorView.width}x${window.decorView.height}"
        val collector = FrameMetricsCollector()
        window.addOnFrameMetricsAvailableListener(collector, PerfLog.handler())
        Looper.getMainLooper().setMessageLogging(PerfLog.slowDispatchPrinter)
        PerfLog.enabled = true
        PerfLog.handler().post(
            ResumeRefreshTask(refresh, size)
        )
        try {
            // Once enabled, run never returns normally; only cancellation ends it.
            awaitCancellation()
        } finally {
            window.removeOnFrameMetricsAvailableListener(collector)
            Looper.getMainLooper().setMessageLogging(null)
            PerfLog.enabled = false
        }
    }
}
