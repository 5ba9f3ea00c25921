package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.os.Bundle;
import android.view.Surface;

import com.renvorio.capyplayer.tv.CapyApplication;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * The ExoPlayer engine of a player session, beside MpvPlayerCore. Its player is built on the
 * application looper; posted work runs on mainHandler. The initialize (ActionRunner4 kind 18),
 * preload (kind 19) and dispose (kind 17) actions read and reset the state below.
 */
public final class ExoPlaybackEngine implements PlaybackSession {
   /** The video types whose decoders the start looks up once, so the first playback finds them cached. */
   public static final List<String> preferredMimeTypes = ListUtils.listOf(new String[]{"video/avc", "video/hevc", "video/dolby-vision", "video/av01", "video/x-vnd.on2.vp9"});
   /**
    * Player error codes (Media3's PlaybackException ERROR_CODE_*) of a renderer that failed to start
    * or decode: decoder init, decoder query, decoding, audio track init and audio track write.
    */
   public static final Set<Integer> transientErrorCodes = new HashSet<>(Arrays.asList(4001, 4002, 4003, 5001, 5002));
   /** What the engine keeps behind the position when a config is made from the settings. */
   public static final int DEFAULT_BACK_BUFFER_MS = 30000;

   public final Context context;
   public final Context appContext;
   public final Handler mainHandler;
   public PlaybackSession2 player;
   /** The track selector the current player was built with, and the controller that selects its tracks. */
   public TrackPicker trackPicker;
   public TrackManager trackController;
   /** The buffer sizes the current player was built with (null before the first build). */
   public BufferConfig bufferConfig;
   public boolean preferFfmpegAudio;
   public boolean softwareDecoding;
   public boolean fallbackAttempted;
   public int decoderRetries;
   public int errorCount;
   public int retryCount;

   /** The settings of the current session (activeSettings) and those it was opened with (baseSettings). */
   public PlayerState2 activeSettings;
   public PlayerState2 baseSettings;
   /** The settings subtitles were last styled from (applySubtitleSettings). */
   public PlayerState2 sessionSettings;

   /** Styles the text subtitles from the settings on the main thread (SubtitleSettingsTask). */
   @Override
   public final void applySubtitleSettings(PlayerState2 settings) {
      SubtitleSettingsTask task = new SubtitleSettingsTask(this, settings);
      this.mainHandler.post(task::invoke);
   }
   /** The style key whose change makes cached subtitle frames stale. */
   public final StyleKeyTracker cacheEvictor = new StyleKeyTracker();
   /** The re-seek posted after a style change (ClickAction kind 17), so cues are drawn again. */
   public Runnable pendingRetry;
   /** How text subtitles override their own styles (settings' subtitleOverrideMode). */
   public final OverrideState optionsState = new OverrideState();
   /** Audio is off (an empty audio track choice) until a track is chosen again. */
   public boolean audioMuted;
   /** The speed chosen for the session; null until the first initialize picks one. */
   public Float playbackSpeed;
   /** Whether the audio renderer outputs an encoded (passthrough) stream rather than PCM. */
   public boolean encodedOutput;
   /** Set once encoded output had to give way to PCM (a speed other than 1.0); later players decode to PCM. */
   public boolean pcmAudioForced;
   /** The source's frame rate, when its request gave one. */
   public float frameRate;

