package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import dev.jdtech.mpv.MPVLib;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The MPV engine of a player session. It owns the libmpv instance, observes its properties and
 * log on mpv's event thread and applies them on the main thread, and holds the state the player's
 * tasks (PlaybackStartTask, PlaybackTicker and the merged action runners) read and update there.
 * Times are in milliseconds.
 */
public final class MpvPlayerCore implements MPVLib.EventObserver, MPVLib.LogObserver, PlaybackSession {
    /** Observed as doubles (format 5): position, duration, cached time and speed, in seconds. */
    public static final Set STATS_PROPERTIES = setOf("time-pos", "duration", "demuxer-cache-time", "speed");
    /** Observed as flags (format 3). */
    public static final Set STATE_PROPERTIES = setOf("pause", "paused-for-cache", "eof-reached", "idle-active");
    /** Observed as integers (format 4): the rotation of the video. */
    public static final Set ROTATION_PROPERTIES = setOf("video-params/rotate");
    /** Observed as strings (format 1): the decoder in use and the current subtitle text. */
    public static final Set OBSERVED_PROPERTIES = setOf("hwdec-current", "sub-text");
    /** Transfer functions of HDR video, whose frames need tone mapping on an SDR output. */
    public static final Set TONE_MAPPING_MODES = setOf("pq", "hlg");
    /** Log lines of mpv after which the file cannot play (compared in lower case). */
    private static final List FATAL_LOG_PHRASES = Arrays.asList("could not open codec", "failed to open", "failed to recognize file format", "failed to initialize a decoder", "no video or audio streams selected");

    public final Context appContext;
    /** What the display this engine renders to can show in HDR (the enhancement panel's SDR-to-HDR choices). */
    public final DisplayHdrState hdrState;
    public final Handler mainHandler;
    /** The same main-thread handler, under the name the retry and watchdog tasks use. */
    public final Handler handler;
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean surfaceReleased = new AtomicBoolean(false);
    /** Bumped by every load; a task that captured an older value gives up. */
    public final AtomicLong generation = new AtomicLong(0L);
    public final AtomicLong loadGeneration = new AtomicLong(0L);
    /** Engine events (PlayerEvent) for the session; the oldest are dropped when nobody collects. */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    /** The libmpv instance once created; mpv is the same instance. */
    public volatile MPVLib mpvLib;
    public volatile MPVLib mpv;
    public PlayerState2 settings;
    public PlayerCoreState playbackState = new PlayerCoreState();
    public Surface surface;
    public SurfaceHolder surfaceHolder;

