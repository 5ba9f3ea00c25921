/*
 * Applies incoming values to the playback controller's shared state, with the behaviour chosen by
 * kind: 0 resets the settings store and saves a position, 1 merges a media item's progress into
 * the track list, and any other kind reloads under the controller's mutex. The track list is a
 * shared flow changed only through compare-and-set loops, which reread the value and retry until
 * their write lands, so concurrent writers do not overwrite each other.
 */
package unnamed

class MutexStateUpdater(val controller: PlaybackController, val kind: Int) : Collector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Pair2<*, *>
                val cache = controller.settingsStore
                // The store is cleared before any position is saved, so it stays empty when the
                // thumbnail is not focused.
                cache.clear2(true)
                val state = controller.positionFlow.value as PlayerThumbnail
                if (state.focused) {
                    // While scrubbing, the scrub position held in the thumbnail state is saved
                    // instead of the player's live position.
                    cache.put2(if (state.scrubbing) state.positionMs else controller.getPositionMs())
                }
            }
            1 -> {
                value as MediaItem
                val identity = value.identity
                val id = identity.originalItemId
                val current = (controller.storeFlow.value as PlayerStateValue).resolved
                val currentId = current?.item?.identity?.originalItemId
                // The item that is currently resolved is not touched here.
                if (!(id == currentId)) {
                    val flow = controller.trackListState
                    while (true) {
                        val old = flow.value
                        var state = old as PlayerStateValue
                        val list = state.seasons
                        val iterator = list.iterator()
                        var index = 0
                        // Linear search for an entry with the same source and original item id;
                        // index ends as -1 when nothing matches, including an empty list.
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1
                                break
                            }
                            val entry = iterator.next() as MediaItem
                            if (entry.identity.source == identity.source && entry.identity.originalItemId == identity.originalItemId) {
                                break
                            }
                            index++
                        }
                        if (index >= 0) {
                            val existing = list[index] as MediaItem
                            val position = value.positionMs
                            val duration = value.durationMs
                            // A non-positive duration counts as unknown and the existing one is
                            // kept: 0 leaves an entry's 90000 as it is, while 120000 replaces it.
                            val dur: Long? = if (duration <= 0L) null else duration
                            val updated = existing.copy(
                                positionMs = position,
                                durationMs = dur ?: existing.durationMs,
                                progressState = value.progressState
                            )
                            // The list is copied only on a real change, so an identical update
                            // writes back the state it read.
                            if (updated != existing) {
                                val copy = ArrayList(list)
                                copy[index] = updated
                                state = state.copy(seasons = copy)
                            }
                        }
                        // Retries from a fresh read if another writer changed the flow in between.
                        if (flow.compareAndSet(old, state)) {
                            break
                        }
                    }
                }
            }
            else -> refresh()
        }
    }

    suspend fun refresh() {
        val owner = controller
        val mutex = owner.mutex
        // The mutex is held across the reload and the counter bump so two refreshes cannot
        // interleave; the finally releases it even when the reload throws.
        mutex.lock()
        try {
            PlaybackController.reload(owner)
            val flow = owner.trackListState
            while (true) {
                val old = flow.value
                val state = old as PlayerStateValue
                if (flow.compareAndSet(old, state.copy(refreshCount = state.refreshCount + 1L))) {
                    break
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
