package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The ExoPlayer engine of a player session, beside MpvPlayerCore. Its player is built on the
 * application looper; posted work runs on mainHandler. The initialize (ActionRunner4 kind 18),
 * preload (kind 19) and dispose (kind 17) actions read and reset the state below.
 */
public final class ExoPlaybackEngine {
   /** The video types whose decoders the start looks up once, so the first playback finds them cached. */
   public static final List<String> preferredMimeTypes = ListUtils.listOf(new String[]{"video/avc", "video/hevc", "video/dolby-vision", "video/av01", "video/x-vnd.on2.vp9"});
   /** What the engine keeps behind the position when a config is made from the settings. */
   public static final int DEFAULT_BACK_BUFFER_MS = 30000;

   public final Context context;
   public final Context appContext;
   public final Handler mainHandler;
   public PlaybackSession2 player;
   /** The track selector the current player was built with. */
   public TrackPicker trackPicker;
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
   /** The style key whose change makes cached subtitle frames stale. */
   public final StyleKeyTracker cacheEvictor = new StyleKeyTracker();
   /** The re-seek posted after a style change (ClickAction kind 17), so cues are drawn again. */
   public Runnable pendingRetry;
   /** How text subtitles override their own styles (settings' subtitleOverrideMode). */
   public final OverrideState optionsState = new OverrideState();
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
   public PlayerCoreState status = new PlayerCoreState();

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
   public Surface surface;
   /** The playback log path the engine writes its lines to (settings' playbackLogPath), if any. */
   public String logTag;

   public ExoPlaybackEngine(Context context) {
      this.context = context;
      this.appContext = context.getApplicationContext();
      this.mainHandler = new Handler(Looper.getMainLooper());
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
      if (this.surface != null) {
         session.setVideoOutput(this.surface);
      }
      return session;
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

   /** The player's item for a playlist entry: its address, keyed in the cache by its cache identity. */
   public static MediaItem2 toMediaItem(PlaylistItem item) {
      LocalConfiguration local = new LocalConfiguration(Uri.parse(item.url), null, item.videoCacheIdentity, Collections.emptyList(), Collections.emptyList(), item, ExoPlayerStandIn.TIME_UNSET);
      String mediaId = item.episodeId != null ? item.episodeId : item.url;
      return new MediaItem2(mediaId, null, local, null, DefaultValue.EMPTY);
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
      this.playerGeneration++;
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
