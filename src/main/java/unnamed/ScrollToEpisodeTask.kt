package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The task PlayerUiUtils.scrollToCurrentEpisode launches: unless a newer scroll started (the job's
 * generation moved on), the episode's group tab is selected, the list moves to it (index in the
 * shown order) and the strip remembers it, so focus entering the strip lands on its card.
 */
class ScrollToEpisodeTask(
    private val animate: Boolean, private val list: Scheduler, private val index: Int, private val groupSelection: GroupSelection,
    private val groups: EpisodeGroups, private val key: String, private val scrollState: EpisodeScrollState,
    private val navigator: PlaybackNavigator, private val focusInside: Supplier2, private val job: ScrollJob, private val generation: Int,
    @Suppress("unused") private val groupsAgain: EpisodeGroups, private val grouped: Boolean, private val focusKey: String,
    private val tvModeState: State<*>, private val groupsState: State<*>, private val groupedState: State<*>, continuation: Any?,
) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (job.generation == generation) {
                if (groups.groups.isNotEmpty()) groupSelection.select(groups.groupIndexOf(key))
                if (animate) list.animateScrollToItem(index, 0) else list.scrollToItem(index, 0)
                if (job.generation == generation) {
                    scrollState.selectedKey = key
                    navigator.onItemFocused(focusKey, EpisodeQuickContent.cardKey(focusKey, key))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
