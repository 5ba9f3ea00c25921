package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambdas launched at a start (first, second captured; kind picks which). Kind 9: UiUtils.launchSearch's
 * load of the state's current value through the repository context. Kind 10: ContentViewModel.search's store of
 * the search history. Kinds 12 and 13: ContinueWatchingSync.start's followers (ContinueWatchingJobs.kt). The other kinds
 * (ActionLambda's dialog confirms 3 on PlayerViewModel and 4 on ContentViewModel with their target) are written with those files.
 */
class StartupLambda(@JvmField val first: Any?, @JvmField val second: Any?, continuation: Any?, @JvmField val kind: Int) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                9 -> (first as RepositoryContext).load((second as androidx.compose.runtime.State<*>).value)
                // ContentViewModel.search's start: the history it just published (the keyword first) is stored.
                10 -> (first as ContentViewModel).let { it.dispatcher.saveSearchHistory((it.queryState.value as SearchState).history) }
                // ContinueWatchingSync.start's followers: the hidden items, then the items the repository changes.
                12 -> followHiddenItems(first as HiddenItemsStore, second as ContinueWatchingSync)
                13 -> followItemChanges(first as CachedMediaRepository, second as ContinueWatchingSync)
                else -> throw IllegalStateException("StartupLambda kind $kind is not written yet")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
