/*
 * Syncs the identity and starts playback loading. syncIdentity writes the error and clears
 * showLoading only while sessionId still equals store.sequenceId, so a superseded request leaves
 * the state alone. startPlayback launches background work in the given scope. It reloads the
 * timeline when the channel key differs or no items exist, and otherwise reuses the current one.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun syncIdentity(
    store: SyncStore,
    identity: Identity,
    refreshing: Boolean,
    sessionId: Long,
    appState: PlayerUiState,
) {
    try {
        store.repository.sync(identity, refreshing)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the latest request may change the state
        if (sessionId != store.sequenceId) return
        store.mutableState.update {
            it.copy(
                section = appState.section,
                errorMessage = errorText(e)
            )
        }
    } finally {
        // A finally block runs on success, error and cancellation, so the latest request always
        // clears the loading flag.
        if (sessionId == store.sequenceId) {
            store.mutableState.update {
                it.copy(showLoading = false)
            }
        }
    }
}

suspend fun startPlayback(
    launch: CoroutineScope,
    sess: PlaybackController,
    target: PlayerMedia,
    localRequestId: Long,
    refreshing: Boolean
) {
    if (!refreshing) {
        launch.launch { sess.syncRemoteIfNeeded() }
    }
    launch.launch { sess.syncPeerListIfNeeded(false) }

    val key = target.resolved.details.run { name?.let { em4(CacheKeyId(id), it) } }
    // A missing name gives a null key, which always forces a reload, as do a different channel and
    // an empty item list.
    if (key == null || key != sess.channelKey || sess.stateFlow.state.value.items.isEmpty()) {
        launch.launch {
            sess.ensureTimelineLoaded(
                seedControl = target,
                explicitChannelConfig = key,
                refreshTimeline = true
            )
        }
    } else {
        sess.loadJob?.e0()
        if (localRequestId == sess.currentRequestId) sess.playNextEpisodeIfEnabled()
    }

    // The my-list and identity loads are skipped when refreshing; their jobs are kept on sess.
    if (!refreshing) {
        sess.myListJob = launch.launch {
            sess.loadMyListIfNeeded(false)
        }
        sess.identityJob = launch.launch {
            sess.ensureIdentityEntry()
        }
    }
}
