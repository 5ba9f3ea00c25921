package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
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

    /** The player settings the panels read (settings.snapshot()): this session's values over the stored ones. */
    @JvmField val settings = SessionSettings(sessionSettings, playbackManager.repository.playerSettings)

    var loadJob: Job? = null
        private set

    /** The playback last resolved for an item (an item load reuses it while it is the one the session shows). */
    @JvmField var preparedPlayback: PreparedPlayback? = null

    /** What the engine has prepared now (state.value.prepared). */
    @JvmField val session = PreparedSession()

    val resolver: PlaybackResolver get() = playbackManager.repository

    /** The options item loads resolve with (null: the resolver's defaults). */
    @JvmField var playbackOptions: PlaybackOptions? = null

    /** Publishes a playback an item load resolved. */
    fun onResolved(playback: ResolvedPlayback): ResolvedPlayback {
        resolved.value = playback
        return playback
    }

    /** Whether the playback's start was reported and its stop not yet (its progress is reported). */
    var started = false
        private set

    init {
        reloadSource()
    }

    /** The manager, whose app the session's media is resolved in. */
    val app: PlaybackManager get() = playbackManager

    /** Where this session's playback logs are written (the log manager's folder). */
    val logDir: java.io.File get() = java.io.File(playbackManager.app.filesDir, "playback_logs")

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

    /**
     * J40's preload of item, the episode to play next (CoroutineTask kind 8): its playback is resolved now and kept, with
     * the item, for its start, when the load is still the current one. A failed preload leaves it to its regular load.
     */
    suspend fun prefetch(item: MediaItem, scope: CoroutineScope, requestId: Long) {
        val next = requestFor(item)
        val result = try {
            playbackManager.repository.binderFor(next.timeline)?.load(next)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (requestId == sessionId && scope.coroutineContext[Job]?.isActive != false && result is SearchOptions) {
            nextItem.value = item
            preloaded = next to result
        }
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
            val result = preloaded?.takeIf { it.first == request }?.also { preloaded = null }?.second ?: binder.load(request)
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

    fun putSetting(key: String, value: Any?) = setSetting(key, value)

    /** Sets the settings of a panel's group ("enhancement", "subtitle-style") together: each key to its value. */
    fun sendSettings(group: String, values: Map<*, *>) = values.forEach { (key, value) -> setSetting(key as String, value) }

    /** The subtitle style panel's Restore defaults (J52): the settings its rows set, back to their defaults (PlayerSettings). */
    fun resetSubtitleStyle() = sendSettings("subtitle-style", listOf(
        "subtitleDelaySeconds", "subtitleScale", "subtitlePosition", "subtitleColor", "subtitleBorderSize", "subtitleShadowOffset",
        "subtitleBold", "subtitleOverrideMode", "subtitleMpvAssOverrideMode", "subtitleSecondaryScale", "subtitleSecondaryPosition",
        "subtitleSecondaryDelaySeconds", "subtitleSecondaryMpvAssOverrideMode",
    ).associateWith { key -> (PlayerSettings.settingDefinitions.first { (it as PlayerSetting).key == key } as PlayerSetting).defaultValue })

    /** The position of the engine, or where the request starts while none plays. */
    fun getPositionMs(): Long = player?.position ?: request.timeline.startPosition

    fun getDurationMs(): Long = player?.durationMs ?: 0L

    /**
     * Reports the playback of the media shown at its current position (ControllerInvoker kind 1,
     * the report's reference): a watch report for its server (one past 90% of the duration marks
     * the item watched) and, with Trakt sync on, a scrobble. False when no media is loaded.
     */
    fun report(event: PlaybackEvent, paused: Boolean, message: String?): Boolean {
        if (event == PlaybackEvent.START) started = true else if (event == PlaybackEvent.STOP) started = false
        pauseReported = paused && event == PlaybackEvent.PROGRESS
        reportedAt = android.os.SystemClock.uptimeMillis()
        loadState = request.copy(timeline = request.timeline.copy(startPosition = getPositionMs()))
        return ControllerInvoker(3, this, PlaybackController::class.java, "report", "report(Lunnamed/PlaybackEvent;ZLjava/lang/String;)Z", 0, 0, 1)
            .invoke(event, paused, message) as Boolean
    }

    /** When the last report went out (uptime ms), and whether it told of a pause. */
    private var reportedAt = 0L
    private var pauseReported = false

    /**
     * The progress reports of a started playback, on the engine's ticks (PlayerEngineBinding): a pause (not while the
     * source loads or a seek moves) and the resume after it go out at once; while it plays, its position every 10 s.
     */
    fun syncProgress(playing: Boolean) {
        if (!started) return
        if (playing) {
            if (pauseReported || android.os.SystemClock.uptimeMillis() - reportedAt >= 10_000L) report(PlaybackEvent.PROGRESS, false, null)
        } else if (!pauseReported && !loading.value && !seekingState.value) {
            report(PlaybackEvent.PROGRESS, true, null)
        }
    }

    /**
     * The player screen's state: the panels read it, their actions replace it (PlayerUiState.with). Its preferences (field 20)
     * name the session's engine, which the header labels (PlayerUiKt.VideoInfoHeader).
     */
    @JvmField val state: qd6 = y33.p(PlayerUiState.initial().with(20, PlayerUiPreferences.DEFAULT.let {
        PlayerUiPreferences(backend, it.chapterMarkersEnabled, it.chapterMarkerSize)
    }))

    /** The state flow under the name the chapter list reads it (uiState.flow). */
    @JvmField val uiState = UiState(state)

    class UiState(@JvmField val flow: qd6)

    /** The phone font import of the subtitle style panel: the phone assistant's model, set by the player activity (none: the panel hides its entry). */
    @JvmField var fontImporter: MediaServerViewModel? = null

    /** Whether the subtitle style panel's font import dialog shows: the player's overlay draws it over the player (PlayerOverlayUi.controls). */
    @JvmField val fontImportShown = rc5.D(false)

    /** Sets field index of the screen state, retrying against concurrent updates. */
    fun updateState(index: Int, value: Any?) {
        while (true) {
            val current = state.value as PlayerUiState
            val next = current.with(index, value)
            skipSegment(next.playback.positionMs).let { next.skipType = it?.first; next.skipSegment = it?.second }
            if (state.compareAndSet(current, next)) return
        }
    }

    // The back key's layers (StateActionRunner kind 14): retry after an error, close a prompt,
    // collapse the on-screen display, hide the episode strip (detailsVisible), then a first press arms the exit (a second
    // one within the window exits).
    /** The screen state as the back key's handler writes it. */
    @JvmField val mutableState: qd6 = state

    /** The job that ends the "press Back again" window (null when none runs). */
    @JvmField var pendingJob: l53? = null

    /** Stops the "press Back again" window, if one runs. */
    fun cancelPending() {
        pendingJob?.g(null)
        pendingJob = null
    }

    /** Loads the source again after an error; reason says what asked for it. */
    fun retry(@Suppress("UNUSED_PARAMETER") request: Any?, @Suppress("UNUSED_PARAMETER") reason: String) = reloadSource()

    /** Closes the prompt shown without answering it. */
    fun dismissPrompt() = updateState(PlayerUiState.PENDING_PROMPT, null)

    /** Shows or hides the on-screen display. */
    fun setExpanded(expanded: Boolean) = updateState(PlayerUiState.OSD_VISIBLE, expanded)

    /** The latest download speed, sampled each second while the OSD shows (J60). */
    val bandwidth = MutableStateFlow(BandwidthSample(null, 0L))

    private var bandwidthJob: Job? = null

    /** The More panel's "OSD information" switch: shows or hides the OSD, and samples the network speed while it shows. */
    fun showOsd(visible: Boolean) {
        setExpanded(visible)
        bandwidthJob?.cancel()
        bandwidthJob = if (visible) scope.launch { NetworkSpeedCoroutine(bandwidth)(this) } else null
    }

    /** Leaves playback: stops and reports it (the screen then closes). */
    fun exit() = release()

    /** Opens the panel of the key (PlayerPanelsKt.playerPanel's keys); null closes it. */
    fun showPanel(panel: String?) = updateState(PlayerUiState.ACTIVE_DIALOG, panel)

    fun closePanel() = showPanel(null)

    /** The screen state as a read-only flow (the panels' actions read uiStateFlow.source). */
    @JvmField val uiStateFlow = ReadOnlyStateView(state)

    /** The screen's background jobs by key ("danmaku", "subtitle-download:<id>"); a new job of a key cancels the old one. */
    @JvmField val jobs: MutableMap<String, Job> = java.util.concurrent.ConcurrentHashMap()

    /** The section back leads to from the open panel (openSection's second argument). */
    @JvmField var parentSection: String? = null

    /** Opens the panel of the key (null closes it); back from it leads to parent. */
    fun openSection(panel: String?, parent: String) {
        parentSection = parent
        showPanel(panel)
    }

    /** The overlay panel shown over the player (null: none). */
    fun setOverlay(panel: String?) = showPanel(panel)

    /** A choice of a player option panel: the session setting of its key takes its value. */
    fun applyOption(option: PlayerOption) = setSetting(option.key, option.value)

    /** A menu action by key: "play" plays or pauses, any other key opens its panel. */
    fun handleAction(key: String) {
        if (key == "play") toggle() else showPanel(key)
    }

    /** What AI subtitles offer for the subtitle shown: an external (file) subtitle chosen is translated as a file; live translation is not offered here. */
    fun aiSubtitleMode(): AiSubtitleMode =
        if (uiValue().tracks.subtitleTracks.any { (it as UnifiedSubtitleTrack).selected && it.external }) AiSubtitleMode.TRANSLATE_FILE
        else AiSubtitleMode.UNAVAILABLE

    /** The AI entry of the subtitle panel: it opens the target language panel (back leads to the subtitle panel). */
    fun requestAiSubtitles() {
        if (aiSubtitleMode() != AiSubtitleMode.UNAVAILABLE) openSection("subtitle-ai", "subtitle")
    }

    fun setAiLanguage(language: AiLanguage?) = updateState(PlayerUiState.AI_LANGUAGE, language)

    /** Video enhancement (upscaling, SDR to HDR) runs on the MPV engine only. */
    fun supportsVideoEnhancement(): Boolean = backend == PlayerBackend.MPV && player is MpvPlayerCore

    /** Stores a player preference of this session (a map, as the danmaku display's record, or a value). */
    fun savePlayerPreference(key: String, value: java.io.Serializable) {
        sessionSettings.update { it + (key to toJson(value)) }
        bumpSettings()
    }

    /** Sets a player setting of this session (a switch, a choice, a number), tells the screen and stores it with the player settings. */
    fun setSetting(key: String, value: Any?) {
        val json = toJson(value)
        sessionSettings.update { it + (key to json) }
        bumpSettings()
        val host = (playbackManager.app.appState.value as? com.renvorio.capyplayer.tv.CapyApplication.ReadyState)?.container?.host ?: return
        scope.launch { runCatching { host.applyCommonEdit { PlayerSettings.updateSetting(it as PlayerState, key, json) ?: it } } }
    }

    private fun bumpSettings() {
        while (true) {
            val current = state.value as PlayerUiState
            if (state.compareAndSet(current, current.with(PlayerUiState.SETTINGS_VERSION, current.settingsVersion + 1))) return
        }
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> kotlinx.serialization.json.JsonNull
        is JsonElement -> value
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> kotlinx.serialization.json.JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        else -> JsonPrimitive(value.toString())
    }

    /** A choice the user made in a panel keeps the controls shown (their hide starts over with the next key). */
    fun markUserActivity() = updateState(11, true) // controlsShown

    fun setSpeed(speed: Double) {
        player?.setSpeed(speed)
        updateState(PlayerUiState.SPEED, speed)
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    /**
     * The intro or outro the position is in (J45) while skipping is on (autoSkipIntroOutro 1 a button, 2 by itself), as its
     * kind ("intro", "outro") and where it ends: the item's server markers (IntroStart to IntroEnd, CreditsStart to the end),
     * else the manual markers, else those of the preferred segment database (introOutroSource). Null elsewhere.
     */
    fun skipSegment(positionMs: Long): Pair<String, Long>? {
        if (settings.snapshot().getInt("autoSkipIntroOutro", 0) !in 1..2) return null
        val state = uiValue()
        val duration = getDurationMs().takeIf { it > 0L } ?: state.media?.item?.durationMs ?: 0L
        val chapters = state.media?.item?.chapters.orEmpty().filterIsInstance<Chapter2>()
        fun marker(type: String) = chapters.firstOrNull { it.markerType == type }?.startMs
        val manual = state.introOutroMarkers ?: databaseMarkers(state.media?.item)
        val introEnd = marker("IntroEnd") ?: manual?.introEnd
        val introStart = (if (marker("IntroEnd") != null) marker("IntroStart") else manual?.introStart) ?: 0L
        if (introEnd != null && positionMs >= introStart && positionMs < introEnd) return "intro" to introEnd
        val outroStart = marker("CreditsStart") ?: manual?.outroStart(duration)
        if (outroStart != null && positionMs >= outroStart && positionMs < duration) return "outro" to duration
        return null
    }

    /** The segment databases' client (SegmentFetchTask) and the markers found for the item and source last asked ("source:itemId"). */
    private val segmentRepository = EnhancementRepository()
    @Volatile private var databaseSegments: Pair<String, IntroOutroMarkers?>? = null

    /**
     * The intro and outro that the preferred segment database (IntroDB by IMDb id, TheIntroDB by TMDB id, TODB; an episode's
     * season and episode with them) holds for item: null while the one fetch an item and source makes runs, or when it failed.
     */
    private fun databaseMarkers(item: MediaItem?): IntroOutroMarkers? {
        val source = settings.snapshot().getString("introOutroSource", "off")
        if (item == null || source == "off") return null
        val key = source + ":" + item.identity.id
        val known = databaseSegments
        if (known != null && known.first == key) return known.second
        databaseSegments = key to null
        scope.launch {
            val series = item.identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.EPISODE
            val query = LinkedHashMap<String, Any?>()
            item.externalIds?.imdbId?.let { query["imdb_id"] = it }
            item.externalIds?.tmdbId?.let { query["tmdb_id"] = it }
            if (series) {
                query["season"] = item.seasonNumber ?: 0
                query["episode"] = item.episodeNumber ?: 0
            }
            val segments = runCatching { buildIntervalsTask(source, series, item, query, JsonObject(emptyMap()), segmentRepository) }.getOrNull()
                ?: return@launch
            fun first(kind: String, field: String) = (((segments[kind] as? JsonObject)?.get("intervals") as? kotlinx.serialization.json.JsonArray)
                ?.firstOrNull() as? JsonObject)?.get(field)?.let { (it as? JsonPrimitive)?.content?.toLongOrNull() }
            val name = mapOf("introdb" to "IntroDB", "theintrodb" to "TheIntroDB", "todb" to "TODB")[source] ?: source
            if (databaseSegments?.first == key) {
                databaseSegments = key to IntroOutroMarkers(first("intro", "start_ms"), first("intro", "end_ms"), name, first("outro", "start_ms"), null, name)
            }
        }
        return null
    }

    /** The Skip button: seeks to the end of the intro or outro the position is in. */
    fun skip() {
        val segment = skipSegment(getPositionMs()) ?: return
        seekTo(segment.second)
    }

    /** The segment ends skipped by themselves, each once an episode (playAdjacentEpisode clears them). */
    private val autoSkipped = HashSet<Long>()

    /** With autoSkipIntroOutro 2, skips an intro or outro the position has entered (PlayerEngineBinding's position ticks). */
    fun autoSkip() {
        if (settings.snapshot().getInt("autoSkipIntroOutro", 0) != 2) return
        val segment = skipSegment(getPositionMs()) ?: return
        if (autoSkipped.add(segment.second)) seekTo(segment.second)
    }

    /** The play/pause button: a playing engine pauses, a paused one plays. */
    fun toggle() {
        player?.togglePause()
    }

    /** Whether a seek is under way on the seek bar (ResumeDispatch kind 27 sets it). */
    val seekingState = MutableStateFlow(false)

    /** The seek bar starts (true) or ends (false) a seek. */
    fun setSeeking(seeking: Boolean) {
        seekingState.value = seeking
    }

    /** Shows the subtitle track (the subtitle panel's choice) as the first subtitle; its index is the engine's track id. */
    fun selectSubtitleTrack(track: UnifiedSubtitleTrack) {
        player?.selectSubtitle(track.index, false)
        rememberTrack(track.language, false)
    }

    /** The seek bar's thumbnail: the frame at the scrub position (ResumeDispatch kind 26, the seek bar's preview). */
    @JvmField val thumbnails = PlayerThumbnailStore(this)

    /** The item's seek thumbnails from its server (an Emby or Jellyfin BIF index); null when it has none. */
    suspend fun thumbnailIndex(request: ThumbnailRequest): ByteArray? {
        val server = resource ?: return null
        val client = container?.apiService?.obtainClient(server) as? EmbyMediaRepository ?: return null
        return client.getThumbnailIndex(request.sessionId)
    }

    /**
     * With Supplemental thumbnails on TODB, the item's seek thumbnails from TODB (a BIF, by IMDb or TMDB id, an episode with
     * its season and number); null when it has none.
     */
    suspend fun todbThumbnails(request: ThumbnailRequest): ByteArray? {
        if (settings.snapshot().getString("progressThumbnailSource", "off") != "todb") return null
        val item = request.item
        val url = okhttp3.HttpUrl.Builder().scheme("https").host("todb.example").addPathSegments("api/thumbnails").apply {
            item.externalIds?.imdbId?.let { addQueryParameter("imdb_id", it) }
            item.externalIds?.tmdbId?.let { addQueryParameter("tmdb_id", it.toString()) }
            if (item.identity.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.EPISODE) {
                addQueryParameter("season", (item.seasonNumber ?: 0).toString())
                addQueryParameter("episode", (item.episodeNumber ?: 0).toString())
            }
        }.build()
        return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { if (it.isSuccessful) it.body?.bytes() else null }
        }
    }

    /** The seek thumbnails' disk cache (Settings › Storage measures and clears it). */
    fun thumbnailCache(): ThumbnailStore = SettingsStorage.thumbnails(playbackManager.app)

    /** Called before the thumbnail moves (ResumeDispatch kind 26); the session runs no preview of its own to end. */
    fun stopPreview() {
    }

    /** The engine's position, duration and buffered time, read twice a second while the player screen shows them. */
    @JvmField val progressState: StateFlow<PlayerProgress> = flow {
        while (true) {
            val session = player
            emit(PlayerProgress(session?.position ?: 0L, session?.durationMs ?: 0L, 0L, emptyList<Any?>()))
            delay(500L)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), PlayerProgress(0L, 0L, 0L, emptyList<Any?>()))

    /** The info banner over the progress bar: while the seek bar is moved (the thumbnail's scrub), the item's title and the position it moves to. */
    @JvmField val bannerState: StateFlow<BannerState> = thumbnails.state.map { value ->
        val thumbnail = value as PlayerThumbnail
        if (!thumbnail.scrubbing) BannerState.HIDDEN else BannerState(true, uiValue().media?.item, thumbnail.positionMs, true)
    }.stateIn(scope, SharingStarted.WhileSubscribed(), BannerState.HIDDEN)

    /** Plays the episode offset places from the current one in the screen's episode list (none there: nothing). */
    fun playAdjacentEpisode(offset: Int) {
        request = requestFor(adjacentEpisode(offset) ?: return)
        autoSkipped.clear()
        reloadSource()
    }

    /** The episode offset places from the current one in the screen's episode list (none there: null). */
    fun adjacentEpisode(offset: Int): MediaItem? {
        val current = uiValue()
        val currentId = current.media?.item?.identity?.originalItemId ?: return null
        val episodes = current.episodes.filterIsInstance<MediaItem>()
        val index = episodes.indexOfFirst { it.identity.originalItemId == currentId }
        if (index < 0) return null
        return episodes.getOrNull(index + offset)
    }

    /** The request of an episode of the list, from its start. */
    private fun requestFor(episode: MediaItem): LoadState = request.copy(
        timeline = request.timeline.copy(
            itemId = episode.identity.originalItemId, seasonNumber = episode.seasonNumber, episodeNumber = episode.episodeNumber,
            mediaSourceId = null, startPosition = 0L,
        ),
    )

    /** The next episode's request and its playback, resolved ahead (prefetch); its load takes it instead of asking the server. */
    @Volatile private var preloaded: Pair<LoadState, Any?>? = null

    /** Plays another media source (version) of the item: the request is resolved again with it. */
    fun selectVersion(mediaSourceId: String) {
        request = request.copy(timeline = request.timeline.copy(mediaSourceId = mediaSourceId, startPosition = getPositionMs()))
        reloadSource()
    }

    /** Plays the item from another server's copy (a sources panel candidate: the item's id there and its version), from where it is now. */
    fun selectSource(resource: MediaServerResource, itemId: String, mediaSourceId: String?) {
        request = request.copy(
            timeline = request.timeline.copy(serverId = resource.id, itemId = itemId, mediaSourceId = mediaSourceId, startPosition = getPositionMs()),
        )
        reloadSource()
    }

    /**
     * Finds the item playing on the servers that aggregate (J26's matching, by provider ids or by name): while it looks,
     * the sources panel says so; each server then with the item's copy there and its first version (none: no matching
     * version), the server playing now chosen. The Sources button shows once another server has a copy.
     */
    fun findSources() {
        val item = uiValue().media?.item ?: return
        val matcher = CoroutineDispatchers((container ?: return).mediaRepository)
        updateState(PlayerUiState.FINDING_SOURCES, true)
        loadList("sources", null) {
            try {
                matcher.match(item).collect { found ->
                    val matched = (found as List<*>).map { match ->
                        val copy = ((match as Item).candidates as List<*>).firstOrNull() as MediaItem?
                        SourceCandidate(match.request, copy?.identity?.originalItemId, copy?.mediaSources?.firstOrNull() as MediaVersion?,
                            match.request.id == request.timeline.serverId)
                    }
                    // The server playing leads the list (the panel's focus starts on it), also when it takes no part in aggregation.
                    val playing = resource?.takeIf { own -> matched.none { it.resource.id == own.id } }?.let { own ->
                        val versions = item.mediaSources.filterIsInstance<MediaVersion>()
                        SourceCandidate(own, request.timeline.itemId, versions.firstOrNull { it.id == request.timeline.mediaSourceId } ?: versions.firstOrNull(), true)
                    }
                    val candidates = listOfNotNull(playing) + matched
                    updateState(PlayerUiState.SOURCES, candidates)
                    updateState(PlayerUiState.HAS_SOURCES, candidates.count { it.mediaSource != null && !it.selected } > 0)
                }
            } finally {
                updateState(PlayerUiState.FINDING_SOURCES, false)
            }
        }
    }

    /** Connects to the server through another of its routes (by name, "main" its own address), then resolves the request again. */
    fun selectRoute(route: String) {
        val resource = uiValue().media?.resource ?: return
        val resources = playbackManager.repository.mediaRepository as? ResourceRepository ?: return
        scope.launch {
            try {
                resources.updateRoutes(resource.id, route)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
                return@launch
            }
            request = request.copy(timeline = request.timeline.copy(startPosition = getPositionMs()))
            reloadSource()
        }
    }

    /** The engine the player is to go on with (switchBackend); the player activity relaunches on it (PlayerEngineBinding). */
    val engineSwitch = MutableStateFlow<PlayerBackend?>(null)

    /** The other engine plays on from here: the player activity relaunches with the request at this position (TaskCallback kind 3). */
    fun switchBackend(kernel: PlayerBackend) {
        if (kernel == backend) return
        loadState = request.copy(timeline = request.timeline.copy(startPosition = getPositionMs()), engineType = kernel.name.lowercase())
        engineSwitch.value = kernel
    }

    private fun uiValue(): PlayerUiState = state.value as PlayerUiState

    /**
     * A danmaku search for keyword through the enabled comment sources of the settings ("danmaku_sources"): the
     * sources show in the panel, and each one's titles with their episodes (or its error) fill the search's results.
     */
    fun searchDanmaku(keyword: String) {
        val search = uiValue().danmakuSearch
        updateState(PlayerUiState.DANMAKU_SEARCH, DanmakuSearchState(keyword.trim(), search.sourceId, emptyMap<Any?, Any?>(), null, null, keyword.trim(), true))
        loadList("danmaku-search", null) {
            val sources = danmakuSources()
            updateState(PlayerUiState.DANMAKU_SOURCES, sources)
            val results = LinkedHashMap<Any?, Any?>()
            for (source in sources.filter { search.sourceId == null || it.id == search.sourceId }) {
                results[source.id] = try {
                    DanmakuSourceResult(false, danmakuRepository.searchAnime(source, keyword.trim()), null, 0)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    DanmakuSourceResult(false, emptyList<Any>(), e.message ?: e.javaClass.simpleName, 0)
                }
            }
            updateState(PlayerUiState.DANMAKU_SEARCH, DanmakuSearchState(keyword.trim(), search.sourceId, results, null, null, keyword.trim(), false))
        }
    }

    /** The danmaku API client: searches, and the comments of the episode chosen. */
    private val danmakuRepository = EnhancementRepository()

    /** The enabled comment sources of the settings ("danmaku_sources", Settings › Danmaku › Comment sources). */
    @Suppress("UNCHECKED_CAST")
    private fun danmakuSources(): List<DanmakuSource> {
        val stored = (container?.host?.commonConfig?.value as? PlayerState)?.extras?.get("danmaku_sources") as? kotlinx.serialization.json.JsonArray
            ?: return emptyList()
        val serializer = kotlinx.serialization.builtins.ListSerializer(DanmakuSource.Companion.serializer() as kotlinx.serialization.KSerializer<DanmakuSource>)
        return AppServices.json.decodeFromJsonElement(serializer, stored).filter { it.enabled }
    }

    /** The settings' Chinese conversion of danmaku comments (Settings › Danmaku: 0 none, 1 simplified, 2 traditional). */
    fun danmakuChineseConversion(): Int =
        (container?.host?.commonConfig?.value as? PlayerState)?.let { PlayerSettingsParser.parseChineseConversion(it) } ?: 0

    /** Keeps the danmaku source the search asks (null: all sources). */
    fun selectDanmakuSource(sourceId: String?) {
        updateState(PlayerUiState.DANMAKU_SEARCH, DanmakuSearchState.copy(uiValue().danmakuSearch, sourceId, null, null, null, null, 0x7C))
    }

    /** Opens a title (group) of the danmaku search: its episodes list next. */
    fun openDanmakuGroup(group: DanmakuGroup) {
        updateState(PlayerUiState.DANMAKU_SEARCH, DanmakuSearchState.copy(uiValue().danmakuSearch, null, null, group.id, null, null, 0x76))
        showPanel("danmaku-episodes")
    }

    /** Plays the danmaku of an episode with this item: it becomes the state's danmaku episode. */
    fun selectDanmakuEpisode(episode: DanmakuEpisode) {
        updateState(PlayerUiState.DANMAKU_SEARCH, DanmakuSearchState.copy(uiValue().danmakuSearch, null, null, null, episode.id, null, 0x6E))
        updateState(24, episode)
        showPanel("danmaku")
        // Its comments load from its source; the panel shows them loading until then.
        val source = uiValue().danmakuSources.firstOrNull { (it as DanmakuSource).id == episode.sourceId } as DanmakuSource? ?: return
        updateState(PlayerUiState.DANMAKU_LOADING, true)
        loadList("danmaku", null) {
            val comments = try {
                danmakuRepository.loadDanmaku(source, episode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList<TimedComment>()
            }
            updateState(PlayerUiState.DANMAKU_COMMENTS, comments)
            updateState(PlayerUiState.DANMAKU_LOADING, false)
            updateState(PlayerUiState.DANMAKU_SEARCH, DanmakuSearchState.copy(uiValue().danmakuSearch, null, null, null, null, null, 0x6E))
        }
    }

    /**
     * A subtitle search for keyword through the subtitle search service of the settings ("subtitle_search":
     * baseUrl, and secret as the assrt.net token): a Shooter address matches the playing file, any other
     * address searches assrt.net's API by title. The results (or, when the search fails, none and its error) fill the panel.
     */
    fun searchSubtitles(keyword: String) {
        val media = uiValue().media
        updateState(PlayerUiState.SUBTITLE_SEARCHING, true)
        loadList("subtitle-search", null) {
            subtitleSearchError = null
            val results = try {
                val (service, baseUrl, token) = subtitleService()
                val item = media?.item ?: error("Nothing is playing")
                val found = if (PlayerUtils.getSourceFromUrl(baseUrl) == SubtitleSite.SHOOTER) {
                    service.searchShooterByFile(item, media.resolved, baseUrl, null)
                } else {
                    service.searchByTitle(item, keyword, baseUrl, token)
                }
                found.forEach { foundSubtitles[it.id] = it }
                found.map { SubtitleResult(it.id, it.displayName, it.language, it.downloadUrl) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                subtitleSearchError = e.message ?: e.javaClass.simpleName
                emptyList()
            }
            updateState(PlayerUiState.SUBTITLE_RESULTS, results)
            updateState(PlayerUiState.SUBTITLE_SEARCHING, false)
            updateState(PlayerUiState.SUBTITLE_SEARCHED, keyword.isNotBlank())
        }
    }

    /** Why the last subtitle search failed (the panel shows it instead of "No matching subtitles found"); null when it did not. */
    @Volatile var subtitleSearchError: String? = null

    /** The subtitles the last searches found, by id (a download needs their file details). */
    private val foundSubtitles = java.util.concurrent.ConcurrentHashMap<String, SubtitleItem>()

    /** The subtitle search service of the settings ("subtitle_search"), its address and its token (the secret; blank: none). */
    private suspend fun subtitleService(): Triple<SubtitleSearchService, String, String?> {
        val container = app.app.awaitStartup() as AppContainer
        val section = ((container.settingsStore.fourth as StateFlow<*>).value as SettingsSnapshot).json["subtitle_search"] as? JsonObject
        val baseUrl = section?.getStringField("baseUrl")?.trim().orEmpty().ifEmpty { "https://subtitle.example" }
        return Triple(SubtitleSearchService(container.tmdbHttpClient), baseUrl, section?.getStringField("secret")?.takeIf { it.isNotBlank() })
    }

    /**
     * Downloads a found subtitle through the service (a Shooter file directly, an assrt.net one through its
     * details), keeps it in the app's online subtitles folder and hands it to the engine as an external track.
     */
    fun downloadSubtitle(result: SubtitleResult) {
        val item = uiValue().media?.item ?: return
        val subtitle = foundSubtitles[result.id] ?: SubtitleItem(result.id, result.name, "", "", result.language, result.url)
        updateState(PlayerUiState.DOWNLOADING_SUBTITLES, uiValue().downloadingSubtitles + result.id)
        loadList("subtitle-download:" + result.id, null) {
            try {
                val (service, baseUrl, token) = subtitleService()
                val (format, content) = if (subtitle.id.startsWith("shooter:")) {
                    service.downloadSubtitleContent(subtitle)
                } else {
                    service.downloadSubtitle(item, subtitle, baseUrl, token).let { it.format to it.content }
                }
                // Saved under files/online_subtitles, its name from the subtitle's id (SuspendTaskBlock variant 14)
                val store = subtitleLibrary.also { it.application = app.app }
                val uri = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        SuspendTaskBlock(store, subtitle.id, format, content.orEmpty().toByteArray(), Continuation.of(continuation), 14).invokeSuspend(Unit)
                    }
                } as String
                player?.addSubtitle(SubtitleSource(-1, uri, result.name))
                // Kept in the subtitle library (SuspendTaskBlock variant 13): the item, or the same episode of its series, shows it
                // again when it plays later (reuseSavedSubtitles).
                val saved = SavedSubtitle(subtitle.id, item.identity, item.seriesId, item.seasonNumber, item.episodeNumber,
                    MediaStreamInfo(StreamType.SUBTITLE, -1, null, format, result.language, result.name, result.name, null, false, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, true, uri, 0, 0))
                JsonDefaults.dataStore(app.app).edit { prefs ->
                    SuspendTaskBlock(store, saved, subtitle.id, null, 13).also { it.firstArg = prefs }.invokeSuspend(Unit)
                }
                updateState(36, uiValue().downloadedSubtitles + result.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed download says why over the player, and leaves the result to be chosen again.
                updateState(PlayerUiState.PENDING_PROMPT, LocalizedText.getLocalizedString("\u5b57\u5e55\u4e0b\u8f7d\u5931\u8d25\uff1a",
                    "Subtitle download failed: ") + (e.message ?: e.toString()))
            } finally {
                updateState(PlayerUiState.DOWNLOADING_SUBTITLES, uiValue().downloadingSubtitles - result.id)
            }
        }
    }

    /** The subtitle library (downloaded online subtitles, SavedSubtitle records) in the app's preferences. */
    private val subtitleLibrary = SubtitleCacheStore(androidx.datastore.preferences.core.stringPreferencesKey("online_subtitle_cache"))

    /** Loads the saved subtitles of the item playing (its own, or those of the same episode of its series) into the engine. */
    suspend fun reuseSavedSubtitles() {
        val item = uiValue().media?.item ?: return
        val json = JsonDefaults.dataStore(app.app).data.first()[subtitleLibrary.onlineSubtitleCache] as String? ?: return
        @Suppress("UNCHECKED_CAST")
        val saved = AppServices.json.decodeFromString(vl(SavedSubtitle.Companion.serializer(), 0) as kotlinx.serialization.KSerializer<List<*>>, json)
        for (entry in saved.filterIsInstance<SavedSubtitle>()) {
            val sameEpisode = entry.seriesId != null && entry.seriesId == item.seriesId && entry.seasonNumber == item.seasonNumber &&
                entry.episodeNumber == item.episodeNumber
            val file = entry.stream.deliveryUrl
            if ((entry.identity == item.identity || sameEpisode) && file != null && java.io.File(java.net.URI.create(file)).isFile) {
                player?.addSubtitle(SubtitleSource(-1, file, entry.stream.title ?: ""))
            }
        }
    }

    /**
     * Sets or clears a manual skip marker at the current position (kind 2 intro end, 3 clear the
     * intro, 4 outro start, 5 clear the outro), for the item or its whole season. The markers are
     * kept as a player preference under the item's (or season's) key and shown at once.
     */
    fun setManualMarker(kind: Int, wholeSeason: Boolean) {
        val current = uiValue().introOutroMarkers
        val position = getPositionMs()
        val duration = getDurationMs()
        val markers = when (kind) {
            2 -> IntroOutroMarkers(0L, position, "manual", current?.outroStartMs, current?.outroFromEndMs, current?.outroSource)
            3 -> IntroOutroMarkers(null, null, null, current?.outroStartMs, current?.outroFromEndMs, current?.outroSource)
            4 -> if (wholeSeason && duration > 0L) {
                IntroOutroMarkers(current?.introStart, current?.introEnd, current?.introSource, null, duration - position, "manual")
            } else {
                IntroOutroMarkers(current?.introStart, current?.introEnd, current?.introSource, position, null, "manual")
            }
            else -> IntroOutroMarkers(current?.introStart, current?.introEnd, current?.introSource, null, null, null)
        }
        updateState(PlayerUiState.INTRO_OUTRO_MARKERS, markers)
        val item = uiValue().media?.item
        val key = if (wholeSeason && item?.seasonId != null) "season:" + item.seasonId else "item:" + request.timeline.itemId
        savePlayerPreference(
            "manualSkipMarkers:$key",
            linkedMapOf(
                "introEndMs" to markers.introEnd, "outroStartMs" to markers.outroStartMs, "outroRemainingMs" to markers.outroFromEndMs,
            ),
        )
    }

    // ---- Track choices, restarts and AI subtitles (ActionRunner kinds 21 and 24-26) ----

    /** The stream of type at index among that type's streams of the version that plays, or null. */
    fun getTrackOf(type: StreamType, index: Int): MediaStreamInfo? {
        val media = uiValue().media ?: return null
        val sources = media.resolved.sources.ifEmpty { media.item.mediaSources.filterIsInstance<MediaVersion>() }
        val version = sources.firstOrNull { it.id == request.timeline.mediaSourceId } ?: sources.firstOrNull() ?: return null
        return version.streams.filter { it.type == type }.getOrNull(index)
    }

    /** Keeps the embedded track chosen in the request, so a reload plays it too: the audio track when audio, else the subtitle. */
    fun setTrackOverride(track: TrackIndex, audio: Boolean) {
        val timeline = request.timeline
        request = request.copy(timeline = if (audio) timeline.copy(audioChoice = track) else timeline.copy(subtitleChoice = track))
        if (audio) (uiValue().tracks.audioTracks.getOrNull(track.index) as? AudioTrack)?.let { rememberTrack(it.language, true) }
    }

    /** J44: with Remember audio (Remember subtitles) on, the language of the track chosen is kept in the settings for the next playback. */
    private fun rememberTrack(language: String?, audio: Boolean) {
        val host = container?.host ?: return
        scope.launch {
            runCatching {
                host.applyCommonEdit {
                    val current = it as PlayerState
                    val kept = current.playbackSettings
                    if (!(if (audio) kept.rememberAudio else kept.rememberSubtitles)) current
                    else PlayerState.copy(current, false, false, null, null, null, false, PlaybackSettings.`copy$default`(kept, false, false,
                        language, language, null, null, null, if (audio) 123 else 119), null, null, null, 959)
                }
            }
        }
    }

    /**
     * J44: the next playback of an item plays the languages chosen last (runStartupSync): once the engine knows the tracks of
     * the version playing (source), the first audio (subtitle) track in that language is chosen as the Audio (Subtitles)
     * panel chooses one, while Remember audio (Remember subtitles) is on. A track the request names itself stays, unless force.
     */
    suspend fun applyTrackPreferences(@Suppress("UNUSED_PARAMETER") item: MediaItem, source: MediaVersion?, force: Boolean) {
        val kept = (container?.host?.commonConfig?.value as? PlayerState)?.playbackSettings ?: return
        val shown = kotlinx.coroutines.withTimeoutOrNull(30_000L) {
            state.first { (it as PlayerUiState).tracks.let { tracks -> tracks.audioTracks.isNotEmpty() || tracks.subtitleTracks.isNotEmpty() } }
        } as PlayerUiState? ?: return
        val audio = shown.tracks.audioTracks.filterIsInstance<AudioTrack>()
        val language = kept.lastSelectedAudioLanguage.takeIf { kept.rememberAudio && (force || request.timeline.audioChoice == TrackAuto) }
        audio.indexOfFirst { language != null && it.language == language }.takeIf { it >= 0 && !audio[it].selected }?.let { index ->
            player?.setAudioTracks(listOf(audio[index].id))
            val stream = source?.streams.orEmpty().filter { it.type == StreamType.AUDIO }.getOrNull(index)
            setTrackOverride(TrackIndex(index, stream?.streamIndex, audio[index].label), true)
        }
        val subtitle = kept.lastSelectedSubtitleLanguage.takeIf { kept.rememberSubtitles && (force || request.timeline.subtitleChoice == TrackAuto) }
        shown.tracks.subtitleTracks.filterIsInstance<UnifiedSubtitleTrack>().firstOrNull { subtitle != null && it.language == subtitle && !it.selected }
            ?.let { selectSubtitleTrack(it) }
    }

    /** The audio option the playback last restarted with (null when its key had none). */
    @JvmField var lastTrack: AudioSelection? = null

    /** While a load runs, the position it was asked to start at; null otherwise. */
    fun pendingStart(): Long? = if (loading.value) request.timeline.startPosition else null

    /** Plays the given launch request in place of the current one. */
    fun restart(state: LoadState) {
        request = state
        reloadSource()
    }

    /** Runs block as the job kept under key, cancelling the one that ran under it. */
    fun loadList(key: String, label: String?, block: suspend () -> Any?) {
        jobs.remove(key)?.cancel()
        jobs[key] = scope.launch { block() }
    }

    private val container: AppContainer? get() = (playbackManager.app.appState.value as? com.renvorio.capyplayer.tv.CapyApplication.ReadyState)?.container

    /**
     * The AI providers of Settings › AI services and the one chosen for subtitle translation, as ActionRunner kind 21
     * reads them: each provider by id and name, its address only when it can be called (address, key and model set).
     */
    @JvmField val aiProviders: StateFlow<ClockImpl?> = (resolver.aiServices as? CompositeStore)?.let { store ->
        @Suppress("UNCHECKED_CAST") val settings = store.fourth as StateFlow<Any?>
        fun providers(state: Any?) = aiServicesSettings(state).let { ai ->
            ClockImpl(ai.providers.map { (it as AiProvider).let { p -> FileRequest(p.id, p.name, if (p.isComplete) p.baseUrl else "") } }, ai.subtitleTranslationProviderId)
        }
        settings.map { providers(it) }.stateIn(scope, SharingStarted.Eagerly, providers(settings.value))
    } ?: MutableStateFlow(null)

    /** The service AI subtitles are made by: the chosen provider translates subtitle files into the cache's subtitles folder. */
    @JvmField val aiService: AiSubtitleService? = container?.let {
        SubtitleTranslationService(it.aiServicesStore.fourth as StateFlow<*>, it.tmdbHttpClient, java.io.File(playbackManager.app.cacheDir, "subtitles"))
    }

    /** The live subtitle translation running, while one runs. */
    @JvmField var subtitleLoader: Translator? = null

    /** Where AI subtitles stand: StatusIdle, StatusLoading. */
    @JvmField var subtitleStatus: Any = StatusIdle

    fun setSubtitleStatus(status: Any) {
        subtitleStatus = status
        if (status == StatusLoading) setTranslationStatus(TranslationInProgress)
    }

    /** The AI translation's status the overlay shows (J54); a finished or failed one hides after three seconds. */
    @JvmField val translationStatus = MutableStateFlow<TranslationStatus?>(null)

    private fun setTranslationStatus(status: TranslationStatus) {
        translationStatus.value = status
        if (status != TranslationInProgress) scope.launch {
            delay(3000L)
            translationStatus.compareAndSet(status, null)
        }
    }

    /** The translated subtitle is loaded (ReloadCoroutine). */
    fun onReloadFinished() = setTranslationStatus(TranslationFinished)

    /** The translation failed (ReloadCoroutine): the service's own refusal keeps its status, any other failure its reason. */
    fun onReloadFailed(error: Exception) {
        val reason = error.message ?: error.toString()
        subtitleStatus = reason
        setTranslationStatus((error as? AiServiceException)?.status ?: TranslationFailed(reason))
    }

    /** A translation asked for with no provider chosen (ActionRunner kind 21). */
    fun onProviderMissing() = setTranslationStatus(TranslationProviderMissing)

    /** Stops the live translation, if one runs. */
    fun stopSubtitleLoader() {
        subtitleLoader?.cancel()
        subtitleLoader = null
    }

    /**
     * Ends the session: a started playback reports its stop, then the session's work is cancelled. The engine stays set:
     * the player's result reads it next, and the activity's onDestroy ends it (Finisher).
     */
    fun release() {
        if (closed) return
        if (started) report(PlaybackEvent.STOP, true, null)
        closed = true
        scope.cancel()
    }
}

/** A player session's settings as the panels read them: its values (PlaybackController.putSetting) over the stored ones, as a snapshot. */
class SessionSettings(
    private val values: kotlinx.coroutines.flow.StateFlow<Map<String, JsonElement>>,
    private val stored: kotlinx.coroutines.flow.StateFlow<Map<String, JsonElement>>,
) {
    fun snapshot(): SettingsSnapshot =
        SettingsBundle(512, false, false, null, null, null, false, null, null, null, kotlinx.serialization.json.JsonObject(stored.value + values.value))
}

/** The playback a session's engine has prepared, as a state item loads compare against. */
class PreparedSession {
    class State(@JvmField val prepared: PreparedPlayback?)

    val state = MutableStateFlow(State(null))
}