    public long positionMs;
    public long durationMs;
    public long bufferedMs;
    public long startPositionMs;
    public long lastPositionMs;
    public long startRealtimeMs;
    public long sessionStartMs;
    public long lastHealthLogMs;
    public long pauseStartMs;
    public long totalPauseMs;
    public long lastFrames = -1L;
    public long lastTimestamp;
    public long lastSeekMs;
    public long lastSeekTarget = -1L;
    public long seekTargetMs;
    public long pendingPositionMs;
    public long stallMs;
    public long droppedFrames;
    public long activeGeneration;
    public long nextGeneration;
    public long playbackGeneration;
    public int attempts;
    public int errorCount;
    public int retryCount;
    public int loadCount;
    public int frameDrops;
    public int pauseCount;
    public int stallCount;
    public int slowStreak;
    public int prebufferCapacityMib;
    public boolean paused;
    public boolean pausedForCache;
    public boolean ended;
    public boolean loading;
    public boolean loaded;
    public boolean idleFlag;
    public boolean resumeFlag;
    public boolean resumeAfterLoad;
    public boolean playingFlag;
    public boolean seekPending;
    public boolean stopPending;
    public boolean holdPending;
    public boolean frameRateApplied;
    public boolean toneMappingEnabled;
    public boolean cacheDirReady;
    public boolean isoMode;
    public boolean isoPlayback;
    public boolean isoSource;
    public boolean fallbackToCopyBack;
    /** Set while a prewarmed libmpv instance is being handed over; frame-drop checks wait meanwhile. */
    public volatile boolean takePrewarmedInstance;
    public boolean watchdogScheduled;
    public Double speed;
    public double subtitleDelay;
    public double videoFrameRate;
    public String hwdecKind = "";
    public String subtitleText;
    public String lastError = "";
    public String lastErrorMessage;
    public String lastHandledError;
    public String cacheKey;
    public String mediaKey;
    public String previousUrl;
    public String pendingUrl;
    public String preloadSession;
    public Boolean preloadMatch;
    public List externalSubtitles = new ArrayList();
    public List pendingExternalSubtitles = Collections.emptyList();
    public List seekableRanges = Collections.emptyList();
    public final Set reportedSubtitleFailures = new HashSet();
    public Set subtitleTrackIds = Collections.emptySet();
    public Pair2 selectedExternalSubtitle;
    public CancellableJob sampleJob;
    public CancellableJob updatePlaybackHold;
    /** Where the subtitle lines mpv shows now go, while set (PlaybackTicker mode 0 polls them). */
    public volatile SubtitleSink subtitleSink;
    /** The progress last posted (PlaybackTicker posts a snapshot only when it changed). */
    public PlaybackSnapshot lastSnapshot;
    /** The scope of the core's background samples (the frame-drop sampler PlaybackTicker starts). */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    /** The pending delayed report of a codec failure (see CodecRetryRunnable). */
    public CodecRetryRunnable codecRetryTask;
    /** Completes once a stop sent to mpv has left it idle with an empty playlist. */
    public un0 stopSignal;
    /** Whether an ISO's fallback playback is under way (its errors are not reported again). */
    public final IsoFallback isoFallback = new IsoFallback();

    /** What mpv reported for these properties once it was up (audio-spdif, video-zoom, video-aspect-override, blend-subtitles). */
    public String defaultSpdif = "";
    public double defaultZoom;
    public String defaultAspect = "no";
    public String defaultBlendSubtitles = "no";
    /** How the picture fills the screen (the aspect panel's choice). */
    public AspectMode aspectMode = AspectMode.FIT;
    /** The video options given to each libmpv instance. */
    public final VideoOptions videoOptions = new VideoOptions();
    /** The delayed seek hold (ClickAction kind 23), posted 800 ms after a seek starts. */
    public Runnable playerProfile;
    /** The local resume positions, made on first use. */
    public final kotlin.Lazy progressStore;
    /** The position ticker, posted on the main handler once per core. */
    public Runnable playbackLogger;

    /** The engine's video cache (PlayerUtils.obtainPlayer "mpv"), and the source it plays through it now (PlaybackStartTask). */
    public final kotlin.Lazy eventSinkLazy;
    public Object currentSource;
    /** What the last load left to retry with (its source and resolver), cleared by a new load. */
    public Object lastSource;
    public Object sourceResolver;
    /** Engine events held back until the file is up, dropped by a new load. */
    public final java.util.ArrayDeque eventQueue = new java.util.ArrayDeque();
    public PeriodicTask2 pendingProgress;
    public DispatchRunnable2 pendingDispatch;

    /** The playback log file (settings' playbackLogPath), and its writer while open. */
    public String logPath;
    private Writer logWriter;

