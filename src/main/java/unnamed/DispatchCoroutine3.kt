/*
 * Forwards a playback session's updates and events flows into the view model through
 * ViewModelCollector instances tagged 3 and 4.
 */
package unnamed

private data class DispatchCoroutine3(private val session: PlaybackSession, private val viewModel: PlayerViewModel) {
    private suspend fun collectUpdates() {
        session.updates.collect(ViewModelCollector(viewModel, 3))
    }

    private suspend fun collectEvents() {
        session.events.collect(ViewModelCollector(viewModel, 4))
    }
}
