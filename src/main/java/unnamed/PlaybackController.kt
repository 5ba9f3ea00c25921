package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * One player session, created by PlaybackManager.obtainSession and looked up by the player
 * activity through its id: it resolves the request through the binder of the item's source,
 * holds the engine the activity plays on (player), and reports the playback to the manager.
 *
 * sessionId counts the loads; work begun for an older load checks it and stops.
 */
class PlaybackController(
    @JvmField val playbackManager: PlaybackManager,
    @JvmField val sessionKey: String,
    @JvmField var request: LoadState,
    @JvmField val backend: PlayerBackend,
) {
    /** A child of the manager's scope: stopAll joins it, release cancels it. */
    val scope: CoroutineScope = playbackManager.scope.coroutineContext.let {
        CoroutineScope(it + SupervisorJob(it[Job]))
    }

    /** The request as it is played now; the engine switch relaunches the activity with it. */
    @JvmField var loadState: LoadState = request

    @JvmField var sessionId = 0L

    @JvmField var closed = false

    /** Serialises engine changes with other queued commands. */
    @JvmField val pendingCommands = Mutex()

    /** The engine, set by the activity once its surface exists. */
    @JvmField var player: PlaybackSession? = null

    /** The media server resource the item is played from, once resolved. */
    @JvmField var resource: MediaServerResource? = null

    /** What the binder resolved the request to; null while loading or after a failure. */
    val resolved = MutableStateFlow<Any?>(null)

    val loading = MutableStateFlow(false)

    val error = MutableStateFlow<String?>(null)

    /** Player settings changed in this session (the player menu), over the stored ones. */
    val sessionSettings = MutableStateFlow<Map<String, JsonElement>>(emptyMap())

    /** The player settings the panels read (settings.snapshot()): this session's values over the defaults. */
    @JvmField val settings = SessionSettings(sessionSettings)

    private var loadJob: Job? = null

    private var started = false

    init {
        reloadSource()
    }

    /** The manager, whose app the session's media is resolved in. */
    val app: PlaybackManager get() = playbackManager

    /** Where this session's playback logs are written. */
    val logDir: java.io.File get() = java.io.File(playbackManager.app.filesDir, "playback-logs")

    /** The engine session prepared for the media (the engine once the activity has set it). */
    val lastSession: PlaybackSession? get() = player

    val released: Boolean get() = closed

    /** The current load, as the session's background work compares it. */
    val requestId: Long get() = sessionId

    /** The preloads running now, by name ("episodes", "preload"). */
    val preloading = MutableStateFlow<Set<String>>(emptySet())

    /** The episodes loaded ahead for the episode list. */
    val episodes = MutableStateFlow<List<MediaItem>>(emptyList())

    /** The item to play next, kept ready so it starts at once. */
    val nextItem = MutableStateFlow<MediaItem?>(null)

    /** Plays what was resolved on the prepared engine session: the session's resolved value is it. */
    fun startSession(session: PlaybackSession, resolved: Any?) {
        if (closed || player !== session) return
        this.resolved.value = resolved
    }

    /** Runs block as the preload named name, unless a newer load began; it is listed in preloading meanwhile. */
    suspend fun loadPreload(name: String, requestId: Long, block: suspend () -> Unit) {
        if (requestId != sessionId || closed) return
        preloading.update { it + name }
        try {
            block()
        } finally {
            preloading.update { it - name }
        }
    }

    /** Loads the episodes of source for request, kept when the load is still the current one. */
    suspend fun preload(source: EpisodeSource, requestId: Long, request: FetchPolicy) {
        val loaded = source.load(request)
        if (requestId == sessionId) episodes.value = loaded
    }

    /** Keeps item ready as the next one to play, when the load is still the current one. */
    fun prefetch(item: MediaItem, scope: CoroutineScope, requestId: Long) {
        if (requestId == sessionId && scope.coroutineContext[Job]?.isActive != false) nextItem.value = item
    }

    /** Resolves the request again, dropping whatever an older load still does. */
    fun reloadSource() {
        if (closed) return
        val generation = ++sessionId
        loadJob?.cancel()
        loadJob = scope.launch { load(generation) }
    }

    private suspend fun load(generation: Long) {
        loading.value = true
        error.value = null
        try {
            val binder = playbackManager.repository.binderFor(request.timeline)
                ?: throw IllegalStateException("No source can play items of ${request.timeline.serverId}")
            val result = binder.load(request)
            val found = try {
                playbackManager.repository.resourceStore.findResource(request.timeline.serverId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Without its resource, the playback still runs; its reports are dropped.
                null
            }
            if (generation != sessionId) return
            resource = found
            // Reports go out under the request as the source filled it in (its play session).
            if (result is SearchOptions) request = request.copy(timeline = result.request)
            resolved.value = result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (generation == sessionId) error.value = e.message ?: e.toString()
        } finally {
            if (generation == sessionId) loading.value = false
        }
    }

    /** The picture's aspect mode, as the session's "aspectRatioMode" setting holds it (0 fit ... 4 fit the height). */
    fun aspectMode(): AspectMode =
        AspectMode.values().getOrElse(settings.snapshot().getInt("aspectRatioMode", 0)) { AspectMode.FIT }

    fun putSetting(key: String, value: Number) {
        sessionSettings.update { it + (key to JsonPrimitive(value)) }
    }

    /** The position of the engine, or where the request starts while none plays. */
    fun getPositionMs(): Long = player?.position ?: request.timeline.startPosition

    fun getDurationMs(): Long = player?.durationMs ?: 0L

    /**
     * Queues a watch report of the current position. A report past 90% of the duration marks the
     * item watched.
     */
    fun report(event: PlaybackEvent, paused: Boolean, message: String?) {
        val position = getPositionMs()
        val duration = getDurationMs()
        val nearEnd = duration > 0L && position.toDouble() / duration >= 0.9
        if (event == PlaybackEvent.START) started = true
        loadState = request.copy(timeline = request.timeline.copy(startPosition = position))
        playbackManager.enqueue(
            WatchUpdate(request.timeline, ShaderTarget(event, position, duration, paused, nearEnd, message), System.nanoTime(), resource)
        )
    }

    /** Ends the session: a started playback reports its stop, then the session's work is cancelled. */
    fun release() {
        if (closed) return
        if (started) report(PlaybackEvent.STOP, true, null)
        closed = true
        player = null
        scope.cancel()
    }
}

/** A player session's settings as the panels read them: its values (PlaybackController.putSetting) as a snapshot. */
class SessionSettings(private val values: kotlinx.coroutines.flow.StateFlow<Map<String, JsonElement>>) {
    fun snapshot(): SettingsSnapshot =
        SettingsBundle(512, false, false, null, null, null, false, null, null, null, kotlinx.serialization.json.JsonObject(values.value))
}
