/*
 * Pushes an enabled or disabled user-data flag for one media item through the repository
 * connection, then applies the result to the detail UI state. State changes happen only while
 * isCurrentEpoch holds for this job's start and end times. Each change uses a read, copy and
 * compareAndSet retry loop on the MutableStateFlow. A successful sync clears this key's metadata
 * error and rewrites every matching item copy through mergeState. Any other exception is reported
 * under the key, and loading is cleared afterwards in every outcome.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

private class StateMergeJob(
    private val enabled: Boolean,
    private val store: PlayerViewModel,
    private val config: MediaItem,
    private val force: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val key: String,
) {
    suspend fun run() {
        val ref: MediaIdentity = config.identity
        val connection: Connection = store.repository
        val flow: MutableStateFlow<DetailState> = store.uiStateFlow
        try {
            // The force flag goes to whichever sync call is chosen.
            if (enabled) {
                connection.syncEnabled(ref, force)
            } else {
                connection.syncDisabled(ref, force)
            }
            // When this start and end pair is no longer current, the synced result is not applied.
            if (store.isCurrentEpoch(startTime, endTime)) {
                // Apply the synced flag to every copy of the item held in the state
                var value: DetailState
                // If another writer replaces the value between the read and compareAndSet, the
                // loop recomputes from the fresh value, so that update is not lost.
                do {
                    value = flow.value
                    // Only the error stored under this job's key is dropped.
                    val errors = MapHelpers.removeKey(key, value.metadataErrors)
                    val current = mergeState(config, enabled, force, value.currentItem)
                    val primary = mergeState(config, enabled, force, value.primaryItem)
                    val secondary = mergeState(config, enabled, force, value.secondaryItem)
                    val next = mergeState(config, enabled, force, value.nextItem)
                    val focused = mergeState(config, enabled, force, value.focusedItem)
                } while (!flow.compareAndSet(
                        value,
                        value.copy(
                            primaryItem = primary,
                            secondaryItem = secondary,
                            currentItem = current,
                            items = ListTransforms.mapItems(value.items) { mergeState(config, enabled, force, it) },
                            nextItem = next,
                            metadataErrors = errors,
                            focusedItem = focused
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it is rethrown here to keep it out
            // of the error report below.
            throw e
        } catch (e: Exception) {
            if (store.isCurrentEpoch(startTime, endTime)) {
                // The error is recorded under this job's key together with endTime.
                store.reportMetadataError(key, e, endTime)
            }
        } finally {
            // The finally block clears loading after success, failure or cancellation, still only
            // for the current epoch.
            if (store.isCurrentEpoch(startTime, endTime)) {
                var value: DetailState
                do {
                    value = flow.value
                } while (!flow.compareAndSet(value, value.copy(loading = false)))
            }
        }
    }

    companion object {
        // Returns [candidate] with the updated user data when it refers to the same media as [item]
        fun mergeState(
            item: MediaItem,
            enabled: Boolean,
            force: Boolean,
            candidate: MediaItem?
        ): MediaItem? {
            var match = candidate
            if (candidate != null) {
                // Identities are compared with nullSafeEquals, and a candidate with a different
                // identity is left as it is.
                if (!StringUtils3.nullSafeEquals(candidate.identity, item.identity)) {
                    match = null
                }
                if (match != null) {
                    val userData = match.userData
                    // When enabling, force goes in the first flag slot, and when disabling, it
                    // goes in the second, with the other slot false.
                    val updated =
                        if (enabled) UserData.update(userData, force, false, 29) else UserData.update(userData, false, force, 27)
                    return match.copy(
                        userData = updated,
                        positionMs = if (!enabled && force) 0L else match.positionMs
                    )
                }
            }
            // This line is reached for a null candidate or one with a different identity, and
            // returns it unchanged.
            return candidate
        }
    }
}
