package unnamed

import com.renvorio.capyplayer.tv.MainActivity

class ActivityObserverCoroutine(
    private val activity: MainActivity,
    private val caseId: Int,
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                // Consecutive equal values are dropped, so the collector only sees changes.
                MappedFlow(IntrinsicMetadata.logNameFlow, 21)
                    .distinctUntilChanged()
                    .collectEach(ActivityCollector(activity, null))
            }
            else -> {
                // Case 1 builds a new case-0 instance instead of reusing this one.
                j75.w(activity.payload, LifecycleState.RESUMED) { ActivityObserverCoroutine(activity, 0)() }
            }
        }
    }
}
