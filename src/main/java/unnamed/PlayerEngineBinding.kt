package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import java.util.Locale
import java.util.UUID
import com.renvorio.capyplayer.player.cache.VideoCacheStreams
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Joins a player activity's session to its engine and to the screen state its overlay reads
 * (PlaybackController.state): the session's loading and error go into the state; each stream the
 * session resolves is played on the activity's engine (MpvPlayerCore for MPV, ExoPlaybackEngine for
 * EXO, made once and kept as controller.player) with the item it belongs to as the state's media;
 * while the session lives, the engine's position, duration and play/pause go into the state's
 * playback four times a second, and the session reports its progress and pauses (PlaybackController.syncProgress).
 */
object PlayerEngineBinding {
    private const val MEDIA = 0
    private const val LOADING = 1
    private const val ERROR = 5
    private const val EPISODES = 9
    private const val TRACKS = 18
    private const val PLAYBACK = 19

    @JvmStatic
    fun bind(activity: Finisher, controller: PlaybackController): Job = controller.scope.launch(Dispatchers.Main.immediate) {
        launch { controller.loading.collect { if (it) controller.updateState(LOADING, true) } }
        launch {
            controller.error.collect { message ->
                controller.updateState(ERROR, message)
                if (message != null) controller.updateState(LOADING, false)
            }
        }
        launch {
            controller.resolved.collect { resolved ->
                if (resolved is SearchOptions && resolved.url.isNotEmpty()) play(activity, controller, resolved)
            }
        }
        // The other engine's player takes over the session's request where it is (the Playback kernel panel, J36's fallback).
        launch {
            controller.engineSwitch.collect { kernel ->
                if (kernel != null) TaskCallback(activity, controller.playbackManager, UUID.randomUUID().toString(), 3).invoke(kernel)
            }
        }
        // With Show network speed on, the speed the player's status shows is sampled while the session lives.
        if (controller.settings.snapshot().getBoolean("showNetworkSpeed", false)) launch { NetworkSpeedCoroutine(controller.bandwidth)(this) }
        var trackJson: String? = null
        var exoTracks: TracksInfo? = null
        var ended = false
        var styled: Pair<PlaybackSession, Any?>? = null
        var preloadedFor: PlayerMedia? = null
        while (isActive) {
            controller.player?.let { engine ->
                // The subtitle style and delays follow the session's settings (the subtitle style panel, else the stored ones).
                val settings = controller.settings.snapshot().json
                if (styled?.first !== engine || styled?.second != settings) {
                    styled = engine to settings
                    engine.applySubtitleSettings(settingsOf(controller))
                    // The video enhancement follows them too (the Video enhancement panel's choice, J58).
                    if (engine is MpvPlayerCore) engine.mpvLib?.let { mpv ->
                        engine.applyEnhancement(mpv, settingsOf(controller), ShaderInstaller.installShaders(engine.appContext))
                    }
                }
                val playback = stateOf(engine)
                controller.updateState(PLAYBACK, playback)
                // A failure the Exo player reports (PlayerEventListener.onPlayerError) is the session's error.
                if (engine is ExoPlaybackEngine && engine.playbackState.hasError) controller.error.value = engine.playbackState.errorDescription
                if (playback.isCompleted && !ended) onEnded(activity, controller)
                // J40's preload: past the engine's preload threshold (% of the duration), with its "preload next episode"
                // on, the next episode's playback is resolved ahead of its start (CoroutineTask kind 8).
                val media = (controller.state.value as PlayerUiState).media
                if (media != null && media !== preloadedFor && playback.durationMs > 0L) {
                    val prefix = if (engine is MpvPlayerCore) "mpv" else "exo"
                    val snapshot = controller.settings.snapshot()
                    if (snapshot.getBoolean(prefix + "PrefetchNextEpisode", false) &&
                        playback.positionMs * 100.0 >= playback.durationMs * snapshot.getDouble(prefix + "PreloadTriggerPercent", 90.0)
                    ) {
                        preloadedFor = media
                        val next = controller.adjacentEpisode(1)
                        val requestId = controller.sessionId
                        if (next != null) controller.scope.launch { CoroutineTask(8, null, controller, next, requestId)(this) }
                    }
                }
                ended = playback.isCompleted
                // A buffering ExoPlayer that is to play counts as playing for the progress reports.
                controller.syncProgress(if (engine is ExoPlaybackEngine) engine.player?.getPlayWhenReady() == true else playback.isPlaying)
                controller.autoSkip()
                // The engine's tracks, as the audio and subtitle panels list them (mpv reports them in its track-list).
                if (engine is MpvPlayerCore) {
                    val json = engine.mpvLib?.getPropertyString("track-list")
                    if (json != null && json != trackJson) {
                        trackJson = json
                        engine.updateTrackList(json)
                        controller.updateState(TRACKS, tracksOf(engine.trackList))
                    }
                }
                // The Exo player's tracks, as its listener takes them from onTracksChanged (ExoPlaybackEngine.applyTrackPreferences).
                if (engine is ExoPlaybackEngine && engine.trackSelectionState !== exoTracks) {
                    exoTracks = engine.trackSelectionState
                    controller.updateState(TRACKS, engine.tracks())
                }
            }
            delay(250L)
        }
    }