    public MpvPlayerCore(Context context) {
        context.getClass();
        this.appContext = context;
        this.hdrState = DisplayHdrState.of(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.handler = this.mainHandler;
        this.progressStore = kotlin.LazyKt.lazy(() -> new PlaybackProgressStore(context));
        this.eventSinkLazy = kotlin.LazyKt.lazy(() -> PlayerUtils.obtainPlayer(context, "mpv"));
    }

    /** Lets mpv drop frames only at output with hardware decoding, and also before decoding when software decoding falls behind. */
    public final void applyFrameDropPolicy(MPVLib lib, String hwdec) {
        setOptionSafely(lib, "framedrop", describeDecoder(hwdec).equals("software") ? "decoder+vo" : "vo");
    }

    /** The state of an ISO source's fallback playback. */
    public static final class IsoFallback {
        public volatile boolean active;
    }

    private static Set setOf(String... values) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(values)));
    }

    /**
     * Sets an mpv option and tells whether mpv took it; a failure of the call counts as refused.
     */
    public static boolean setOptionSafely(MPVLib mpv, String name, String value) {
        try {
            return mpv.setOptionString(name, value) >= 0;
        } catch (Throwable refused) {
            return false;
        }
    }

    /** Tells whether an mpv log line means the file cannot play. */
    public static boolean isFatalLogLine(String line) {
        String lower = line.toLowerCase(Locale.ROOT);
        for (Object phrase : FATAL_LOG_PHRASES) {
            if (lower.contains((String) phrase)) {
                return true;
            }
        }
        return false;
    }

    /** Names the decoding an hwdec value stands for: "no" or none is software decoding. */
    public static String describeDecoder(String hwdec) {
        if (hwdec == null || hwdec.isEmpty() || hwdec.equals("no")) {
            return "software";
        }
        return hwdec.endsWith("-copy") ? "hardware-copy" : "hardware";
    }

    /** Appends one line to the core's playback log, if one is open. */
    public static void logToSink(MpvPlayerCore core, String level, String message) {
        synchronized (core) {
            Writer writer = core.logWriter;
            if (writer == null) {
                return;
            }
            try {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                writer.write(time + " MPV " + level + " " + message + "\n");
                writer.flush();
            } catch (IOException failed) {
                // A log that cannot be written is closed; playback goes on without it.
                core.closePlaybackLog();
            }
        }
    }

    /** Opens the playback log at path (appending), or closes it for a null or blank path. */
    public final synchronized void openPlaybackLog(String path) {
        closePlaybackLog();
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        try {
            this.logWriter = new FileWriter(path, true);
            this.logPath = path;
            this.sessionStartMs = SystemClock.elapsedRealtime();
        } catch (IOException failed) {
            this.logWriter = null;
        }
    }

    /** Opens the log at path unless it is the one already open. */
    public final synchronized void applyPlaybackLogPath(String path) {
        if (path != null && path.equals(this.logPath) && this.logWriter != null) {
            return;
        }
        openPlaybackLog(path);
    }

    private synchronized void closePlaybackLog() {
        Writer writer = this.logWriter;
        this.logWriter = null;
        this.logPath = null;
        this.sessionStartMs = 0L;
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Detailed health lines are logged only while a playback log is kept at info level. */
    public final boolean shouldDebugLog() {
        PlayerState2 current = this.settings;
        return this.logWriter != null && current != null && current.getBoolean("mpvKeepPlaybackLogs", false);
    }

    /** Hands an engine event to the session. */
    public final void postState(PlayerEvent event) {
        this.events.tryEmit(event);
    }

    /** Records a failure of mpv itself (creating or configuring it) as the player's error. */
    public final void reportError(Throwable error) {
        String message = error != null && error.getMessage() != null ? error.getMessage() : "MPV error";
        this.lastError = message;
        this.errorCount++;
        handlePlaybackError(message);
    }

    /** Stops reporting playback as running and keeps the message as the state's error. */
    public final void handlePlaybackError(String message) {
        this.lastHandledError = message;
        this.loading = false;
        this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, true, message, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7F9D);
    }

    /**
     * Shows buffering while mpv waits for its cache, or while a seek runs longer than its hold
     * delay (holdPending, set by the delayed seek hold); the state changes only when that flips.
     */
    public final void updatePlaybackHold() {
        if (!this.seekPending) {
            this.holdPending = false;
        }
        boolean held = this.pausedForCache || this.holdPending;
        PlayerCoreState state = this.playbackState;
        if (state.isBuffering != held) {
            this.playbackState = PlayerCoreState.copy(state, false, held, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7FFB);
        }
    }

    /** Moves the reported position, as after a seek mpv has finished. */
    public final void updatePosition(long positionMs) {
        this.positionMs = positionMs;
        this.lastPositionMs = positionMs;
        this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, false, null, positionMs, 0L, 0L, null, false, 0L, 0L, 0L, 0x7F7F);
    }

    @Override
    public final long getPosition() {
        return this.positionMs;
    }

    @Override
    public final long getDurationMs() {
        return this.durationMs;
    }

    /** Keeps the speed, so that a new file or audio output gets it again, and gives it to mpv. */
    @Override
    public final void setSpeed(double speed) {
        this.speed = speed;
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            applySpeed(mpv, true);
        }
    }

    /** Sets mpv's speed to the kept one (1 when none); log writes the change to the playback log. */
    public final void applySpeed(MPVLib mpv, boolean log) {
        double value = this.speed != null ? this.speed : 1.0;
        mpv.setPropertyDouble("speed", value);
        if (log) {
            logToSink(this, "INFO", "speed=" + value);
        }
    }

    @Override
    public final void setAudioTracks(List ids) {
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            mpv.setPropertyString("aid", ids.isEmpty() ? "no" : String.valueOf(ids.get(0)));
        }
    }

    @Override
    public final void togglePause() {
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            mpv.command(new String[]{"cycle", "pause"});
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            mpv.command(new String[]{"seek", String.valueOf(positionMs / 1000.0), "absolute"});
        }
    }

    @Override
    public final void selectSubtitle(Integer id, boolean secondary) {
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            mpv.setPropertyString(secondary ? "secondary-sid" : "sid", id == null ? "no" : String.valueOf(id));
        }
    }

    /** Adds the file as an external subtitle track through mpv's sub-add, which selects it; its failures are matched by its URL. */
    @Override
    public final void addSubtitle(SubtitleSource source) {
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            this.externalSubtitles.add(new SubtitleTrack(source.streamIndex, source.url, "", "", source.label));
            mpv.command(new String[]{"sub-add", source.url, "select", source.label});
        }
    }

    /** The external subtitle track of mpv's track id, as mpv's track list names it: its file (external-filename) and title. */
    @Override
    public final SubtitleSource findTrackSource(Integer streamIndex) {
        org.json.JSONArray tracks = this.trackList;
        for (int i = 0; tracks != null && streamIndex != null && i < tracks.length(); i++) {
            org.json.JSONObject track = tracks.optJSONObject(i);
            if (track != null && "sub".equals(track.optString("type")) && track.optInt("id") == streamIndex && track.optBoolean("external")) {
                return new SubtitleSource(streamIndex, track.optString("external-filename"), track.optString("title", ""));
            }
        }
        return null;
    }

    @Override
    public final void setAspectMode(AspectMode mode) {
        MPVLib mpv = this.mpvLib;
        if (mpv != null) {
            applyAspectMode(mpv, mode);
        } else {
            this.aspectMode = mode;
        }
    }

    /** Held while a load (SyncJobContinuation.runSyncJob) readies mpv and starts its file: a later load waits for it. */
    public final kotlinx.coroutines.sync.Mutex isoPrepareLock = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** Before another load, the previous file's cache stream is let go (its reads end). */
    public final void flushCache() {
        if (this.previousUrl != null) {
            com.renvorio.capyplayer.player.cache.VideoCacheStreams.INSTANCE.retire(this.previousUrl);
            this.previousUrl = null;
        }
    }

    /** Before another load, a disc image that plays is stopped, so mpv leaves its ISO mode. */
    public final void stopPreviousIso() {
        MPVLib mpv = this.mpvLib;
        if (this.isoMode && mpv != null) {
            mpv.command(new String[] {"stop"});
        }
    }

    /** Drops the preloaded next file handed to this core, if any. */
    public static void cancelPreload(MpvPlayerCore core) {
        core.preloadSession = null;
        core.preloadMatch = null;
    }

    /**
     * Suspends in the form Kotlin compiles: gives the libmpv instance this core uses, creating it
     * when there is none yet. It never suspends, so it returns the instance itself.
     */
    public final Object takePrewarmedInstance(Object unused, Continuation continuation) {
        MPVLib current = this.mpvLib;
        return current != null ? current : MPVLib.create(this.appContext);
    }

    /**
     * Creates (once) and starts this core's libmpv with the given settings (SuspendTaskBlock variants 9 and 10), giving the
     * instance, or null after release.
     */
    public static Object createMpvInstance(MpvPlayerCore core, PlayerState2 settings) {
        if (settings != null) {
            core.settings = settings;
            // The core's start (ActionRunner kind 12): its playback log (settings' playbackLogPath) opens, mpv's crash handler is installed.
            new ActionRunner(core, settings, new BoolRef(), 12).invoke();
        }
        return core.initializeMpv(null, null);
    }

    /**
     * Creates and starts libmpv once, registers this core for its events and log and for the
     * observed properties, and returns it. Nothing happens after release (null is returned).
     */
    public final Object initializeMpv(Object unused, Continuation continuation) {
        if (this.released.get()) {
            return null;
        }
        MPVLib current = this.mpvLib;
        if (current != null) {
            return current;
        }
        MPVLib lib = (MPVLib) takePrewarmedInstance(null, continuation);
        PlayerState2 current2 = this.settings;
        setOptionSafely(lib, "msg-level", current2 != null && current2.getBoolean("mpvKeepPlaybackLogs", false) ? "all=info" : "all=warn");
        // mpv's disk pre-buffer (cache-on-disk, PlaybackStartTask) is kept in the app's cache directory.
        java.io.File cacheDir = new java.io.File(this.appContext.getCacheDir(), "mpv_cache");
        this.cacheDirReady = (cacheDir.isDirectory() || cacheDir.mkdirs()) && setOptionSafely(lib, "cache-dir", cacheDir.getPath());
        lib.init();
        // capycache:// streams read through the app's video cache (VideoCacheStreams).
        com.renvorio.capyplayer.player.cache.VideoCacheStreams.INSTANCE.register(lib);
        lib.addObserver(this);
        lib.addLogObserver(this);
        for (Object name : STATS_PROPERTIES) lib.observeProperty((String) name, MPVLib.MPV_FORMAT_DOUBLE);
        for (Object name : STATE_PROPERTIES) lib.observeProperty((String) name, MPVLib.MPV_FORMAT_FLAG);
        for (Object name : ROTATION_PROPERTIES) lib.observeProperty((String) name, MPVLib.MPV_FORMAT_INT64);
        for (Object name : OBSERVED_PROPERTIES) lib.observeProperty((String) name, MPVLib.MPV_FORMAT_STRING);
        this.mpvLib = lib;
        this.mpv = lib;
        // From here the state counts as initialized (only bit 1 is left out of the mask).
        this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7FFE);
        return lib;
    }

    @Override
    public final void eventProperty(String property) {
    }

    @Override
    public final void eventProperty(String property, long value) {
    }

    @Override
    public final void eventProperty(String property, boolean value) {
        this.mainHandler.post(() -> {
            if (this.released.get()) return;
            switch (property) {
                case "pause":
                    this.paused = value;
                    this.playbackState = PlayerCoreState.copy(this.playbackState, !value && !this.ended, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7FFD);
                    break;
                case "paused-for-cache":
                    this.pausedForCache = value;
                    this.playbackState = PlayerCoreState.copy(this.playbackState, false, value, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7FFB);
                    break;
                case "eof-reached":
                    this.ended = value;
                    if (value) {
                        this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, true, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7FED);
                    }
                    break;
                case "idle-active":
                    this.idleFlag = value;
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public final void eventProperty(String property, String value) {
        this.mainHandler.post(() -> {
            if (this.released.get()) return;
            if (property.equals("hwdec-current")) {
                this.hwdecKind = value;
            } else if (property.equals("sub-text")) {
                this.subtitleText = value;
            }
        });
    }

    @Override
    public final void eventProperty(String property, double value) {
        this.mainHandler.post(() -> {
            if (this.released.get()) return;
            switch (property) {
                case "time-pos": {
                    long position = Math.round(value * 1000.0d);
                    this.positionMs = position;
                    this.lastPositionMs = position;
                    this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, false, null, position, 0L, 0L, null, false, 0L, 0L, 0L, 0x7F7F);
                    break;
                }
                case "duration": {
                    long duration = Math.round(value * 1000.0d);
                    boolean changed = duration != this.durationMs;
                    this.durationMs = duration;
                    this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, false, null, 0L, duration, 0L, null, false, 0L, 0L, 0L, 0x7EFF);
                    if (changed) {
                        postState(new DurationChanged(duration));
                    }
                    break;
                }
                case "demuxer-cache-time": {
                    long buffered = Math.round(value * 1000.0d);
                    this.bufferedMs = buffered;
                    this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, false, null, 0L, 0L, buffered, null, false, 0L, 0L, 0L, 0x7DFF);
                    break;
                }
                case "speed":
                    this.speed = value;
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public final void event(int eventId) {
        this.mainHandler.post(() -> {
            if (this.released.get()) return;
            if (eventId == MPVLib.MPV_EVENT_FILE_LOADED) {
                this.loaded = true;
                this.loading = false;
                this.ended = false;
                // The video's aspect is known now: the picture fits as the aspect mode says.
                MPVLib lib = this.mpvLib;
                if (lib != null) {
                    applyAspectMode(lib, this.aspectMode);
                }
            } else if (eventId == MPVLib.MPV_EVENT_START_FILE) {
                this.loading = true;
                this.loadCount++;
            }
        });
    }

    @Override
    public final void logMessage(String prefix, int level, String text) {
        // mpv levels: 10 fatal, 20 error, 30 warn, 40 info and above are more verbose.
        String name = level <= 10 ? "FATAL" : level <= 20 ? "ERROR" : level <= 30 ? "WARN" : "INFO";
        String line = text == null ? "" : text.trim();
        logToSink(this, name, prefix + ": " + line);
        if (level <= 20 && !line.isEmpty()) {
            this.mainHandler.post(() -> this.lastErrorMessage = line);
        }
    }

    /** Sets mpv's subtitle size from the settings (subtitleScale, 1.0 by default). */
    public final void applySubtitleScale(MPVLib lib) {
        PlayerState2 current = this.settings;
        lib.setPropertyDouble("sub-scale", current != null ? current.getDouble("subtitleScale", 1.0) : 1.0);
    }

    /** Keeps the settings and hands mpv their subtitle options (SubtitleConfigurator's, which stays out of the build). */
    @Override
    public final void applySubtitleSettings(PlayerState2 settings) {
        this.settings = settings;
        MPVLib lib = this.mpvLib;
        if (lib == null) return;
        applySubtitleScale(lib);
        lib.setPropertyDouble("sub-delay", settings.getDouble("subtitleDelaySeconds", 0.0));
        lib.setPropertyDouble("secondary-sub-delay", settings.getDouble("subtitleSecondaryDelaySeconds", 0.0));
        lib.setPropertyInt("sub-pos", Math.max(0, Math.min(100, settings.getInt("subtitlePosition", 95))));
        lib.setPropertyInt("secondary-sub-pos", Math.max(0, Math.min(100, settings.getInt("subtitleSecondaryPosition", 0))));
        lib.setPropertyString("sub-color", settings.getString("subtitleColor", "#FFFFFFFF"));
        lib.setPropertyDouble("sub-border-size", Math.max(0.0, settings.getDouble("subtitleBorderSize", 0.0)) * 0.7);
        lib.setPropertyDouble("sub-shadow-offset", Math.max(0.0, settings.getDouble("subtitleShadowOffset", 0.0)) * 0.7);
        lib.setPropertyString("sub-bold", settings.getBoolean("subtitleBold", false) ? "yes" : "no");
        lib.setPropertyString("sub-ass-override", settings.getString("subtitleMpvAssOverrideMode", "no"));
        lib.setPropertyString("secondary-sub-ass-override", settings.getString("subtitleSecondaryMpvAssOverrideMode", "no"));
    }

    /**
     * The output the settings ask for, before a file loads: with mpvAudioPassthrough on, the compressed encodings the
     * output device declares go to it undecoded (audio-spdif), and the HDR output follows the display's HDR types.
     */
    public final void applyOutputSettings(MPVLib lib, PlayerState2 settings) {
        this.settings = settings;
        StringBuilder codecs = new StringBuilder();
        for (Object encoding : settings.getBoolean("mpvAudioPassthrough", false) ? SettingsSections.passthroughEncodings(appContext) : Collections.emptyList()) {
            String codec = (String) SPDIF_CODECS.get(encoding);
            if (codec != null && codecs.indexOf(codec + ",") < 0) {
                codecs.append(codec).append(',');
            }
        }
        setOptionSafely(lib, "audio-spdif", codecs.length() == 0 ? "" : codecs.substring(0, codecs.length() - 1));
        android.hardware.display.DisplayManager displays = appContext.getSystemService(android.hardware.display.DisplayManager.class);
        try {
            hdrController.updateDirectDisplayHdr(displays != null ? displays.getDisplay(android.view.Display.DEFAULT_DISPLAY) : null);
        } catch (IOException unreadable) {
            // The display's HDR types stay unknown: no HDR output.
        }
        hdrController.configure(lib, settings, (mpv, key, value) -> setOptionSafely(mpv, key, value));
    }

    /**
     * J58: the video enhancement the settings ask for, as mpv's glsl-shaders from the shaders ShaderInstaller installed in shaderDir:
     * FSR (mpvSuperResolutionType 4) its sharpness variant for mpvFsrLevel 1-3, Anime4K efficient (2) or quality (3), else none.
     * SDR to HDR (mpvSdrToHdrLevel) is HdrOutputController's, configured again when its level changes.
     */
    public final void applyEnhancement(MPVLib lib, PlayerState2 settings, java.io.File shaderDir) {
        int type = settings.getInt("mpvSuperResolutionType", 1);
        String shader = type == 4 ? ShaderInstaller.INSTANCE.getShaderVariants().get(Math.max(1, Math.min(3, settings.getInt("mpvFsrLevel", 2))))
                : type == 2 || type == 3 ? new java.io.File(shaderDir, type == 2 ? "Anime4K_Efficient.glsl" : "Anime4K_Quality.glsl").getPath() : null;
        lib.setPropertyString("glsl-shaders", shader != null && new java.io.File(shader).isFile() ? shader : "");
        if (hdrController.sdrToHdrLevel != Math.max(0, Math.min(3, settings.getInt("mpvSdrToHdrLevel", 0)))) {
            hdrController.configure(lib, settings, (mpv, key, value) -> setOptionSafely(mpv, key, value));
        }
    }

    /** mpv's names (audio-spdif) of the compressed encodings an output device declares (AudioFormat.ENCODING_*). */
    private static final java.util.Map SPDIF_CODECS = java.util.Map.of(5, "ac3", 6, "eac3", 18, "eac3", 7, "dts", 8, "dts-hd", 14, "truehd");

    /** Turns mpv's SDR-to-HDR conversion off (an SDR-only output). */
    public final void disableSdrToHdr(MPVLib lib) {
        setOptionSafely(lib, "inverse-tone-mapping", "no");
    }

    /** Tells mpv the size of the surface it draws on, once there is one. */
    public final void applySurfaceSize(MPVLib lib) {
        SurfaceHolder holder = this.surfaceHolder;
        if (holder != null && holder.getSurfaceFrame() != null && !holder.getSurfaceFrame().isEmpty()) {
            lib.setPropertyString("android-surface-size", holder.getSurfaceFrame().width() + "x" + holder.getSurfaceFrame().height());
        }
    }

    /**
     * Fits the picture as mode says: mpv's aspect override (the screen's aspect, to stretch), panscan to fill by cropping, and
     * video-zoom (log2 of the scale) past fitting inside until the video's width (fit width) or height (fit height) meets the
     * screen's, cropping the other side; until mpv knows the video's aspect (video-params/aspect) the zoom stays.
     */
    public final void applyAspectMode(MPVLib lib, AspectMode mode) {
        this.aspectMode = mode;
        android.graphics.Rect frame = this.surfaceHolder != null ? this.surfaceHolder.getSurfaceFrame() : null;
        android.util.DisplayMetrics display = this.appContext.getResources().getDisplayMetrics();
        double screen = frame != null && !frame.isEmpty() ? (double) frame.width() / frame.height() : (double) display.widthPixels / display.heightPixels;
        lib.setPropertyString("video-aspect-override", mode == AspectMode.STRETCH ? String.format(java.util.Locale.US, "%.6f", screen) : this.defaultAspect);
        lib.setPropertyDouble("panscan", mode == AspectMode.FILL ? 1.0 : 0.0);
        Double video = lib.getPropertyDouble("video-params/aspect");
        double scale = video == null || video <= 0.0 ? 1.0 : mode == AspectMode.FIT_WIDTH ? screen / video : mode == AspectMode.FIT_HEIGHT ? video / screen : 1.0;
        lib.setPropertyDouble("video-zoom", this.defaultZoom + Math.log(Math.max(1.0, scale)) / Math.log(2.0));
    }

    /** The track list mpv reported last (its track-list property); cleared on dispose. */
    public org.json.JSONArray trackList;
    /** The media info the info panel shows of the current file; cleared on dispose. */
    public Object mediaInfo;
    /** The HDR output state mpv reports (capy-android-hdr-state) and the SDR fallback. */
    public final HdrOutputController hdrController = new HdrOutputController();
    /** The display output level asked for (0 = plain SDR output). */
    public float outputLevel;

    /** Asks for an output level (0 resets it, as on dispose); animate eases to it where the display can. */
    public final void setOutputLevel(float level, boolean animate) {
        this.outputLevel = level;
    }

    /** Hands the subtitle text mpv shows now (sub-text) to the subtitle sink, line by line. */
    public final void publishSubtitleText() {
        SubtitleSink sink = this.subtitleSink;
        if (sink != null) {
            String text = this.subtitleText;
            sink.updateLines(text == null || text.isEmpty() ? Collections.emptyList() : Arrays.asList(text.split("\n")));
        }
    }

    /** Keeps mpv's track list (JSON) and the ids of its subtitle tracks; unreadable lists are ignored. */
    public final void updateTrackList(String json) {
        try {
            org.json.JSONArray tracks = new org.json.JSONArray(json == null ? "[]" : json);
            Set ids = new HashSet();
            for (int i = 0; i < tracks.length(); i++) {
                org.json.JSONObject track = tracks.optJSONObject(i);
                if (track != null && "sub".equals(track.optString("type"))) {
                    ids.add(track.optInt("id"));
                }
            }
            this.trackList = tracks;
            this.subtitleTrackIds = ids;
        } catch (org.json.JSONException e) {
            logToSink(this, "WARN", "unreadable track-list");
        }
    }

    /** Asks the display for the video's frame rate (Android 11 and later), once it is known. */
    public final void updateRefreshRate() {
        Surface current = this.surface;
        if (current != null && current.isValid() && this.videoFrameRate > 0.0 && android.os.Build.VERSION.SDK_INT >= 30) {
            current.setFrameRate((float) this.videoFrameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
            this.frameRateApplied = true;
        }
    }
}
