package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An episode strip's LaunchedEffect on its groups and TV mode: while the list scrolls, the group
 * tab follows the first episode shown (visibleItems in the shown order).
 */
class EpisodeScrollEffect(
    private val tvMode: Boolean, private val focusInside: Supplier2, private val scrollState: EpisodeScrollState, private val currentKey: String?,
    private val visibleItems: List<*>, private val groups: EpisodeGroups, private val groupSelection: GroupSelection,
    private val navigator: PlaybackNavigator, private val focusKey: String, private val hasGroups: Boolean, private val job: ScrollJob,
    private val listState: EpisodeListState, private val episodes: List<*>, private val snap: SnapBehavior, private val scope: CoroutineScope2,
    private val tvModeState: State<*>, private val list: Scheduler, private val groupsState: State<*>, private val groupedState: State<*>,
    continuation: Any?,
) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (hasGroups) {
                snapshotFlow { list.h() }.collect { first ->
                    val episode = visibleItems.getOrNull(first) as Episode?
                    if (episode != null) {
                        val group = groups.groupIndexOf(MediaKeys.keyOf(episode.id))
                        if (group >= 0 && group != groupSelection.pager.currentPage()) groupSelection.select(group)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
