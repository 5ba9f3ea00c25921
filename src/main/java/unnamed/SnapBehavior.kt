package unnamed

/**
 * How an episode strip's list (list) moves to an episode: in TV mode it snaps the episode to the
 * start of the row. reset marks a new target coming, settled says the last move finished.
 */
class SnapBehavior(@JvmField val list: Scheduler, @JvmField val tvMode: Boolean) {
    @JvmField
    var settled: Boolean = true

    fun reset() {
        settled = false
    }

    /** Moves the list so that the item at index is first, animated or at once. */
    suspend fun snapTo(index: Int, animate: Boolean) {
        if (animate && tvMode) list.animateScrollToItem(index, 0) else list.scrollToItem(index, 0)
        settled = true
    }
}
