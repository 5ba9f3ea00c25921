/*
 * Handles a chosen group tab index. It looks the group up in the current groups state and selects
 * it. It then works out the list position of the group's first episode and snaps there in a
 * coroutine that only acts if the scroll job's generation is unchanged. The private constructor
 * holds every value. The two public ones differ only in argument order and in setting onFocus.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.launch

/**
 * A group tab chosen (selected, or focused in TV mode): the tab is selected and the list moves to
 * the group's first episode in the shown order. The two forms differ only in their argument order
 * (the focus form starts with the selection).
 */
class GroupChangeAction private constructor(
    private val groups: EpisodeGroups, private val grouped: Boolean, private val navigator: PlaybackNavigator, private val job: ScrollJob,
    private val hasGroups: Boolean, private val listState: EpisodeListState, private val episodes: List<*>, private val focusInside: Supplier2,
    private val snap: SnapBehavior, private val scope: CoroutineScope2, private val tvModeState: State<*>, private val list: Scheduler,
    private val groupSelection: GroupSelection, private val scrollState: EpisodeScrollState, private val groupsState: State<*>,
    private val groupedState: State<*>, private val onFocus: Boolean,
) : Callback1, ValueCallback {
    /**
     * Selection form: onFocus is false, so it acts in any mode.
     */
    constructor(
        groups: EpisodeGroups, grouped: Boolean, navigator: PlaybackNavigator, job: ScrollJob, hasGroups: Boolean, listState: EpisodeListState,
        episodes: List<*>, focusInside: Supplier2, snap: SnapBehavior, scope: CoroutineScope2, tvModeState: State<*>, list: Scheduler,
        groupSelection: GroupSelection, scrollState: EpisodeScrollState, groupsState: State<*>, groupedState: State<*>,
    ) : this(groups, grouped, navigator, job, hasGroups, listState, episodes, focusInside, snap, scope, tvModeState, list, groupSelection,
        scrollState, groupsState, groupedState, false)

    /**
     * Focus form: onFocus is true, so it does nothing unless TV mode is on.
     */
    constructor(
        groupSelection: GroupSelection, groups: EpisodeGroups, grouped: Boolean, navigator: PlaybackNavigator, job: ScrollJob, hasGroups: Boolean,
        listState: EpisodeListState, episodes: List<*>, focusInside: Supplier2, snap: SnapBehavior, scope: CoroutineScope2,
        tvModeState: State<*>, list: Scheduler, scrollState: EpisodeScrollState, groupsState: State<*>, groupedState: State<*>,
    ) : this(groups, grouped, navigator, job, hasGroups, listState, episodes, focusInside, snap, scope, tvModeState, list, groupSelection,
        scrollState, groupsState, groupedState, true)

    override fun invoke(index: Any?): Any? {
        // The index is read against groupsState's value, not the groups field. An index outside
        // the list, negative or too large, returns before anything changes.
        val group = (groupsState.value as EpisodeGroups).groups.getOrNull(index as Int) ?: return Unit
        if (onFocus && !(tvModeState.value as Boolean)) return Unit
        groupSelection.select(group.index)
        val shownGrouped = hasGroups && groupedState.value as Boolean
        // When shown grouped, the position is mirrored from the end. For example, with 10 episodes
        // and endIndex 6 the target is 10 - 1 - 6 = 3; ungrouped it is just startIndex.
        val first = if (shownGrouped) episodes.size - 1 - group.endIndex else group.startIndex
        job.cancelPending()
        // The generation is read after cancelPending. The launched block compares against it, so
        // it skips the snap if the generation moved on before it ran.
        val generation = job.generation
        snap.reset()
        // The new coroutine is stored in job.job so a later change can cancel it.
        job.job = scope.launch {
            if (job.generation == generation) snap.snapTo(first, true)
        }
        return Unit
    }
}
