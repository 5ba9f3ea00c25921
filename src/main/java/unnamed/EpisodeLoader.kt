/*
 * Runs one season and episode load for a content item as a coroutine body, optionally after a 150
 * ms delay, then updates the store's shared state. Each update happens only while
 * store.isCurrentEpoch still accepts this startTime and endTime, so a superseded load never clears
 * failures, reports errors or resets loading. State changes use compareAndSet retry loops so
 * concurrent writers are not lost. The pending playback is cleared whenever it is still this exact
 * key.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class EpisodeLoader(
    val delayEnabled: Boolean,
    val loader: suspend (CoroutineScope, Long, Long, SeasonInfo) -> Unit,
    val startTime: Long,
    val endTime: Long,
    val key: SeasonInfo,
    val store: HomeViewModel,
    val contentId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.state
        try {
            try {
                if (delayEnabled) {
                    delay(150)
                }
                loader(scope, startTime, endTime, key)
                if (store.isCurrentEpoch(startTime, endTime)) {
                    // The sections just loaded are no longer failed.
                    while (true) {
                        val current = state.value
                        // Retries whenever another writer replaced the value between the read and
                        // the swap.
                        if (state.compareAndSet(
                                current,
                                current.copy(
                                    failedSections = current.failedSections - listOf("selection", "episodes", "seasons")
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation is never reported as a metadata error; the finally
                // block still runs.
                throw e
            } catch (e: Exception) {
                if (store.isCurrentEpoch(startTime, endTime)) {
                    store.reportMetadataError(contentId, e, endTime)
                }
            }
        } finally {
            if (store.isCurrentEpoch(startTime, endTime)) {
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(loading = false))) {
                        break
                    }
                }
            }
            // Identity comparison, so only this load's own key is cleared.
            if (store.pendingPlayback === key) {
                store.pendingPlayback = null
            }
        }
    }
}