   /** The playlist being played, its current address and the address of the item given by setCurrentUri. */
   public List playlist = Collections.emptyList();
   public String currentUrl;
   public String currentUri;
   public boolean endReached;
   public boolean resumeApplied;
   /** The seek tolerance of the start position, in microseconds (0: exact). */
   public long seekToleranceUs;
   /** The external subtitle index to select once the tracks are known. */
   public Integer pendingExternalSubtitleIndex;
   public PlayerCoreState playbackState = new PlayerCoreState();
   /** Engine events (PlayerEvent) for the session; the oldest are dropped when nobody collects. */
   public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
   /** The playing state last reported (PauseEvent). */
   public boolean listenersAttached;
   /** Decoder retries and container-parse retries of the current item's errors. */
   public int pendingSeekCount;
   public int sourceParseRetryCount;
   /** When the running rebuffer started on the elapsed-realtime clock; 0 while none runs. */
   public long lastErrorTime;
   /** Set at the item's first READY; rebuffers are counted from then on. */
   public boolean mediaItemChanged;
   public boolean wasEnded;
   /** When the first frame was shown on the elapsed-realtime clock; 0 before. */
   public long startPosition;
   /** The playlist index a selection moved to, -1 when none. */
   public int selectedIndex = -1;
   public boolean preferSoftwareDecoder;
   public boolean enableTunneling;
   /** Track choices waiting for the player's tracks, and those applied, as indices. */
   public Integer pendingAudioTrack;
   public Integer currentAudioTrack;
   public Integer currentSubtitleTrack;
   public int setPlaybackSpeedIndex;
   public boolean isPlayingFlag;
   public boolean frameRateSwitchPending;
   /** The address of the item playing, as the last item transition saw it. */
   public String currentMediaUrl;
   /** Set while replaceMediaItem swaps the current item: an ENDED meanwhile is no end of the media. */
   public boolean replacingCurrentItem;
   /** The local resume positions; an item played to its end forgets its position. */
   private PlaybackProgressStore progressStore;
   /** How each stream's Dolby Vision plays, and the streams forced to its base layer after a failure. */
   private DolbyVisionProfileResolver dolbyVision;

   /** Track choices of the request, applied when the tracks are known. */
   public boolean audioPreferenceApplied;
   public boolean subtitlePreferenceApplied;
   public String lastAudioLanguage;
   public String lastSubtitleLanguage;
   public Integer pendingAudioOrdinal;
   public Integer pendingSubtitleOrdinal;
   public boolean subtitlesDisabled;
   public TracksInfo trackSelectionState;
   private TrackCache trackCache;
   /** Track commands that wait for the player's tracks. */
   public final ArrayDeque<Runnable> pendingCommands = new ArrayDeque<>();

   /** Playback statistics of the session, summed up when it is disposed. */
   public String decoderMode;
   public long droppedFrames;
   public long renderedFrames;
   public long decodeTimeMs;
   public long bitrateSamples;
   public long lastBitrate;
   /** The session's start on the elapsed-realtime clock; 0 before a playlist was applied. */
   public long lastDuration;
   public long firstFrameMs;
   public long lastStallStartMs;
   public long lastStallMs;
   public long bufferingDurationMs;
   public boolean firstFrameRendered;
   public boolean stallInProgress;
   public int playerGeneration;

   /** The next episode handed to the playlist ahead of time. */
   public String currentPreloadUrl;
   public PreloadRequest preloadState;
   public long preloadCompletedCount;

   /** A posted initialize that has not run yet. */
   public InitializeRunnable initializeTask;
   public final SubtitleOverlay subtitleOverlay = new SubtitleOverlay();
   /** The ASS renderer session of the current item (a RefCountedResource), if any. */
   public Object currentAssSession;
   /** The playlist index the ASS session belongs to (-1: none). */
   public int assSessionIndex = -1;
   public Surface surface;
   /** The frame that sizes the picture's SurfaceView as the aspect mode says, once the player screen shows it. */
   public SurfaceContainer surfaceContainer;
   /** What the video renderer reports of its output (decoder kind, pixel format, dynamic range: CapyVideoRenderer's FormatOutput). */
   public final ReaderHolder outputFormat = new ReaderHolder();
   /** The playback log path the engine writes its lines to (settings' playbackLogPath), if any. */
   public String logTag;

