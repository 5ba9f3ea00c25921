/*
 * Runs one sync attempt in two phases on the store's TraktSyncManager: a tracked dropped-items
 * sync, then a fetch whose outcome is merged into the store state. Every state write first checks
 * store.isCurrentSync, so a superseded attempt changes nothing. A first-phase failure is stored as
 * the server sync error and does not stop the second phase.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Runs the dropped-items sync and then, while this attempt is still current and the
 * manager is connected, fetches and merges the latest result into the store state.
 */
class ConnectWithRetry(
    private val store: MoviePilotSubscriptionStore,
    private val errorState: ErrorState,
    private val options: TraktFollowStatus,
    private val timeoutMillis: Long,
    private val sequence: Long,
    private val ctx: MediaItem,
    private val retrySettings: Season
) {
    suspend operator fun invoke() {
        try {
            val sync = store.ctx as TraktSyncManager
            // Success is recorded inside the dropped-items sync only when followSync is false.
            val followSync = !options.c && (options.a || options.b)
            sync.runTracked(
                null,
                DroppedItemsSync(
                    sync = sync,
                    attemptSequence = timeoutMillis,
                    previousItems = errorState.a,
                    recordSuccess = !followSync
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being stored as a sync
            // error.
            throw e
        } catch (e: Exception) {
            if (store.isCurrentSync(sequence, timeoutMillis)) {
                store.state.update { it.copy(syncErrorInfoServer = toErrorInfo(e)) }
            }
        } finally {
            // The fetch runs even after a failed sync, but only for the current attempt while connected.
            if (store.isCurrentSync(sequence, timeoutMillis) &&
                (store.ctx as TraktSyncManager).readOnlyState.k.value.a == ConnectionStatus.CONNECTED
            ) {
                try {
                    val sync = store.ctx as TraktSyncManager
                    val outcome = sync.executeWithDefaults(ctx, retrySettings.b, timeoutMillis)
                    // Checked again after the suspending fetch, because a newer attempt may have
                    // started while it ran.
                    if (store.isCurrentSync(sequence, timeoutMillis)) {
                        store.state.update {
                            it.copy(c = store.mergeState(it.c, outcome))
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (store.isCurrentSync(sequence, timeoutMillis)) {
                        // If state.c is null, the safe call leaves it null and the error is not
                        // kept.
                        store.state.update { state ->
                            state.copy(c = state.c?.copy(syncError = toErrorInfo(e)))
                        }
                    }
                } finally {
                    // Clears isMergeInFlight after success or failure, but only while this attempt
                    // is current, so a newer attempt's flag is left alone.
                    if (store.isCurrentSync(sequence, timeoutMillis)) {
                        store.state.update { it.copy(isMergeInFlight = false) }
                    }
                }
            }
        }
    }
}
