package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A new home load for source (kind 6, HomeScreenContent.loadHomeData): the home list goes back to
 * its first row, and focus goes to the target key once the home state shows this source (none
 * when the target is unset); the focused item is dropped, since the rows change.
 */
class ScrollAction(
    private val fadeTimer: FadeTimer,
    private val scheduler: Scheduler,
    private val source: CacheEntry,
    private val focusState: FlowSource,
    private val homeState: FlowSource,
    private val targetState: FlowSource,
    completion: Any?,
    private val kind: Int,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        scheduler.scrollToItem(0)
        (focusState as? androidx.compose.runtime.MutableState<Any?>)?.value = null
        if ((homeState.value as HomeState).source == source) {
            val target = targetState.value as String?
            if (target != null && !TvSupport.requestFocus(target)) {
                fadeTimer.requestFocus()
            }
        }
    }
}
