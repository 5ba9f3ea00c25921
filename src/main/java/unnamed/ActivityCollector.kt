package unnamed

import com.renvorio.capyplayer.tv.MainActivity
import kotlin.coroutines.Continuation

/**
 * MainActivity's perf-log watcher: for each change of "the perf log is open", the frame rate
 * probe runs while it is open and stops (is cancelled) when it closes.
 */
class ActivityCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(enabled: Any?) {
        FrameRateProbe(activity).run(enabled == true)
    }
}
