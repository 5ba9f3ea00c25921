/*
 * Asks the view model to load one range of the stored media item, with both trailing arguments
 * null.
 */
package unnamed

private data class RangeLoadCoroutine(private val viewModel: PlayerViewModel, private val item: MediaItem) {
    private suspend operator fun invoke(rangeStart: Long, rangeEnd: Long) {
        viewModel.loadRange(item, rangeStart, rangeEnd, null, null)
    }
}
