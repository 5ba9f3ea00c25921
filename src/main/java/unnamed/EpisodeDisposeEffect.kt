package unnamed

import androidx.compose.runtime.State

/**
 * An episode strip's DisposableEffect on its scroll state, TV mode, groups and order: when the
 * strip leaves (or one of those changes), its order is kept in the scroll state for the next
 * showing, and a scroll still running is stopped.
 */
class EpisodeDisposeEffect(
    private val scrollState: EpisodeScrollState, private val hasGroups: Boolean, private val groups: EpisodeGroups,
    private val grouped: Boolean, private val episodes: List<*>, private val focusInside: Supplier2, private val job: ScrollJob,
    private val snap: SnapBehavior, private val list: Scheduler, private val groupSelection: GroupSelection, private val tvModeState: State<*>,
) : Callback1 {
    override fun invoke(scope: Any?): Any? = DisposeHandle {
        scrollState.grouped = hasGroups && grouped
        job.cancelPending()
    }
}
