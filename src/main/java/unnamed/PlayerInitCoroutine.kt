/*
 * Backend changes run one at a time under the pendingCommands mutex, and a request is dropped when
 * the controller is closed or its version no longer equals the session id. switchBackend stops
 * playback, builds the Exo or mpv engine, binds its surface, bumps the state revision and reloads
 * the current request. notifyBackendSwitch only stops playback and passes the backend to the track
 * listener.
 */
package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun PlaybackController.switchBackend(backend: PlayerBackend, version: Long) {
    pendingCommands.withLock {
        if (closed || version != sessionId) return
        stopPlayback()
        // Stopping suspends, so the session may have been closed or replaced meanwhile.
        val isClosed = closed
        val app: CapyApplication = eventBus.application
        if (isClosed || version != sessionId) return
        val c = if (backend == PlayerBackend.EXO) {
            ExoPlaybackEngine(app)
        } else {
            MpvPlayerCore(app)
        }
        player = c
        bindSurface(c)
        state.update {
            it.copy(isPlaying = false, activeBackend = backend, revision = it.revision + 1L)
        }
        // UNDISPATCHED runs runResumePlayback in this coroutine up to its first suspension, before
        // loadRequest is called.
        resumeJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { runResumePlayback(c) }
        loadRequest(request, autoPlay = !released, resetUrlIndex = !released, preferCachedVariant = true)
    }
}

internal suspend fun PlaybackController.notifyBackendSwitch(backend: PlayerBackend, version: Long) {
    pendingCommands.withLock {
        if (closed || version != sessionId) return
        stopPlayback()
        if (closed || version != sessionId) return
        trackListener?.let {
            resetSurface()
            it.onBackendSwitch(backend)
        }
    }
}
