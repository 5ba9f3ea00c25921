package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * An episode strip's LaunchedEffect on the current episode (its key), TV mode and groups: in TV
 * mode, unless focus is in the list, the list moves to the current episode (currentIndex) and its
 * group tab is selected; focus that was in the strip goes back to where it was.
 */
class EpisodeFocusEffect(
    private val tvMode: Boolean, private val focusInside: Supplier2, private val job: ScrollJob, private val scrollState: EpisodeScrollState,
    private val navigator: PlaybackNavigator, private val focusLabel: String?, private val currentIndex: Int?, private val snap: SnapBehavior,
    private val hasGroups: Boolean, private val currentKey: String?, private val groupSelection: GroupSelection, private val groups: EpisodeGroups,
    private val list: Scheduler, private val hasFocus: MutableState2, continuation: Any?,
) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (tvMode && currentIndex != null && currentKey != null && !(focusInside.invoke() as Boolean)) {
                job.cancelPending()
                if (hasGroups) groupSelection.select(groups.groupIndexOf(currentKey))
                scrollState.selectedKey = currentKey
                snap.reset()
                snap.snapTo(currentIndex, false)
                if (hasFocus.value as Boolean) navigator.requestFocus()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
