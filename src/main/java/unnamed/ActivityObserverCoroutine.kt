/*
 * Runs a suspend job picked by caseId: case 0 collects a mapped flow, skipping repeated values,
 * into an ActivityCollector; other cases pass LifecycleRepeat.w a block running a new case-0
 * instance.
 */
package unnamed

import com.renvorio.capyplayer.tv.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityObserverCoroutine(
    private val activity: MainActivity,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseId: Int) : this(activity, caseId)

    /**
     * Lets the object serve as a suspend lambda taking a scope; the scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                MappedFlow(PerfLog.logFileNameFlow, 21)
                    .distinctUntilChanged()
                    .collectLatest(ActivityCollector(activity, null))
            }
            else -> {
                LifecycleRepeat.w(activity.payload, LifecycleState.RESUMED) { ActivityObserverCoroutine(activity, 0)() }
            }
        }
    }
}
