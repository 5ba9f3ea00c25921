/*
 * Runs one load attempt for a media request through the controller's player. It waits for an
 * optional earlier job, resolves the media and its settings, hands the built media item to the
 * player and starts playback. After resolving, checks that `position` still equals
 * `viewModel.loadPosition` let a newer load supersede this one without touching state. The shared
 * `state` flow first receives the resolved media, then loading is cleared and options and restart
 * count are set; failures record an error instead.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PlayerLoadCoroutine(
    private val initialRequest: PlayerMedia,
    private val task: JobElement?,
    private val viewModel: PlaybackController,
    private val position: Long,
    private val shouldRetry: Boolean,
    private val isPlaying: Boolean,
    private val listener: PlaybackListener2?,
    private val forceResolve: Boolean,
    private val fallbackRequest: PlayerMedia?,
    private val previousLoadState: LoadState?,
    private val startLoadTime: Long,
    private val isReady: Boolean,
    private val timeout: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.state

        // Media whose key is released again if loading ends before it is applied.
        val updatedReq = Ref.ObjectRef<PlayerMedia?>()

        updatedReq.element = initialRequest
        // Set by the resolve step once playback has been handed over.
        val startPlay = Ref.BooleanRef()

        try {

            task?.awaitReady()

            // Any backend other than MPV is reported as "exo".
            val backend = if (viewModel.uiState.value.backend == PlayerBackend.MPV) "mpv" else "exo"

            val localSettings = viewModel.settingsStore.load()

            val (media, mediaSettings) = coroutineScope(
                MediaResolveBlock(
                    forceResolve,
                    fallbackRequest,
                    initialRequest,
                    listener,
                    viewModel,
                    previousLoadState,
                    localSettings,
                    backend,
                    position,
                    startPlay,
                    updatedReq,
                    null
                )
            )

            // A newer load has been started in the meantime.
            if (position != viewModel.loadPosition) return

            val start = SystemClock.elapsedRealtime()

            viewModel.resetPlayback()

            // Load state is keyed by the resolved media's key, which also becomes `loadedKey` once
            // the player is attached.
            viewModel.loadState = LoadState(media.getResolved().key)

            stateFlow.update { current -> current.copy(media = media) }
            // From here on the media counts as applied, so the finally block no longer evicts its
            // cached settings.
            updatedReq.element = null

            val mediaItem = media.buildMediaItem(
                mediaSettings,
                shouldRetry
            )

            // Returning here still runs the finally block, so the listener may be forwarded.
            val player = viewModel.player ?: return
            // Cleared while the item is swapped; it is only set again after the second staleness
            // check passes.
            viewModel.loadedKey = null
            // A full load happens only when the player reports it could not update the current
            // item in place.
            if (!player.updateMediaItem(mediaItem)) {
                player.loadMediaItem(mediaItem)
            }

            if (position != viewModel.loadPosition) return

            // Launched in the outer scope so reporting runs alongside the rest; it gets both the
            // overall start time and the post-resolve start.
            scope.launch(
                block = PlaybackReportBlock(viewModel, backend, listener, startLoadTime, start, null, 1)
            )
            viewModel.loadedKey = media.getResolved().key
            viewModel.attachPlayer(player)
            viewModel.observePlaybackState(player.playbackState.updates)
            viewModel.observeTracks(player.tracks)

            val newSettings = viewModel.settingsStore.load()

            // Settings changed while resolving: reapply them to the player.
            if (newSettings !== localSettings) {

                val settings = mediaItem.settings

                val context = viewModel.host.context

                // Settings are rebuilt on the IO dispatcher before being applied to the player.
                val applied = withContext(
                    Dispatchers.IO,
                    SuspendAction3(
                        context,
                        newSettings,
                        backend,
                        viewModel.sourceName,
                        null,
                        23
                    )
                )

                viewModel.applyMpvSettings(player, settings, applied)
            }

            val current = stateFlow.value
            // A pending speed takes precedence over the current one.
            player.setSpeed(current.pendingSpeed ?: current.speed)
            player.setVolume(viewModel.currentVolume())
            // Playback starts unless the controller is paused with no resume requested.
            if (!viewModel.isPaused || viewModel.resumeRequested) {
                player.play()
            }

            viewModel.startProgressUpdates(player)

            stateFlow.update { value ->
                val options = playerOptionsOf(newSettings)
                // Counts a restart only when ready and the session matches `timeout`; for example
                // 2 becomes 3.
                val restarts = if (isReady && viewModel.sessionId == timeout) {
                    value.restartCount + 1L
                } else {
                    value.restartCount
                }
                value.copy(isLoading = false, playerOptions = options, restartCount = restarts)
            }

            viewModel.startPlayback(media, position, isPlaying)
        } catch (e: CancellationException) {
            // Rethrown so cancellation is never shown as a load error.
            throw e
        } catch (e: Exception) {
            // Only the still-current load may publish an error; existing media is kept, else the
            // fallback request is shown.
            if (position == viewModel.loadPosition) {
                stateFlow.update { value ->
                    val message = errorMessageOf(e)
                    value.copy(
                        media = value.media ?: fallbackRequest,
                        isLoading = false,
                        error = message
                    )
                }
            }
        } finally {
            updatedReq.element?.let {
                viewModel.settingsStore.cache()
                    .evict(it.getResolved().key)
            }
            // The event is forwarded only if the resolve step never handed over playback.
            listener?.let { if (!startPlay.element) viewModel.forwardEvent(it) }
        }
    }
}