   public ExoPlaybackEngine(Context context) {
      this.context = context;
      this.appContext = context.getApplicationContext();
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   /** The play/pause button (PlaybackController.toggle): a playing player pauses, a paused one plays. */
   @Override
   public void togglePause() {
      PlaybackSession2 session = this.player;
      if (session != null) {
         setPlayWhenReady(!session.getPlayWhenReady());
      }
   }

   /** Moves the player to positionMs (PlaybackController.seekTo: the seek bar, fast forward and rewind). */
   @Override
   public void seekTo(long positionMs) {
      PlaybackSession2 session = this.player;
      if (session != null) {
         session.seekTo(positionMs);
      }
   }

   /** The subtitle style key in force; update tells whether it changed. */
   public static final class StyleKeyTracker {
      public String key;

      public boolean update(String key) {
         if (Objects.equals(this.key, key)) {
            return false;
         }
         this.key = key;
         return true;
      }
   }

   /** The text subtitle override mode in force. */
   public static final class OverrideState {
      public volatile String mode = "force";

      public void apply(String mode) {
         this.mode = mode;
      }
   }

   @Override
   public long getPosition() {
      PlaybackSession2 session = this.player;
      return session != null ? Math.max(0L, session.getCurrentPosition()) : 0L;
   }

   @Override
   public long getDurationMs() {
      PlaybackSession2 session = this.player;
      return session != null ? resolveDurationMs(session) : 0L;
   }

   /** Keeps the speed, so that a rebuilt player gets it again, and gives it to the player. */
   @Override
   public void setSpeed(double speed) {
      this.playbackSpeed = (float) speed;
      PlaybackSession2 session = this.player;
      if (session != null) {
         session.setPlaybackParameters(new TransferSource((float) speed, 1.0F));
      }
      logEvent(this, "INFO", "speed=" + speed);
   }

   /** Plays the audio track of the first id (its index among the audio tracks); an empty list turns audio off. */
   @Override
   public void setAudioTracks(List ids) {
      PlaybackSession2 session = this.player;
      if (session == null) {
         return;
      }
      this.audioMuted = ids.isEmpty();
      // Media3's MSG_SET_VOLUME (2) to the audio renderers (track type 1).
      session.sendRendererMessage(1, 2, this.audioMuted ? 0.0F : 1.0F);
      TrackManager controller = this.trackController;
      if (!ids.isEmpty() && controller != null) {
         controller.applyTrackIndex(((Number) ids.get(0)).intValue());
      }
   }

   public void emitEvent(PlayerEvent event) {
      this.events.tryEmit(event);
   }

   public PlaybackProgressStore getCache() {
      PlaybackProgressStore store = this.progressStore;
      if (store == null) {
         store = new PlaybackProgressStore(this.appContext);
         this.progressStore = store;
      }
      return store;
   }

   public DolbyVisionProfileResolver getDataSourceFactory() {
      DolbyVisionProfileResolver resolver = this.dolbyVision;
      if (resolver == null) {
         resolver = new DolbyVisionProfileResolver((CapyApplication) this.appContext);
         this.dolbyVision = resolver;
      }
      return resolver;
   }

   /** The player's duration, or the current item's known one while the player has none (0: unknown). */
   public long resolveDurationMs(PlaybackSession2 session) {
      long duration = session.getDuration();
      if (duration != ExoPlayerStandIn.TIME_UNSET && duration > 0L) {
         return duration;
      }
      Object item = ListUtils.getOrNull(session.getCurrentMediaItemIndex(), this.playlist);
      return item != null ? Math.max(0L, ((PlaylistItem) item).durationMs) : 0L;
   }

   /**
    * Takes the player's state into playbackState (playing, buffering, ended, position, duration,
    * buffered position). Returns whether the current item is being replaced, when ENDED means nothing.
    */
   public boolean updateBufferingState(PlaybackSession2 session) {
      session.verifyThread();
      int state = session.getPlaybackState();
      boolean ended = state == ExoPlayerStandIn.STATE_ENDED && !this.replacingCurrentItem;
      long position = Math.max(0L, session.getCurrentPosition());
      // Mask 31848 keeps hasRenderedFirstFrame, the error, the ranges, the ASS and discontinuity fields.
      this.playbackState = PlayerCoreState.copy(this.playbackState, session.isPlaying(), state == ExoPlayerStandIn.STATE_BUFFERING, false, ended, false, null,
            position, resolveDurationMs(session), session.getBufferedPosition(), null, false, 0L, 0L, 0L, 31848);
      return this.replacingCurrentItem;
   }

   /** Stops reporting playback as running, keeps detail as the state's error and reports it. */
   public void handlePlaybackError(PlaybackException error, String detail) {
      this.errorCount++;
      this.playbackState = PlayerCoreState.copy(this.playbackState, false, false, false, false, true, detail, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 0x7F99);
      ErrorType kind = error.errorCode >= 2000 && error.errorCode < 3000 ? ErrorType.NETWORK
            : error.errorCode >= 3000 && error.errorCode < 4000 ? ErrorType.UNSUPPORTED_CONTAINER
            : error.errorCode >= 4000 && error.errorCode < 5000 ? ErrorType.DECODER_INIT : ErrorType.UNKNOWN;
      emitEvent(new PlayerError(kind, detail, error.errorCode, null));
   }

   /**
    * Puts item in place of the playlist's entry at index (tagged with why, for the log), keeping the
    * position when it is the current one. False when there is no player or no such entry.
    */
   public boolean replaceMediaItem(PlaylistItem item, int index, String why, boolean keepSubtitle) {
      PlaybackSession2 session = this.player;
      if (session == null || index < 0 || index >= this.playlist.size() || index >= session.mediaItems.size()) {
         return false;
      }
      session.verifyThread();
      ArrayList next = new ArrayList(this.playlist);
      next.set(index, item);
      this.playlist = next;
      ArrayList<MediaItem2> media = new ArrayList<>(session.mediaItems);
      media.set(index, toMediaItem(item));
      boolean current = index == session.getCurrentIndex();
      long position = current ? session.getCurrentPosition() : 0L;
      this.replacingCurrentItem = current;
      try {
         session.setMediaItems(media, session.getCurrentIndex(), current ? position : session.getCurrentPosition());
      } finally {
         this.replacingCurrentItem = false;
      }
      if (!keepSubtitle) {
         this.pendingExternalSubtitleIndex = null;
      }
      logEvent(this, "INFO", "replaced item index=" + index + " reason=" + why);
      return true;
   }

   /**
    * Adds the file to the current item's subtitle configurations (the player takes external subtitles with its media item), keeping the
    * position, and shows it once the player knows its tracks: it is the last text track, after those the item had.
    */
   @Override
   public void addSubtitle(SubtitleSource source) {
      PlaybackSession2 session = this.player;
      Object item = session != null ? ListUtils.getOrNull(session.getCurrentMediaItemIndex(), this.playlist) : null;
      if (item != null) {
         int index = tracks().subtitleTracks.size();
         ArrayList subtitles = new ArrayList(((PlaylistItem) item).externalSubtitles);
         subtitles.add(new ExternalSubtitle(source.url, source.label, "", source.url.substring(source.url.lastIndexOf('.') + 1), source.url));
         if (replaceMediaItem(PlaylistItem.copy((PlaylistItem) item, subtitles, null, 0L, 1408), session.getCurrentMediaItemIndex(), "subtitle added", true)) {
            this.pendingCommands.add(() -> selectSubtitle(index, false));
         }
      }
   }

   /** Shows the text track at index among the player's text tracks (as TrackManager counts them); null shows none. The player shows no secondary subtitle. */
   @Override
   public void selectSubtitle(Integer index, boolean secondary) {
      TrackManager controller = this.trackController;
      if (controller == null || secondary) {
         return;
      }
      this.subtitlesDisabled = index == null;
      if (index != null) {
         controller.applyTrack("Subtitle", index, 3);
      } else {
         controller.selector.setParams(new PickerParams(new PickerParamsBuilder(controller.selector.params).setDisabledTrack(3)));
      }
   }

   /**
    * The player's tracks as the audio and subtitle panels list them (Media3's Tracks, as onTracksChanged last gave them): each audio and
    * text track by its index among those of its type (the index TrackManager selects by), marked when it plays; a text track of a
    * side-loaded file (a group after the media's own, whose ids start "0:") is external.
    */
   public PlayerTracks tracks() {
      ArrayList audio = new ArrayList();
      ArrayList subtitles = new ArrayList();
      TracksInfo info = this.trackSelectionState;
      for (TrackSelectionState group : info != null ? info.groups : Collections.<TrackSelectionState>emptyList()) {
         for (int i = 0; i < group.length; i++) {
            AudioFormat format = group.getFormat(i);
            String label = format.label != null ? format.label : "";
            String language = format.language != null ? format.language : "";
            String mime = format.sampleMimeType != null ? format.sampleMimeType : "";
            String codec = mime.substring(mime.indexOf('/') + 1);
            if (group.trackGroup.type == 1) {
               audio.add(new AudioTrack(audio.size(), label, language, codec, Math.max(0, format.channelCount), group.trackSelected[i]));
            } else if (group.trackGroup.type == 3) {
               boolean external = !group.trackGroup.id.startsWith("0:");
               // A side-loaded file's stream index is its place among the item's external subtitles (group "n:0" is the n-th).
               subtitles.add(new UnifiedSubtitleTrack(subtitles.size(), label, language, codec, group.trackSelected[i],
                     external, external ? Integer.valueOf(group.trackGroup.id.substring(0, group.trackGroup.id.indexOf(':'))) - 1 : null, "", "", 0));
            }
         }
      }
      return new PlayerTracks(audio, subtitles);
   }

   /** The side-loaded subtitle file of the current item at streamIndex among its external subtitles (as tracks() numbers them), or null. */
   @Override
   public SubtitleSource findTrackSource(Integer streamIndex) {
      PlaybackSession2 session = this.player;
      Object item = session != null ? ListUtils.getOrNull(session.getCurrentMediaItemIndex(), this.playlist) : null;
      List subtitles = item != null ? ((PlaylistItem) item).externalSubtitles : Collections.emptyList();
      if (streamIndex == null || streamIndex < 0 || streamIndex >= subtitles.size()) {
         return null;
      }
      ExternalSubtitle subtitle = (ExternalSubtitle) subtitles.get(streamIndex);
      return new SubtitleSource(streamIndex, subtitle.url, subtitle.label);
   }

   /** How the picture fills the screen (the aspect panel's choice). */
   public AspectMode aspectMode = AspectMode.FIT;

   /** Fits the picture as mode says (the player's video scaling, scalingMode, and the frame of its SurfaceView, SurfaceContainer). */
   @Override
   public void setAspectMode(AspectMode mode) {
      this.aspectMode = mode;
      PlaybackSession2 session = this.player;
      if (session != null) {
         session.setVideoScalingMode(scalingMode());
      }
      if (this.surfaceContainer != null) {
         this.surfaceContainer.requestLayout();
      }
   }

   /** The video's aspect (its width to its height, its pixels' shape counted) once its format is known, else orElse. */
   public float videoAspect(float orElse) {
      AudioFormat video = this.player != null ? this.player.videoFormat : null;
      return video != null && video.width > 0 && video.height > 0 ? video.width * video.pixelWidthHeightRatio / video.height : orElse;
   }

   /**
    * The player's video scaling for the aspect mode: to fill the surface, cropping (2), for Fill, for Fit width when the video is
    * narrower than the surface (its width then meets the surface's) and for Fit height when it is wider; else to fit it (1).
    * Until the video's format is known, Fit width and Fit height fit.
    */
   public int scalingMode() {
      PlaybackSession2 session = this.player;
      android.util.DisplayMetrics display = this.context.getResources().getDisplayMetrics();
      float surface = session != null && session.surfaceHeight > 0 ? (float) session.surfaceWidth / session.surfaceHeight
            : (float) display.widthPixels / display.heightPixels;
      float aspect = videoAspect(surface);
      AspectMode mode = this.aspectMode;
      return mode == AspectMode.FILL || mode == AspectMode.FIT_WIDTH && aspect < surface || mode == AspectMode.FIT_HEIGHT && aspect > surface ? 2 : 1;
   }

   /** Logs a line of the engine; it also goes to the playback log while one is attached. */
   public static void logEvent(ExoPlaybackEngine engine, String level, String message) {
      int priority = "ERROR".equals(level) ? Log.ERROR : "WARN".equals(level) ? Log.WARN : Log.INFO;
      Log.println(priority, "ExoPlayerCore", message);
      String tag = engine.logTag;
      if (tag != null && !StringChecks.isBlank(tag)) {
         CapyLogger.INSTANCE.append(level, "exo", message, null);
      }
   }

   /** Names a decoder by kind: "ffmpeg", "sw" for the platform's software codecs, else "hw". */
   public static String classifyCodec(String decoderName) {
      String name = decoderName.toLowerCase(Locale.ROOT);
      if (name.contains("ffmpeg")) {
         return "ffmpeg";
      }
      if (name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.contains(".sw.")) {
         return "sw";
      }
      return "hw";
   }

   /** The buffer sizes for maxBufferMs of media and at most maxBufferMb megabytes. */
   public static BufferConfig createBufferConfig(int maxBufferMs, int maxBufferMb) {
      long bytes = (long) maxBufferMb * 1048576L;
      return new BufferConfig(maxBufferMs, (int) Math.min(bytes, Integer.MAX_VALUE), Math.min(DEFAULT_BACK_BUFFER_MS, maxBufferMs));
   }

   /** Whether the session plays at another speed than 1.0, which passthrough audio cannot follow (PCM is required). */
   public boolean isSpeedChanged() {
      Float speed = this.playbackSpeed;
      return speed != null && speed.floatValue() != 1.0F;
   }

   public void setCurrentUri(String uri) {
      this.currentUri = uri;
   }

   /** Attaches the playback log at path (null detaches it); the same path again changes nothing. */
   public void setPlaybackLogPath(String path) {
      String previous = this.logTag;
      if (Objects.equals(previous, path)) {
         return;
      }
      if (previous != null) {
         CapyLogger.INSTANCE.detach(previous);
      }
      this.logTag = path;
      if (path != null) {
         CapyLogger.INSTANCE.attach(path);
      }
   }

   /** The playback log path, as the settings task names it. */
   public void setDebugTag(String path) {
      setPlaybackLogPath(path);
   }

   /**
    * The video renderers' frame rate strategy (Media3's C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_*):
    * ONLY_IF_SEAMLESS (0) while settings' refreshRateSwitching is on, OFF (Integer.MIN_VALUE) otherwise.
    */
   public int computeAudioMode() {
      PlayerState2 settings = this.activeSettings;
      return settings != null && settings.getBoolean("refreshRateSwitching", false) ? 0 : Integer.MIN_VALUE;
   }

   /**
    * Tells the video surface the frame rate of the video (frameRate) while settings' refreshRateSwitching is on, so the
    * display may switch to a matching refresh rate where that is seamless (API 31 on; API 30 without the seamless
    * condition); with the setting off, or no rate known, the surface's rate is cleared.
    */
   public void applySurfaceFrameRate() {
      Surface target = this.surface;
      if (target == null || !target.isValid() || android.os.Build.VERSION.SDK_INT < 30) {
         return;
      }
      float rate = computeAudioMode() == 0 ? this.frameRate : 0F;
      if (android.os.Build.VERSION.SDK_INT >= 31) {
         target.setFrameRate(rate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE, Surface.CHANGE_FRAME_RATE_ONLY_IF_SEAMLESS);
      } else {
         target.setFrameRate(rate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
      }
   }

   public TrackCache trackCache() {
      TrackCache cache = this.trackCache;
      if (cache == null) {
         cache = new TrackCache();
         this.trackCache = cache;
      }
      return cache;
   }

   /** A player over the track selector, on the main looper; the caller sets the playlist. */
   public PlaybackSession2 buildPlayer(TrackPicker picker, BufferConfig config) {
      this.trackPicker = picker;
      this.bufferConfig = config;
      PlaybackSession2 session = new PlaybackSession2(this.appContext, Looper.getMainLooper());
      session.audioMode = computeAudioMode();
      session.trackSelector = picker;
      picker.engine = session.engine;
      session.mediaSourceFactory = this::createDiscSource;
      // The renderers: CapyVideoRenderer (Dolby Vision fallback, HDR10+ masking) and FfmpegDtsAudioRenderer, with the FFmpeg
      // extensions first while FFmpeg audio is preferred or after an FFmpeg rebuild (enableTunneling); the audio sink forces PCM
      // while the speed is changed (OwnerCallback kind 1), and the ASS renderer reads the session of kind 0.
      RenderersFactory factory = new RenderersFactory(this.appContext, null, this.outputFormat, getDataSourceFactory(), new OwnerCallback(this, 0));
      factory.extensionMode = this.preferFfmpegAudio ? 2 : 1;
      factory.preferExtensionRenderers = this.enableTunneling;
      factory.enableOutputFloat = this.preferFfmpegAudio;
      factory.rendererSupplier = new OwnerCallback(this, 1);
      // The analytics collector hands the renderers' events to the engine's analytics listeners: the video input format gives the
      // frame rate the display may switch to, the audio input and output tell whether audio passes through encoded.
      SessionContext analytics = new SessionContext(this);
      session.analyticsCollector = analytics;
      for (PlaybackEventListener listener : new PlaybackEventListener[] {new PlayerViewBinder(this, session), new AudioOutputListener(this, session)}) {
         analytics.listeners.add(event -> ((x66) event).applyTo(listener));
      }
      SurfaceCallbacks output = new SurfaceCallbacks(session);
      session.renderers = factory.buildRenderers(session.handler, output, output, output, output);
      session.addListener(new PlayerEventListener(this, session));
      this.trackController = new TrackManager(session, picker);
      if (this.surface != null) {
         session.setVideoOutput(this.surface);
      }
      session.videoScalingMode = scalingMode();
      return session;
   }

   /**
    * The source of an item played as a disc image (sourceKind discIso: a Blu-ray or DVD ISO, local or over http): it opens the
    * image and plays its main title. Other items need no source of their own.
    */
   public BaseSource createDiscSource(MediaItem2 item) {
      Object tag = item.localConfiguration != null ? item.localConfiguration.tag : null;
      if (!(tag instanceof PlaylistItem) || !"discIso".equals(((PlaylistItem) tag).sourceKind)) {
         return null;
      }
      return new DiscMediaSource(new DiscConfig(((PlaylistItem) tag).url), item, new SourceFactoryProvider(getDataSourceFactory(), new TypedHolder(17)), null, new wy0(11));
   }

   /** Builds a new player for the current playlist and resumes its current item at positionMs. */
   public void rebuildPlayer(long positionMs, boolean playWhenReady) {
      PlaybackSession2 previous = this.player;
      int index = previous != null ? previous.getCurrentIndex() : 0;
      List items = this.playlist;
      BufferConfig config = this.bufferConfig != null ? this.bufferConfig : createBufferConfig(120000, 300);
      TrackPicker picker = this.trackPicker != null ? this.trackPicker : new TrackPicker(this.context);
      releasePlayer(true);
      this.player = buildPlayer(picker, config);
      if (!items.isEmpty()) {
         preparePlaylist(items, Math.min(index, items.size() - 1), positionMs, playWhenReady, this.pendingExternalSubtitleIndex, 0L);
      }
      applyTrackPreferences();
   }

   /** Releases the player. A release for a rebuild keeps the playlist, otherwise it is dropped too. */
   public void releasePlayer(boolean rebuilding) {
      PlaybackSession2 session = this.player;
      this.player = null;
      this.trackController = null;
      this.trackSelectionState = null;
      if (session != null) {
         session.release();
         logEvent(this, "INFO", rebuilding ? "player released for rebuild" : "player released");
      }
      if (!rebuilding) {
         this.playlist = Collections.emptyList();
         this.currentUrl = null;
      }
   }

   /** The player's item for a playlist entry: its address, keyed in the cache by its cache identity, with its external subtitles. */
   public static MediaItem2 toMediaItem(PlaylistItem item) {
      // A subtitle configuration names its format by MIME type; the app's subtitles name it by codec or file extension.
      ArrayList subtitles = new ArrayList();
      for (Object entry : item.externalSubtitles) {
         ExternalSubtitle subtitle = (ExternalSubtitle) entry;
         subtitles.add(new ExternalSubtitle(subtitle.url, subtitle.label, subtitle.language, subtitleMimeType(subtitle.mimeType), subtitle.contentKey));
      }
      LocalConfiguration local = new LocalConfiguration(Uri.parse(item.url), null, item.videoCacheIdentity, Collections.emptyList(), subtitles, item, ExoPlayerStandIn.TIME_UNSET);
      String mediaId = item.episodeId != null ? item.episodeId : item.url;
      Bundle extras = new Bundle();
      extras.putString("capy_episode_id", item.episodeId);
      return new MediaItem2(mediaId, ClippingConfig.UNSET, local, null, new DefaultValue(extras));
   }

   /** The MIME type of a subtitle format named by its codec or file extension (srt, vtt, ass, ttml, pgs); a name it does not know stays. */
   public static String subtitleMimeType(String codec) {
      String name = codec != null ? codec.toLowerCase(Locale.ROOT) : "";
      return SubtitleMimeTypes.srtMimeTypes.contains(name) ? "application/x-subrip" : SubtitleMimeTypes.vttMimeTypes.contains(name) ? "text/vtt"
            : SubtitleMimeTypes.isSsaMimeType(name) ? "text/x-ssa" : SubtitleMimeTypes.ttmlMimeTypes.contains(name) ? "application/ttml+xml"
            : SubtitleMimeTypes.pgsMimeTypes.contains(name) ? "application/pgs" : codec;
   }

   /**
    * Hands the playlist to the player and prepares it: play starts at startIndex, at
    * startPositionMs (0: the item's start) within seekToleranceUs.
    */
   public void preparePlaylist(List items, int startIndex, long startPositionMs, boolean playWhenReady, Integer externalSubtitleIndex, long seekToleranceUs) {
      PlaybackSession2 session = this.player;
      if (session == null) {
         return;
      }
      session.verifyThread();
      this.seekToleranceUs = seekToleranceUs;
      this.pendingExternalSubtitleIndex = externalSubtitleIndex;
      ArrayList<MediaItem2> media = new ArrayList<>(items.size());
      for (Object item : items) {
         media.add(toMediaItem((PlaylistItem) item));
      }
      session.setMediaItems(media, startIndex, startPositionMs > 0L ? startPositionMs : ExoPlayerStandIn.TIME_UNSET);
      session.prepare();
      session.setPlayWhenReady(playWhenReady);
   }

   /** Plays or pauses the player (engine::setPlayWhenReady, ResumeDispatch kind 12); nothing without one. */
   public void setPlayWhenReady(boolean playWhenReady) {
      PlaybackSession2 session = this.player;
      if (session != null) {
         session.verifyThread();
         session.setPlayWhenReady(playWhenReady);
      }
   }

   /**
    * Replaces the items after the current one with items (none: the preload is dropped). False
    * when there is no player or playlist to add to.
    */
   public boolean updatePlaylistTail(List items) {
      PlaybackSession2 session = this.player;
      if (session == null || this.playlist.isEmpty()) {
         return false;
      }
      session.verifyThread();
      int current = session.getCurrentIndex();
      int size = session.mediaItems.size();
      if (current + 1 < size) {
         session.removeMediaItems(current + 1, size);
      }
      ArrayList<MediaItem2> media = new ArrayList<>(items.size());
      for (Object item : items) {
         media.add(toMediaItem((PlaylistItem) item));
      }
      if (!media.isEmpty()) {
         session.addMediaItems(media);
      }
      ArrayList next = new ArrayList(this.playlist.subList(0, Math.min(current + 1, this.playlist.size())));
      next.addAll(items);
      this.playlist = next;
      return true;
   }

   public void applyTrackPreferences() {
      PlaybackSession2 session = this.player;
      if (session != null) {
         applyTrackPreferences(this, session);
      }
   }

   /**
    * Applies the request's audio and subtitle choices once the player knows its tracks: the
    * track commands waiting for them run, and the choices count as made.
    */
   /**
    * Keeps the ASS renderer session with the current item: when the player moved to another item, the previous item's
    * session is let go. libass is not served here (its binding is a stand-in), so no item gets a session of its own.
    */
   public static void switchAssSession(ExoPlaybackEngine engine, PlaybackSession2 session) {
      int index = session.getCurrentMediaItemIndex();
      if (index != engine.assSessionIndex) {
         engine.assSessionIndex = index;
         engine.currentAssSession = null;
      }
   }

   public static void applyTrackPreferences(ExoPlaybackEngine engine, PlaybackSession2 session) {
      session.verifyThread();
      TracksInfo tracks = session.getSelectionState();
      engine.trackSelectionState = tracks;
      if (tracks.groups.isEmpty()) {
         return;
      }
      while (!engine.pendingCommands.isEmpty()) {
         engine.pendingCommands.poll().run();
      }
      engine.audioPreferenceApplied = true;
      engine.subtitlePreferenceApplied = true;
   }
}
