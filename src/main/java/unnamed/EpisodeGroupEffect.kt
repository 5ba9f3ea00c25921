package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An episode strip's LaunchedEffect on its order (grouped: last to first), TV mode and groups:
 * when the order changed since the strip last showed, the list keeps the episode it was opened on
 * (currentKey) in view in the new order, else goes to its start.
 */
class EpisodeGroupEffect(
    private val tvMode: Boolean, private val focusInside: Supplier2, private val scrollState: EpisodeScrollState, private val grouped: Boolean,
    private val hasGroups: Boolean, private val groupSelection: GroupSelection, private val currentKey: String?, private val groups: EpisodeGroups,
    private val navigator: PlaybackNavigator, private val job: ScrollJob, private val listState: EpisodeListState, private val episodes: List<*>,
    private val snap: SnapBehavior, private val scope: CoroutineScope2, private val tvModeState: State<*>, private val list: Scheduler,
    private val groupsState: State<*>, private val groupedState: State<*>, continuation: Any?,
) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (hasGroups && scrollState.grouped != grouped) {
                scrollState.grouped = grouped
                job.cancelPending()
                val key = scrollState.selectedKey ?: currentKey
                val index = if (key != null) groups.indexOf(key, grouped) else -1
                if (key != null) groupSelection.select(groups.groupIndexOf(key))
                snap.reset()
                snap.snapTo(if (index >= 0) index else 0, false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
