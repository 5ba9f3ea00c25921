/*
 * Runs player sessions and feeds their progress to watch-history sync. launch chooses an engine,
 * registers a PlaybackController through obtainSession and only then starts the matching player
 * activity. Each controller's scope ending removes it from the session map and marks its id idle
 * again. Progress reports go through syncEvents, where enqueue merges queued in-progress reports
 * per sync key, and completeWatch writes them one at a time under saveMutex. Trakt scrobbles go
 * through syncRequests. stopAll ends all of this: it rejects new sessions, releases and awaits
 * every controller, then closes both channels so their consumer loops finish.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.model.ContentKind
import com.renvorio.capyplayer.tv.player.activity.ExoActivity
import com.renvorio.capyplayer.tv.player.activity.MpvActivity
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PlaybackManager(
    private val context: CapyApplication,
    val repository: PlaybackResolver,
    val scope: CoroutineScope,
    val watchStore: StateFlow<*>,
    val remoteSource: CacheRequest
) {
    /** The application the sessions play in. */
    val app: CapyApplication get() = context

    /** The repository, as the item loads name it (resolver.provider). */
    val resolver: PlaybackResolver get() = repository

    @JvmField val lock: CoroutineScope2 = object : CoroutineScope2 {
        override val coroutineContext: ExecutionContext get() = CoroutineContext.of(scope.coroutineContext)
    }
    /**
     * Starts true and is set to false only by stopAll; launch and obtainSession refuse to work
     * once it is false.
     */
    private val running = MutableStateFlow(true)
    val runningFlow: StateFlow<Boolean> = running.asStateFlow()
    /**
     * Session id to controller. Entries are removed only when that controller's scope completes,
     * and only if the entry still holds that same controller.
     */
    private val sessions = linkedMapOf<String, PlaybackController>()
    /**
     * Both channels are unlimited, so trySend never suspends; after stopAll closes them, sends
     * fail and the result is ignored.
     */
    val syncRequests = Channel<ValueHolder2>(Channel.UNLIMITED)
    val syncEvents = Channel<ValueHolder2>(Channel.UNLIMITED)
    /**
     * Sync key to the holder of its queued in-progress report; guarded by
     * synchronized(pendingUpdates), shared by enqueue and the syncEvents consumer.
     */
    private val pendingUpdates = linkedMapOf<String, ValueHolder2>()
    /** The queued Trakt scrobble of each scrobble session still in progress (ControllerInvoker kind 1); guarded by synchronized(items). */
    @JvmField val items = linkedMapOf<Any?, Any?>()
    /**
     * Serialises completeWatch, so two progress writes never overlap.
     */
    val saveMutex = Mutex()
    /** The scrobble session id of each tracking key, from its START until its STOP. */
    @JvmField val episodeState = linkedMapOf<Any?, Any?>()

    init {
        // Processes queued scrobbles one at a time; collection ends when stopAll closes
        // syncRequests.
        scope.launch {
            syncRequests.consumeAsFlow()
                    .buffer(Channel.UNLIMITED)
                    .collect { scrobble(it) }
        }
        // A StateFlow replays its current value, so this runs once at start and again each time
        // the flow reports true; every open session reloads its source.
        scope.launch {
            running.collect { active ->
                if (!active) return@collect
                sessions.values.forEach { it.reloadSource() }
            }
        }
        // Snapshot of the settings that require open sessions to reload when they change.
        var signature: List<Boolean?> = listOf(
                repository.settingsHolder.state.value.mediaServers,
                repository.settingsHolder.state.value.showLocalMedia
        )
        // The first emission is the current settings, which equal the snapshot, so nothing reloads
        // at start. If showLocalMedia later flips from false to true, the lists differ, the
        // snapshot is replaced and every open session reloads.
        scope.launch {
            repository.settingsHolder.state.collect { settings ->
                val current = listOf(settings.mediaServers, settings.showLocalMedia)
                if (current != signature) {
                    signature = current
                    sessions.values.forEach { it.reloadSource() }
                }
            }
        }
        scope.launch {
            for (event in syncEvents) {
                // Read under the same lock as enqueue, because enqueue may swap in a newer report
                // while the event waits in the channel.
                // Once taken, the event can no longer be replaced: its key is cleared, so the next
                // progress report is queued as a new event.
                val update = synchronized(pendingUpdates) {
                    val taken = event.value as WatchUpdate
                    // The identity check keeps a newer holder registered under the same key if
                    // enqueue has already queued one.
                    taken.playback.syncKey?.let { if (pendingUpdates[it] === event) pendingUpdates.remove(it) }
                    taken
                }
                // Channel events are written with forward and silentSuccess both false.
                completeWatch(update, false, false)
            }
        }
    }

    suspend fun stopAll() {
        running.value = false
        // Copies the controllers first, because each completion handler removes its entry from
        // sessions.
        val controllers = sessions.values.toList()
        controllers.forEach(PlaybackController::release)
        // Waits until every controller scope has finished, so their final reports are enqueued
        // before the channels close.
        controllers.forEach {
            it.scope.coroutineContext[Job]?.join()
        }
        // Closing ends the for-loop and the flow collection in init after any buffered items are
        // handled.
        syncEvents.close()
        syncRequests.close()
    }

    /** Queues a Trakt scrobble (the channel is unlimited: it fails only once stopAll closed it). */
    fun sendSyncRequest(holder: ValueHolder2) {
        syncRequests.trySend(holder)
    }

    /** Sends a queued scrobble to Trakt; once taken, a newer progress report of its session is queued anew. */
    private suspend fun scrobble(holder: ValueHolder2) {
        val update = synchronized(items) {
            val taken = holder.value as SessionUpdate
            // Unregisters only the holder this scrobble came from, so a newer one stored for the
            // same session stays.
            if (items[taken.sessionId] === holder) items.remove(taken.sessionId)
            taken
        }
        // Without a TraktSyncManager the scrobble is dropped.
        val sync = repository.syncManager as? TraktSyncManager ?: return
        val event = update.event
        // Every event type other than STOP is reported as PLAYING.
        val state = if (event.type == PlaybackEvent.STOP) PlayStatus.State.STOP else PlayStatus.State.PLAYING
        try {
            sync.scrobble(update.sessionId, update.item, PlayStatus(state, event.paused, event.positionMs, event.durationMs), update.authEpoch)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // The failure is on the Trakt snapshot already; the log keeps it too.
            syncRemote(this, "trakt", event, e.message ?: e.toString())
        }
    }

    fun getContext(): CapyApplication {
        return context
    }

    fun launch(context: Context, request: LoadState) {
        if (!running.value) return
        // A request without an engineType falls back to the stored playerEngineType, and then to
        // "exoPlayer".
        val preferred = request.engineType
                ?: repository.getPlayerSettings().getString("playerEngineType", "exoPlayer")
        // Matching is trimmed and case-insensitive: " MediaKit" becomes "mediakit" and picks MPV;
        // any other value, including "exoPlayer", picks EXO.
        val engine = when (preferred.trim().lowercase()) {
            "mpv", "mediakit" -> PlayerBackend.MPV
            else -> PlayerBackend.EXO
        }
        val session = UUID.randomUUID().toString()
        // The activity starts only after the controller is registered; if obtainSession throws, no
        // activity is opened.
        scope.launch {
            obtainSession(session, request, engine)
            context.startActivity(buildIntent(context, session, request, engine))
        }
    }

    suspend fun obtainSession(
        sessionId: String,
        request: LoadState,
        engine: PlayerBackend
    ): PlaybackController {
        if (!running.value) throw CancellationException("Player runtime is closed")
        remoteSource.markBusy(sessionId)
        // Checks again after markBusy because stopAll may have run while it suspended; the busy
        // mark is undone before throwing.
        if (!running.value) {
            remoteSource.markIdle(sessionId)
            throw CancellationException("Player runtime is closed")
        }
        // An id that is already registered returns its existing controller instead of creating a
        // second one.
        return sessions[sessionId] ?: PlaybackController(
                this,
                sessionId,
                request,
                engine
        ).also {
            sessions[sessionId] = it
            // The session ends with its controller's scope (release, when the player closes): it leaves the map and playback is idle again.
            it.scope.coroutineContext[Job]?.invokeOnCompletion { _ ->
                scope.launch {
                    // Compared by identity, so a different controller later stored under this id
                    // is not removed.
                    if (sessions[sessionId] === it) sessions.remove(sessionId)
                    remoteSource.markIdle(sessionId)
                }
            }
        }
    }

    suspend fun completeWatch(update: WatchUpdate, forward: Boolean, silentSuccess: Boolean) {
        // Only one progress report is written at a time.
        return saveMutex.withLock {
            // An update without an event writes nothing, but it still waits for the mutex.
            val event = update.event ?: return@withLock
            val playback = update.playback
            // The kind is EPISODE whenever the playback has an episode, otherwise MOVIE.
            val identity = MediaIdentity(
                    playback.toSourceRef(),
                    playback.itemId,
                    if (playback.episode != null) ContentKind.EPISODE else ContentKind.MOVIE
            )
            updateWatched(update) {
                repository.reportWatched(identity, update, event, forward, silentSuccess)
            }
        }
    }

    suspend fun isSameContent(resource: MediaServerResource): Boolean {
        // A failed lookup counts as a mismatch. A cancellation is rethrown only if this coroutine
        // itself is no longer active.
        val current = try {
            repository.resourceStore.findResource(resource.id)
        } catch (ce: CancellationException) {
            if (!coroutineContext.isActive) throw ce
            return false
        } catch (e: Exception) {
            return false
        }
        // Resources match when every listed field is equal; any difference, such as a changed
        // token, blocks the write.
        return resource.progressFields() == current.progressFields()
    }

    fun enqueue(update: WatchUpdate) {
        synchronized(pendingUpdates) {
            // Reports without a sync key are never merged; each one is sent as its own event.
            val ticker = update.playback.syncKey
            val previous = ticker?.let(pendingUpdates::get)
            // A queued in-progress report for the same key is replaced by the newest one.
            if (ticker != null && update.event.isInProgress && previous != null) {
                // For example, two PROGRESS reports for key K arrive while K's first event is
                // still queued. The second overwrites that holder's value, and no new event is
                // sent.
                previous.value = update
                return
            }
            val event = ValueHolder2(update)
            if (ticker != null) {
                // A report that is not in progress (paused, erroring or another type) clears the
                // key, so the next progress report starts a new event.
                if (update.event.isInProgress) pendingUpdates[ticker] = event
                else pendingUpdates.remove(ticker)
            }
            // Sent while still holding the lock, so the consumer cannot take the event before its
            // key is registered.
            syncEvents.trySend(event)
        }
    }

    suspend fun updateWatched(update: WatchUpdate, action: suspend () -> Unit) {
        val sourceResource = update.resource
        val playback = update.playback
        // The write needs a resource that matches the playback's resourceId.
        if (sourceResource == null || sourceResource.id != playback.resourceId) return
        // Resources that are not local must also still match the stored configuration.
        if (!isLocalResourceId(playback.resourceId) &&
                        !isSameContent(sourceResource)
        ) return
        try {
            action()
        } catch (ce: CancellationException) {
            // As in isSameContent, a cancellation while the coroutine stays active ends the write
            // quietly.
            if (!coroutineContext.isActive) throw ce
            return
        } catch (e: Exception) {
            // Failures are only logged; they never reach the caller.
            syncLocal(update, localized("本机观看状态更新失败", "Failed to update the local watched status"))
        }
    }

    private suspend fun syncLocal(update: WatchUpdate, message: String) {
        try {
            val log = repository.preferenceStore ?: return
            // An update without an event is logged under the type name EXIT.
            log.append("player:sync:local", "${update.event?.type?.name ?: "EXIT"}: $message")
        } catch (ce: CancellationException) {
            if (!coroutineContext.isActive) throw ce
            return
        } catch (e: Exception) {
            // Logging failures are ignored.
        }
    }

    companion object {
        private fun MediaServerResource.vals(): List<*> = listOf(
                address,
                port,
                secure,
                token,
                apiKey,
                userId,
                url,
                hostOverride,
                getDefaultRoute(),
                selected
        )

        private fun MediaServerResource.progressFields(): List<*> = listOf(
                name,
                type,
                address,
                port,
                secure,
                token,
                apiKey,
                userId,
                hostOverride,
                selected,
                accessKey,
                sessionId,
                serviceName,
                resourceNames
        )

        suspend fun syncRemote(manager: PlaybackManager, tag: String, event: ShaderTarget, detail: String) {
            // Logging is skipped when there is no preference store; entries are keyed
            // "player:sync:" plus the tag.
            val log = manager.repository.preferenceStore ?: return
            try {
                log.append("player:sync:$tag", "${event.type.name}; paused=${event.paused}: $detail")
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                // Logging failures are ignored.
            }
        }

        @JvmStatic
        fun isInProgress(target: ShaderTarget?): Boolean = target.isInProgress

        private val ShaderTarget?.isInProgress: Boolean
            @JvmName("inProgressOf")
            get() = this != null && type == PlaybackEvent.PROGRESS && !paused && error == null

        @JvmStatic
        fun buildIntent(
                context: Context,
                sessionId: String,
                request: LoadState,
                engine: PlayerBackend
        ): Intent {
            // The engine picks the activity class; the session id and the JSON-encoded request
            // travel as extras.
            return Intent(
                    context,
                    if (engine == PlayerBackend.EXO) ExoActivity::class.java else MpvActivity::class.java
            )
                    .putExtra("sessionId", sessionId)
                    .putExtra("request", Json.encodeToString(request))
        }
    }
}
