package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Base of the player activities (ExoActivity, MpvActivity), which differ only in the engine they
 * name. PlaybackManager.buildIntent starts them with the session id and the JSON request; onCreate
 * looks the session up (obtainSession returns the one the manager registered under that id) and
 * holds its controller.
 */
abstract class Finisher : HostActivity(), SurfaceAttacher {
    /** The session's controller, null until the app container is ready and the session is found. */
    @JvmField var controller: PlaybackController? = null

    /** Set once the engine switch has relaunched the player (TaskCallback kind 3). */
    @JvmField var launched = false

    @JvmField var sessionId: String? = null

    @JvmField var request: LoadState? = null

    /** The app's container, once the startup has made it (the overlay reads the TV settings from it). */
    @JvmField var container: AppContainer? = null

    /** The playback panel the screen's content sits in (PlayerOverlayLambda's second level). */
    @JvmField val panelState = PlaybackPanel.State()

    private var sessionJob: Job? = null

    abstract fun getPlayerBackend(): PlayerBackend

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("sessionId")
        val json = intent.getStringExtra("request")
        // Started without a session (not by PlaybackManager): nothing to play.
        if (id == null || json == null) {
            finish()
            return
        }
        val loadState = Json.decodeFromString(LoadState.serializer(), json)
        sessionId = id
        request = loadState
        val app = application as CapyApplication
        sessionJob = app.appScope.launch {
            val container = app.awaitStartup() as? AppContainer
            if (container == null) {
                finish()
                return@launch
            }
            this@Finisher.container = container
            val session = container.uiHost.obtainSession(id, loadState, getPlayerBackend())
            controller = session
            // The subtitle style panel imports fonts from the phone through the app's phone assistant (for as long as this activity).
            session.fontImporter = MediaServerViewModel(container.navigationController, xj0(coroutineContext))
            // The session plays on this activity's engine, and the screen shows its overlay.
            PlayerEngineBinding.bind(this@Finisher, session)
            ContentSetter.setContent(this@Finisher, ComposableLambdaImpl(-1185632011, true, PlayerOverlayLambda(container.uiHost, this@Finisher)))
            scheduleHide()
            // The window keeps the screen on while the item plays (WindowFlagToggle kind 0).
            val keepScreenOn = WindowFlagToggle(this@Finisher, 0)
            launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
                session.state.map { (it as? PlayerUiState)?.playback?.isPlaying == true }.distinctUntilChanged()
                    .collect { keepScreenOn.invoke(it, null) }
            }
        }
    }

    private var hideJob: Job? = null

    /**
     * Starts the controls' hide over (AutoHideCoroutine's timed hide, 5 s after they show or after a key): the controls then
     * hide when the item plays and no panel is open.
     */
    private fun scheduleHide() {
        val session = controller ?: return
        hideJob?.cancel()
        hideJob = session.scope.launch(kotlinx.coroutines.Dispatchers.Main.immediate) {
            // While the item does not play (loading, paused) or a panel is open, the controls stay and the hide starts over.
            while (true) {
                val shown = MutableValueHolder(true)
                val visible = MutableValueHolder(true)
                AutoHideCoroutine(shown, visible, 1).invoke(this)
                val state = session.state.value as? PlayerUiState ?: return@launch
                if (visible.value == false && state.activeDialog == null && state.playback.isPlaying) {
                    session.updateState(CONTROLS_SHOWN, false)
                    // The episode strip under them hides with them.
                    session.updateState(PlayerUiState.DETAILS_VISIBLE, false)
                    return@launch
                }
            }
        }
    }

    /** The key whose press showed the hidden controls: its release goes nowhere either. */
    private var showingKey = -1

    /**
     * The player's key handler, ahead of the screen's focus (the remote's media keys): play/pause toggles, play and pause
     * play or pause, fast forward and rewind seek 10 s; keys it does not use go on to the window.
     */
    open fun handlePlaybackKey(event: KeyEvent): Boolean {
        val session = controller ?: return false
        if (session.player == null) return false
        val playing = ((session.state.value as? PlayerUiState)?.playback?.isPlaying) == true
        when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> session.toggle()
            KeyEvent.KEYCODE_MEDIA_PLAY -> if (!playing) session.toggle()
            KeyEvent.KEYCODE_MEDIA_PAUSE -> if (playing) session.toggle()
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> session.seekTo(session.getPositionMs() + 10_000L)
            KeyEvent.KEYCODE_MEDIA_REWIND -> session.seekTo((session.getPositionMs() - 10_000L).coerceAtLeast(0L))
            else -> return false
        }
        return true
    }

    /** The speed to go back to when a held OK is let go (null: OK is not held). */
    private var speedBeforeHold: Double? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val session = controller
        val state = session?.state?.value as? PlayerUiState
        if (event.keyCode == showingKey) {
            // The rest of the press that showed the controls (its repeats and its release) goes nowhere either.
            if (event.action == KeyEvent.ACTION_UP) showingKey = -1
            if (event.action == KeyEvent.ACTION_UP || event.repeatCount > 0) return true
        }
        if (event.action == KeyEvent.ACTION_DOWN && session != null) {
            scheduleHide()
            // With the controls hidden, a key (other than Back and the media keys) shows them, and does nothing more.
            if (state != null && !state.controlsShown && event.keyCode != KeyEvent.KEYCODE_BACK && event.keyCode !in MEDIA_KEYS) {
                session.updateState(CONTROLS_SHOWN, true)
                showingKey = event.keyCode
                return true
            }
        }
        val center = event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER
        if (center && session != null && session.player != null && state != null && state.activeDialog == null) {
            // Holding OK on the controls plays fast (the longPressFastSpeed setting, 2x by default) until it is let go; the
            // press then clicks nothing.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount > 0) {
                if (speedBeforeHold == null) {
                    speedBeforeHold = state.speed
                    session.setSpeed(session.settings.snapshot().getDouble("longPressFastSpeed", 2.0))
                }
                return true
            }
            val before = speedBeforeHold
            if (event.action == KeyEvent.ACTION_UP && before != null) {
                speedBeforeHold = null
                session.setSpeed(before)
                return true
            }
        }
        return event.action == KeyEvent.ACTION_DOWN && handlePlaybackKey(event) || super.dispatchKeyEvent(event)
    }

    /**
     * Asks the display for a mode of its current resolution (the window's preferred mode): the highest refresh rate with
     * forceHighestRefreshRate on; else, with refreshRateSwitching on (Android 12 on) and the video's frame rate known, the
     * lowest refresh rate that is a whole multiple of it (23.976 fps: 24 Hz, else 48 Hz...). Otherwise the mode stays.
     */
    fun applyDisplayMode(settings: PlayerState2, frameRate: Double) {
        val display = window.decorView.display ?: return
        val current = display.mode
        val modes = display.supportedModes.filter { it.physicalWidth == current.physicalWidth && it.physicalHeight == current.physicalHeight }
        val target = when {
            settings.getBoolean("forceHighestRefreshRate", false) -> modes.maxByOrNull { it.refreshRate }
            settings.getBoolean("refreshRateSwitching", false) && android.os.Build.VERSION.SDK_INT >= 31 && frameRate > 0.0 ->
                modes.filter { val multiple = it.refreshRate / frameRate; multiple > 0.99 && Math.abs(multiple - Math.round(multiple)) < 0.01 }
                    .minByOrNull { it.refreshRate }
            else -> null
        }
        if (target != null && target.modeId != window.attributes.preferredDisplayModeId) {
            window.attributes = window.attributes.also { it.preferredDisplayModeId = target.modeId }
        }
    }

    /**
     * J57: the Exo engine's picture under the overlay: its SurfaceView in the frame that sizes it as the aspect mode says
     * (SurfaceContainer), whose surface DispatchFunction kind 3 hands to the engine (attachSurface).
     */
    fun showVideo(engine: ExoPlaybackEngine) {
        val container = SurfaceContainer(this, engine)
        container.addView(SurfaceView(this), FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        engine.surfaceContainer = container
        val video = FrameLayout(this)
        video.addView(container)
        findViewById<ViewGroup>(android.R.id.content)!!.addView(video, 0)
        DispatchFunction(3, this, engine).invoke(video)
    }

    override fun attachSurface(key: Any?, surface: Surface?) {
        (key as ExoPlaybackEngine).surface = surface
    }

    /** WindowFlagToggle kind 1: plays the item when [enabled] and pauses it otherwise. */
    fun onToggle(enabled: Boolean) {
        val session = controller ?: return
        if (((session.state.value as? PlayerUiState)?.playback?.isPlaying == true) != enabled) session.toggle()
    }

    override fun onDestroy() {
        sessionJob?.cancel()
        // A player closed for good ends its session; a configuration change keeps it.
        if (isFinishing) {
            // The session reports its stop at the engine's last position first (a released Exo player is at 0), then the
            // engine ends with the player: mpv is disposed and destroyed (its playback log closed), the Exo engine disposed (its player released, its playback log closed).
            val engine = controller?.player
            controller?.release()
            when (engine) {
                is MpvPlayerCore -> if (!engine.released.getAndSet(true)) {
                    // Its cache stream ends first, so no read of it goes on after the cache is cleared below.
                    engine.previousUrl?.let { com.renvorio.capyplayer.player.cache.VideoCacheStreams.retire(it) }
                    // The core's dispose (ActionRunner kind 13) writes the log's summary and hands mpv back; its log is closed.
                    val mpv = ObjectRef()
                    ActionRunner(engine, mpv, ObjectRef(), 13).invoke()
                    engine.openPlaybackLog(null)
                    (mpv.element as? dev.jdtech.mpv.MPVLib)?.destroy()
                }
                is ExoPlaybackEngine -> ActionRunner4(17, engine, SyncResult()).produce()
            }
            // The video cache (both engines read through the settings' "exo" one) is emptied after playback when its setting asks for it.
            EventSink2.store?.clearAfterPlayback("exo")
        }
        super.onDestroy()
    }

    companion object {
        /** The class's stability code (Compose's, as MainActivity.STABILITY): 0, read before a call on a player activity. */
        const val STATE_CODE = 0

        /** PlayerUiState's controlsShown field. */
        private const val CONTROLS_SHOWN = 11

        /** The remote's media keys (handlePlaybackKey's): they act with the controls hidden too. */
        private val MEDIA_KEYS = setOf(
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE,
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_REWIND,
        )

        @JvmStatic
        fun handleKeyEvent(activity: Finisher, event: KeyEvent): Boolean = activity.handlePlaybackKey(event)
    }
}