    private suspend fun play(activity: Finisher, controller: PlaybackController, resolved: SearchOptions) {
        val item = loadItem(controller, resolved.request)
        val media = PlayerMedia(item, resolved, controller.resource)
        // The playback the item resolved to (the seek thumbnails' request and item loads read it).
        controller.preparedPlayback = PreparedPlayback(item, resolved)
        controller.updateState(MEDIA, media)
        controller.updateState(LOADING, false)
        controller.findSources()
        // An episode's series: its episodes, in order, are the player's episode list (the next one plays at the end).
        val seriesId = resolved.request.seriesId ?: item.seriesId
        if (seriesId != null && (controller.state.value as PlayerUiState).episodes.isEmpty()) {
            val series = MediaIdentity(resolved.request.toSourceRef(), seriesId, ContentKind.SERIES)
            val episodes = try {
                controller.resolver.contentRepository.fetchEpisodes(series)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            controller.updateState(EPISODES, episodes)
        }
        val engine = controller.player ?: createEngine(activity, controller.backend).also {
            controller.player = it
            fallBackOnError(controller, it)
            if (it is ExoPlaybackEngine) activity.showVideo(it)
        }
        // With the engine's playback logs on (exo/mpvKeepPlaybackLogs), the session writes its log (settings' playbackLogPath).
        val logs = if (engine is MpvPlayerCore) "mpv" else "exo"
        if (controller.settings.snapshot().getBoolean(logs + "KeepPlaybackLogs", false) && "playbackLogPath" !in controller.sessionSettings.value) {
            val name = java.text.SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(java.util.Date()) + "-$logs.log"
            controller.sessionSettings.value += "playbackLogPath" to JsonPrimitive(java.io.File(controller.logDir, name).path)
        }
        start(engine, media, settingsOf(controller))
        // J44: the tracks chosen last (Remember audio / subtitles) play again once the engine knows them.
        val generation = controller.sessionId
        controller.scope.launch(Dispatchers.Main) { controller.runStartupSync(generation, media) }
        // J53: the subtitles downloaded before for this item (or this episode of its series) show again.
        controller.reuseSavedSubtitles()
        // The display's refresh rate follows the video's frame rate, or the highest one, as the settings ask (J43).
        activity.applyDisplayMode(settingsOf(controller), media.buildMediaItem(settingsOf(controller), false).videoFrameRate)
        // The picture fits as the session's aspect setting says (the Aspect ratio panel's last choice, else the stored default).
        engine.setAspectMode(controller.aspectMode())
        controller.updateState(PLAYBACK, stateOf(engine))
        // The playback of this media starts: its server and, with Trakt sync on, Trakt hear of it.
        controller.report(PlaybackEvent.START, false, null)
    }

    /** The item the request plays, with its details from its source; a bare item named by its id when the source has none. */
    private suspend fun loadItem(controller: PlaybackController, request: Timeline): MediaItem {
        val identity = MediaIdentity(request.toSourceRef(), request.itemId, ContentKind.MOVIE)
        return try {
            controller.resolver.provider.loadDetails(identity).item
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MediaItem(identity, request.itemId, null, null, null, null, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, -4, -1)
        }
    }

    /**
     * The end of the media: its stop is reported (its server marks it watched); when an episode of the list follows it,
     * it plays if continuous playback (autoPlayNextEpisode) is on, else the player closes; after the last one the
     * player stays.
     */
    private fun onEnded(activity: Finisher, controller: PlaybackController) {
        controller.report(PlaybackEvent.STOP, true, null)
        val state = controller.state.value as PlayerUiState
        val id = state.media?.item?.identity?.originalItemId
        val episodes = state.episodes.filterIsInstance<MediaItem>()
        val index = episodes.indexOfFirst { it.identity.originalItemId == id }
        if (index < 0 || index + 1 >= episodes.size) return
        val settings = activity.container?.host?.commonConfig?.value?.let { PlayerSettings.getSettingsMap(it) }
        if ((settings?.get("autoPlayNextEpisode") as? JsonPrimitive)?.booleanOrNull != false) {
            controller.playAdjacentEpisode(1)
        } else {
            activity.finish()
        }
    }

    /**
     * J36: an error of the Exo engine that MPV may play through (an unsupported codec or container, a decoder that does
     * not start: PlayerSettingsKeys.unsupportedErrors) moves the item to MPV, while "EXO fallback to MPV" is on.
     */
    private fun fallBackOnError(controller: PlaybackController, engine: PlaybackSession) {
        if (engine !is ExoPlaybackEngine) return
        controller.scope.launch(Dispatchers.Main.immediate) {
            engine.events.collect { event ->
                if (event is PlayerError && event.kind in PlayerSettingsKeys.unsupportedErrors &&
                    controller.settings.snapshot().getBoolean("autoSwitchEngineOnError", true)
                ) controller.switchBackend(PlayerBackend.MPV)
            }
        }
    }

    private fun createEngine(activity: Finisher, backend: PlayerBackend): PlaybackSession =
        if (backend == PlayerBackend.MPV) MpvPlayerCore(activity) else ExoPlaybackEngine(activity)

    /** The session's settings (its panels' changes over the stored ones) as plain values. */
    private fun settingsOf(controller: PlaybackController): PlayerState2 =
        PlayerState2(controller.settings.snapshot().json.mapValues { (_, v) -> (v as? JsonPrimitive)?.let { it.booleanOrNull ?: it.doubleOrNull ?: it.content } })

    private val cacheStreams = AtomicLong()

    /** The cache streams' HTTP client: its range cache sends a stream's later ranges straight to where a redirect led. */
    private val streamClient by lazy { ug4(tg4().apply { interceptors.add(RangeCacheInterceptor()) }) }

    /** A cache stream's upstream: its HTTP reads (through streamClient) with the player's headers, cancelled by signal. */
    @JvmStatic
    fun upstream(headers: Map<*, *>, signal: CancelSignal) =
        PlayerDelegate(0, DataSourceFactory { HeaderInjectingDataSource(TaskAdapter(0, streamClient, signal).createDataSource(), TaggedDispatcher(0, headers)) }, qa2(7))

    /**
     * J41: with the video cache on (its size in the cache store's "exo" record, the one the settings' Disk cache rows write:
     * they are the app's only cache rows, and nothing writes "mpv"), an HTTP(S) file stream plays on MPV as
     * capycache://: VideoCacheStreams serves it to mpv through a CachedVideoDataSource over the stream, which keeps what it
     * reads in the cache, its requests with the player's headers (HeaderInjectingDataSource). Null (the stream plays as it
     * is) when the cache is off, the URL is no file (playlist, transcode, live), or the server gives no size or nothing to
     * key the cache by.
     */
    internal fun cacheStream(engine: MpvPlayerCore, request: MediaInitRequest): String? {
        val cache = PlayerUtils.obtainPlayer(engine.appContext, "exo")
        if (cache.quota() <= 0L || !VideoCacheStreams.eligibleUrl(request.url)) return null
        val upstream = { signal: CancelSignal -> upstream(request.headers, signal) }
        val json = JSONArray(listOf(request.url, request.sourceKind, request.episodeId, request.videoCacheIdentity)).toString()
        val source = Holder(request.url, RequestInfo(json), request.headers)
        val info = try {
            source.loadCacheInfo(cache, upstream(CancelSignal()), null)
        } catch (e: IOException) {
            return null
        }
        if (info.key == null || info.size <= 0L) return null
        // Each load gets its own key, so retiring the previous load's stream never ends this one.
        val key = "capycache://" + cacheStreams.incrementAndGet() + "/" + request.url
        val descriptor = StreamDescriptor(key, info.size, cache, { signal -> CachedVideoDataSource(cache, source, upstream(signal), signal, true) },
            { message -> engine.postState(PlayerWarning(request.url, message)) })
        descriptor.uri = request.url
        VideoCacheStreams.descriptors[key] = descriptor
        return key
    }

    /** Opens the stream on the engine at the request's start position, playing, with the output the settings ask for. */
    private suspend fun start(engine: PlaybackSession, media: PlayerMedia, settings: PlayerState2) {
        when (engine) {
            // runSyncJob loads the file (PlaybackStartTask): it replaces the playlist, starts at the position, and pause is cleared.
            is MpvPlayerCore -> {
                val mpv = (engine.mpvLib ?: MpvPlayerCore.createMpvInstance(engine, settings)) as? dev.jdtech.mpv.MPVLib ?: return
                engine.applyOutputSettings(mpv, settings)
                // J58: the bundled shaders are installed once; the enhancement the settings ask for reaches mpv.
                engine.applyEnhancement(mpv, settings, ShaderInstaller.installShaders(engine.appContext))
                engine.runSyncJob(engine.generation.get(), media.buildMediaItem(settings, false))
            }
            // The engine's initialize (ActionRunner4 kind 18): its player is built with the settings' audio decoding and
            // frame rate strategy, and plays the request.
            is ExoPlaybackEngine -> ActionRunner4(18, engine, media.buildMediaItem(settings, false)).produce()
        }
    }

    /** mpv's track list as the panels read it: its audio tracks and its subtitle tracks (by mpv's track id), each marked when it plays. */
    private fun tracksOf(list: org.json.JSONArray?): PlayerTracks {
        if (list == null) return PlayerTracks.EMPTY
        val audio = ArrayList<Any?>()
        val subtitles = ArrayList<Any?>()
        for (i in 0 until list.length()) {
            val track = list.optJSONObject(i) ?: continue
            val id = track.optInt("id")
            val title = track.optString("title", "")
            val language = track.optString("lang", "")
            val codec = track.optString("codec", "")
            when (track.optString("type")) {
                "audio" -> audio.add(AudioTrack(id, title, language, codec, track.optInt("demux-channel-count", 0), track.optBoolean("selected")))
                "sub" -> subtitles.add(
                    UnifiedSubtitleTrack(id, title, language, codec, track.optBoolean("selected"),
                        track.optBoolean("external"), if (track.optBoolean("external")) id else null, "", "", 0),
                )
            }
        }
        return PlayerTracks(audio, subtitles)
    }

    /** The engine's playback as the overlay reads it (PlayerStateValue.playback). */
    private fun stateOf(engine: PlaybackSession): PlayerCoreState {
        val playing: Boolean
        val ended: Boolean
        when (engine) {
            is MpvPlayerCore -> {
                playing = engine.loaded && !engine.paused && !engine.ended
                ended = engine.ended
            }
            is ExoPlaybackEngine -> {
                playing = engine.player?.isPlaying() == true
                ended = engine.playbackState.isCompleted
            }
            else -> {
                playing = false
                ended = false
            }
        }
        return PlayerCoreState(true, playing, false, true, ended, false, null, engine.position, engine.durationMs, 0L, emptyList<Any?>(),
            false, 0L, 0L, 0L)
    }
}

/** runSyncJob's load (the MPV start): the file, through the video cache when it is on (J41), a disc image (discIso) in ISO mode. */
internal suspend fun MpvPlayerCore.loadMedia(request: MediaInitRequest, handoff: PreloadHandoff?, generation: Long) {
    val cached = withContext(Dispatchers.IO) { PlayerEngineBinding.cacheStream(this@loadMedia, request) }
    PlaybackStartTask(this, generation, BoolRef().apply { value = request.sourceKind == "discIso" }, request, cached, handoff, BoolRef()).invoke()
}
