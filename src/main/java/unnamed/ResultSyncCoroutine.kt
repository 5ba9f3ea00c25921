/*
 * Loads track data for a playback request as a resumable coroutine whose work is chosen by kind,
 * with label recording the step to resume at. Kind 0 fetches track entries on the IO dispatcher
 * and passes them to the player, kinds 1 and 3 delegate to PlaybackController.loadItem, and kind 2
 * loads all tracks, restores the controller and loads the item's selection into trackListState.
 * Each write to the player or shared state first compares version with controller.lastPosMs, so
 * only the most recent request changes anything.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResultSyncCoroutine(
    val kind: Int,
    val version: Long,
    continuation: Continuation<Any?>?,
    val controller: PlaybackController,
    val request: PlayerMedia,
) : SuspendLambda(1, continuation),
    SuspendFunction1<Continuation<Any?>, Any?> {

    var label: Int = 0

    /**
     * This constructor always builds a kind 2 instance.
     */
    constructor(
        controller: PlaybackController,
        version: Long,
        request: PlayerMedia,
        continuation: Continuation<Any?>?,
    ) : this(2, version, continuation, controller, request)

    /**
     * Starts a fresh copy with the same inputs; kinds 0, 1 and 2 are kept and every other kind
     * runs as 3.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? =
        when (kind) {
            0 -> ResultSyncCoroutine(0, version, continuation, controller, request).invokeSuspend(Unit)
            1 -> ResultSyncCoroutine(1, version, continuation, controller, request).invokeSuspend(Unit)
            2 -> ResultSyncCoroutine(controller, version, request, continuation).invokeSuspend(Unit)
            else -> ResultSyncCoroutine(3, version, continuation, controller, request).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        // A label other than 0 or 1 means a resume without a start; it is reported
                        // and null returned.
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val store = controller.repository.store
                    val item = request.item
                    label = 1
                    // If the IO task finishes without suspending, its list is used at once with
                    // label already 1.
                    loaded = Coroutines.withContext(Dispatchers.IO, StoreTask(store, item, null, 19), this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<TrackEntry>
                // Results of a request that has since been replaced are dropped.
                if (version == controller.lastPosMs) {
                    // With no player attached the track list is skipped, but the selection below
                    // is still checked and selectTrack does nothing through the safe call.
                    val player = controller.player
                    if (player != null) {
                        player.setTracks(
                            list.map {
                                // Each entry must have a url or the mapping throws; a missing
                                // label or language becomes an empty string.
                                TrackInfo(it.id, it.url!!, it.kind, it.label ?: "", it.language ?: "")
                            }
                        )
                    }
                    val track = request.config.settings.track
                    val selected = if (track is SelectedTrack) track else null
                    if (selected != null) {
                        // A configured track is selected only if its id is in the loaded list:
                        // with ids 4 and 7 loaded, a saved 7 is selected and a saved 9 is ignored.
                        val match = if (list.any { it.id == selected.id }) selected else null
                        if (match != null) {
                            controller.player?.selectTrack(match.id)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val item = request.item
                    label = 1
                    // Kind 1 only forwards to loadItem and returns Unit or the suspended marker.
                    if (PlaybackController.loadItem(controller, item, version, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val repository = controller.repository
                val flow = controller.trackListState
                // Steps for kind 2: label 0 calls loadAll, 1 calls restore, 2 calls loadSelection
                // and 3 applies the selection; a resume enters at the step after the one that
                // suspended.
                if (label == 0 || label == 1) {
                    val loaded: Any?
                    if (label == 0) {
                        ResultKt.throwOnFailure(result)
                        val store = repository.store
                        label = 1
                        loaded = store.loadAll(this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }
                    val list = loaded as List<*>
                    // Example: a request with version 5, after a newer one has set lastPosMs to 6,
                    // drops its list and leaves isLoadingTracks as the newer request set it.
                    if (version == controller.lastPosMs) {
                        while (true) {
                            val old = flow.value
                            val state = old as PlayerStateValue
                            // The flag is set only after loadAll succeeds, so a loadAll failure,
                            // which is raised outside the try, leaves no flag to clear.
                            if (flow.compareAndSet(old, state.copy(tracks = list, isLoadingTracks = true))) {
                                break
                            }
                        }
                    }
                } else if (label != 2 && label != 3) {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 1) {
                        label = 2
                        // If restore completes without suspending, label is already 2 and control
                        // falls through to loadSelection.
                        if (PlaybackController.restore(controller, this) == suspended) {
                            return suspended
                        }
                    } else if (label == 2) {
                        ResultKt.throwOnFailure(result)
                    }
                    val selection: Any?
                    if (label == 2) {
                        val store = repository.store
                        val item = request.item
                        label = 3
                        selection = store.loadSelection(item, this)
                        if (selection == suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                        selection = result
                    }
                    val trackSelection = selection as TrackSelection
                    if (version == controller.lastPosMs) {
                        while (true) {
                            val old = flow.value
                            val state = old as PlayerStateValue
                            if (flow.compareAndSet(
                                    old,
                                    state.copy(
                                        trackOptions = trackSelection.options,
                                        selectedTrack = trackSelection.selected
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // The loading flag is cleared on failure as well.
                    if (version == controller.lastPosMs) {
                        while (true) {
                            val old = flow.value
                            val state = old as PlayerStateValue
                            if (flow.compareAndSet(old, state.copy(isLoadingTracks = false))) {
                                break
                            }
                        }
                    }
                    // The failure is rethrown after the flag is reset, so the caller still sees
                    // it.
                    throw e
                }
                // On success the flag is reset under the same version check as on failure.
                if (version == controller.lastPosMs) {
                    while (true) {
                        val old = flow.value
                        val state = old as PlayerStateValue
                        if (flow.compareAndSet(old, state.copy(isLoadingTracks = false))) {
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val item = request.item
                    label = 1
                    // Kind 3 and any other kind behave exactly like kind 1.
                    if (PlaybackController.loadItem(controller, item, version, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
