package unnamed

import androidx.compose.runtime.State

/**
 * The episode strip's order toggle (the group tabs' sort button): switches the strips between first
 * to last and last to first (listState.grouped), stopping the strip's own scrolling.
 */
class GroupClickAction(
    private val focusInside: Supplier2, private val job: ScrollJob, private val snap: SnapBehavior, private val listState: EpisodeListState,
    private val tvModeState: State<*>, @Suppress("unused") private val kind: Int,
) : NoArgCallback {
    override fun invoke(): Any? {
        job.cancelPending()
        snap.reset()
        listState.grouped.value = !(listState.grouped.value as Boolean)
        return Unit
    }
}
