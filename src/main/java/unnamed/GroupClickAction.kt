package unnamed

import androidx.compose.runtime.State

/**
 * The episode strip's order toggle (the group tabs' sort button): in TV mode, unless focus is in
 * the list, it stops the strip's own scrolling, resets the snapping and switches the strips
 * between first to last and last to first (listState.grouped). The first commit holds the same
 * action as StateActionRunner kind 5 (left out with its other cases).
 */
class GroupClickAction(
    private val focusInside: Supplier2, private val job: ScrollJob, private val snap: SnapBehavior, private val listState: EpisodeListState,
    private val tvModeState: State<*>, @Suppress("unused") private val kind: Int,
) : NoArgCallback {
    override fun invoke(): Any? {
        if (tvModeState.value as Boolean && !(focusInside.invoke() as Boolean)) {
            job.cancel()
            snap.reset()
            listState.grouped.value = !(listState.grouped.value as Boolean)
        }
        return Unit
    }
}
