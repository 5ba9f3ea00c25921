/*
 * Packs three coroutine bodies into one class and picks one by caseId, reading its inputs from the
 * untyped first and second fields. Case 0 fetches subscription data and stores it only if that
 * sync is still current. Case 1 loads collections into a view model's UI state flow and clears its
 * loading flag. Any other caseId waits, then extends a playback session and resets the timer's
 * timestamps. Cases 0 and 1 rethrow cancellation and handle other exceptions themselves.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SyncSuspendLambda(
    val first: Any?,
    val second: Any?,
    val delayMillis: Long,
    val startTime: Long,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always selects the timer branch by passing caseId 2, with the timer in first and the session
     * in second.
     */
    constructor(
        delayMillis: Long,
        timer: TimerState,
        session: PlaybackSession,
        startTime: Long,
    ) : this(timer, session, delayMillis, startTime, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val store = first as MoviePilotSubscriptionStore
                try {
                    val network = (store.timeSource as SubscriptionSource).fetch(second as Int?)
                    // A sync superseded while the fetch ran fails this check, so its stale result
                    // is dropped.
                    if (MoviePilotSubscriptionStore.isCurrentSync(store, delayMillis, startTime)) {
                        store.state.update { it.copy(state = network) }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancelling the scope still stops the coroutine instead of
                    // counting as a failed fetch.
                    throw e
                } catch (e: Exception) {
                    // A failed fetch leaves the current state unchanged.
                }
            }

            1 -> {
                val viewModel = first as PlaybackViewModel
                val flow = viewModel.uiStateFlow
                val request = second as ChannelRef

                try {
                    val items = viewModel.repository.load(request.source)
                    // The list is sized from items.count() before each item is wrapped.
                    val list = ArrayList<CollectionItem>(items.count())
                    for (item in items) {
                        list.add(CollectionItem(item))
                    }
                    if (PlaybackViewModel.isSameLoad(viewModel, request, delayMillis, startTime)) {
                        // If another writer changed the state between reading value and
                        // compareAndSet, the copy is rebuilt from the newer value, so concurrent
                        // updates are not lost; the update also removes the "collections" key from
                        // extra.
                        while (true) {
                            val current = flow.value as CacheState
                            val map = MapUtils.minusKey("collections", current.extra)
                            if (flow.compareAndSet(current, current.copy(map = map, list = list))) {
                                break
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Only the current load reports errors, so a superseded request cannot post
                    // one.
                    if (PlaybackViewModel.isSameLoad(viewModel, request, delayMillis, startTime)) {
                        viewModel.reportMetadataError("collections", e, startTime)
                    }
                } finally {
                    // Clear the loading flag whatever the outcome, as long as this load is still current.
                    if (PlaybackViewModel.isSameLoad(viewModel, request, delayMillis, startTime)) {
                        while (true) {
                            val current = flow.value as CacheState
                            if (flow.compareAndSet(current, current.copy(loadingCollections = false))) {
                                break
                            }
                        }
                    }
                }
            }

            else -> {
                val timer = first as TimerState
                // If the coroutine is cancelled during this wait, nothing below runs.
                delay(delayMillis)

                // Identity comparison: the session is extended only if the host still holds the
                // same session object this lambda was built with.
                if ((timer.owner as PlayerMenuAction).host.session === second as PlaybackSession) {
                    second.extend(startTime)
                    // Both timestamps take one clock reading, so they end up equal.
                    val now = SystemClock.elapsedRealtime()
                    timer.lastInteractionTime = now
                    timer.lastRefreshTime = now
                }
            }
        }
    }
}
