/*
 * Runs one of many small deferred actions on the two objects captured at construction, with
 * selector choosing which. produce casts first and second to the types that branch expects, then
 * forwards a value to a callback, updates playback, composition or navigation state, or builds and
 * returns a new object. Most branches return o57.a after their side effect; cases 3, 6, 14, 15, 22
 * and 24 return a computed value instead. Cases 17, 18 and 19 drive ExoPlaybackEngine through
 * dispose, initialize and next-item preload, and they share its playlist, buffer config, counters
 * and player fields. A non-null argument of the wrong type for the chosen selector fails with
 * ClassCastException.
 */
package unnamed;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import android.os.SystemClock;
import android.util.Log;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionRunner4 implements Producer {
  /**
   * Picks the branch in produce; any value without its own case, negatives included, goes to the
   * default branch.
   */
  public final int selector;
  /**
   * The type of first and second depends on selector, and each case casts them itself.
   */
  public final Object first;
  public final Object second;

  public ActionRunner4(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object produce() {
    Object result = null;
    switch (selector) {
      case 0: {
        Callback callback = (Callback) first;
        ActionPayload payload = (ActionPayload) second;
        callback.call(new IndexedPayload(18, payload));
        return o57.a;
      }
      case 1: {
        ((Callback) first).call((SelectionEntry) second);
        return o57.a;
      }
      case 2: {
        FocusRegistry store = (FocusRegistry) first;
        SettingsConfig counter = (SettingsConfig) second;
        // The count runs down to zero, and "save" is committed on the step from 1 to 0. A count of
        // 3 becomes 2 with no commit, and a count of 0 or below is left alone, so the commit fires
        // once per run-down.
        if (counter.getCount() > 0) {
          if (counter.getCount() == 1) {
            store.commit("save");
          }
          counter.setCount(counter.getCount() - 1);
        }
        return o57.a;
      }
      case 3: {
        // The value produced by second is mapped through the matrix, rounded, and the resulting
        // long is wrapped in u23.
        long value = MixedUtils.roundToIntOffset(((TransformMatrix) first).map((ElapsedResult) ((Producer) second).produce()));
        return new u23(value);
      }
      case 4: {
        ContextMenuItem holder = (ContextMenuItem) first;
        MenuActions item = (MenuActions) second;
        // The item's action runs, then the menu it was clicked in closes.
        holder.onClick.invoke();
        item.close();
        return o57.a;
      }
      case 5: {
        PlayerView vm = (PlayerView) first;
        Integer index = (Integer) second;
        MediaItem item = ((PlayerViewState) vm.uiState.getValue()).item;
        // Without a current item nothing is launched and the action returns at once.
        if (item != null) {
          // requestId is read here, before the launch, so the task receives the value that was
          // current when this action ran.
          long generation = vm.requestId;
          StringUtils3.launch(
              kv3.e0(vm),
              null,
              null,
              new CoroutineTask(vm, item, index, generation, null, 2),
              3);
        }
        return o57.a;
      }
      case 6: {
        FadeSpec self = (FadeSpec) first;
        // True when either float is above zero. The second object's secondary is tested first, so
        // the first object's primary is read only if that test fails.
        return ((FadeSpec) second).secondary.floatValue() > 0.0F || self.primary.floatValue() > 0.0F;
      }
      case 7: {
        ((PlayerView) first).handleSelection((String) second);
        return o57.a;
      }
      case 8: {
        ((Callback) first).call((ChoiceItem) second);
        return o57.a;
      }
      case 9: {
        ((Callback) first).call((DetailSourceVersion) second);
        return o57.a;
      }
      case 10: {
        ((Callback) first).call((DetailOption) second);
        return o57.a;
      }
      case 11: {
        ((Callback) first).call((LocalDate) second);
        return o57.a;
      }
      case 12: {
        ((Callback) first).call(((OptionHolder) second).value);
        return o57.a;
      }
      case 13: {
        ((ScreenNavigator) first).popBackStack((BackStackEntry) second, false);
        return o57.a;
      }
      case 14: {
        Iterable items = (List) first;
        EmbyMediaRepository repository = (EmbyMediaRepository) second;
        // Each JSON element becomes one Episode, built from the repository's client and the
        // element's text, in input order; an empty input gives an empty list.
        var list = new ArrayList(CollectionUtils3.sizeOrDefault(items, 10));
        for (Object element : items) {
          JsonElement raw = (JsonElement) element;
          list.add(new Episode(Builder.build(repository.getClient(), LocalizedText.textOf(raw), null, 6)));
        }
        return list;
      }
      case 15: {
        EnumTypeSerializer source = (EnumTypeSerializer) first;
        String name = (String) second;
        Enum[] values;
        // The descriptor is sized to the number of enum constants. Each constant is then added
        // under its name() in declaration order, and none is marked optional.
        PluginGeneratedSerialDescriptor result2 = new EnumDescriptor(name, (values = source.entries).length);
        for (Enum value : values) {
          result2.addElement(value.name(), false);
        }
        return result2;
      }
      case 16: {
        RefCountedResource holder = (RefCountedResource) first;
        PlaybackSession2 session = (PlaybackSession2) second;
        ResourceOwner sink = holder.owner;
        // verifyThread runs before frameSize and currentTracks are read, and the owner receives
        // the frame size before the tracks.
        session.verifyThread();
        sink.onFrameSize(session.frameSize);
        sink.onTracks(session.currentTracks());
        return o57.a;
      }
      case 17: {
        ExoPlaybackEngine engine = (ExoPlaybackEngine) first;
        SyncResult syncResult = (SyncResult) second;
        Log.d("ExoPlayerCore", "Disposing ExoPlayerCore");
        // lastDuration holds the elapsedRealtime stored by initialize (case 18), so the summary
        // line is logged only after a start has been recorded.
        if (engine.lastDuration > 0L) {
          String decoder = engine.decoderMode;
          // The decoder label is the codec class, a colon and the decoder name, or "?" when no
          // decoder mode was recorded.
          String label = decoder != null
              ? JsonMapUtils.concat3(ExoPlaybackEngine.classifyCodec(decoder), ":", decoder)
              : "?";
          // fps stays 0 when there is no player or the player has no video format.
          float fps;
          PlaybackSession2 session = engine.player;
          if (session != null) {
            session.verifyThread();
            AudioFormat format = session.videoFormat;
            if (format != null) {
              fps = format.frameRate;
            } else {
              fps = 0.0F;
            }
          } else {
            fps = 0.0F;
          }
          int stalls = engine.playerGeneration;
          long stallMs = engine.bufferingDurationMs;
          long droppedTotal = engine.droppedFrames;
          StringBuilder summary = new StringBuilder("summary stalls=");
          summary.append(stalls);
          summary.append(" stallMs=");
          summary.append(stallMs);
          JsonMapUtils.appendPair(summary, " droppedTotal=", droppedTotal, " decoder=");
          ExoPlaybackEngine.logEvent(engine, "INFO", summary.append(label).append(" fps=").append(fps).toString());
        }
        ExoPlaybackEngine.logEvent(engine, "INFO", "dispose");
        // Pending initialize callbacks and all handler messages are dropped first, so none of the
        // handler's queued work is still pending when the player is released.
        InitializeRunnable initializeTask = engine.initializeTask;
        if (initializeTask != null) {
          engine.mainHandler.removeCallbacks(initializeTask);
        }
        engine.initializeTask = null;
        engine.trackSelectionState = null;
        engine.mainHandler.removeCallbacksAndMessages((Object) null);
        engine.releasePlayer(false);
        // The overlay's renderer loses its callback before it is detached, and then the overlay is
        // emptied of cues, track and active style and layout.
        SubtitleOverlay overlay = engine.subtitleOverlay;
        OverlayRenderer renderer = overlay.renderer;
        if (renderer != null) {
          renderer.callback = null;
        }
        overlay.renderer = null;
        overlay.stopRendering();
        overlay.clearCues();
        overlay.currentTrack = null;
        overlay.pendingCues.clear();
        overlay.activeCue = null;
        overlay.activeStyle = null;
        overlay.activeLayout = null;
        engine.currentAssSession = null;
        engine.surface = null;
        String tag = engine.logTag;
        // The logger output for the tag is detached and handed back through syncResult; with no
        // tag the result is null.
        syncResult.value = tag != null ? CapyLogger.INSTANCE.detach(tag) : null;
        engine.logTag = null;
        return o57.a;
      }
      case 18: {
        ExoPlaybackEngine engine = (ExoPlaybackEngine) first;
        MediaInitRequest request = (MediaInitRequest) second;
        // Case 18 initializes playback. It copies the request's track preferences and builds a
        // one-item playlist. It then resolves buffer, speed and logging settings and resets
        // per-session counters. Last, it either reuses the current player or builds a new one
        // before preparing the playlist.
        engine.audioPreferenceApplied = request.hasExplicitAudioSelection;
        engine.subtitlePreferenceApplied = request.hasExplicitSubtitleSelection;
        String audioHint = request.audioLanguageHint;
        // A null or blank language hint is stored as null, so "  " becomes null while "en" is
        // kept.
        engine.lastAudioLanguage = audioHint == null || StringChecks.isBlank(audioHint) ? null : audioHint;
        String subtitleHint = request.subtitleLanguageHint;
        engine.lastSubtitleLanguage = subtitleHint == null || StringChecks.isBlank(subtitleHint) ? null : subtitleHint;
        engine.pendingAudioOrdinal = request.selectedEmbeddedAudioOrdinal;
        engine.pendingSubtitleOrdinal = request.selectedEmbeddedSubtitleOrdinal;
        engine.subtitlesDisabled = false;
        ArrayList subtitleSpecs = request.externalSubtitles;
        // Each external subtitle spec is copied, in order, into an ExternalSubtitle with the same
        // url, label, language, mime type and content key.
        ArrayList externalSubtitles = new ArrayList<>(CollectionUtils3.sizeOrDefault(subtitleSpecs, 10));
        int size = subtitleSpecs.size();
        int i = 0;
        while (i < size) {
          Object element = subtitleSpecs.get(i);
          i++;
          SubtitleTrack spec = (SubtitleTrack) element;
          externalSubtitles.add(new ExternalSubtitle(spec.url, spec.label, spec.language, spec.mimeType, spec.contentKey));
        }
        engine.setCurrentUri(request.videoCacheIdentity);
        float ratio = RatioValues.toFloat(request.videoFrameRate);
        Number ratioOrNull = ratio;
        // The negated test also rejects NaN. Only a ratio above 0 replaces engine.frameRate;
        // otherwise the previous value is kept.
        if (!(ratio > 0.0F)) {
          ratioOrNull = null;
        }
        if (ratioOrNull != null) {
          engine.frameRate = ratioOrNull.floatValue();
        }
        String url = request.url;
        String cacheIdentity = request.videoCacheIdentity;
        // An empty header map is replaced by EmptyHeaders.INSTANCE. Any other map is copied into a
        // new HashMap, so later changes to request.headers do not reach the playlist item.
        Map headers = request.headers.isEmpty() ? EmptyHeaders.INSTANCE : new HashMap<>(request.headers);
        String episodeId = request.episodeId;
        Integer subtitleIndex = request.selectedExternalSubtitleStreamIndex;
        long requestedDuration = request.durationMs;
        // A negative duration is clamped to 0, so -1 becomes 0.
        long durationMs = requestedDuration < 0L ? 0L : requestedDuration;
        String sourceKind = request.sourceKind;
        List playlist = ListUtils.listOf(new PlaylistItem(url, headers, null, episodeId, externalSubtitles, subtitleIndex, durationMs, cacheIdentity, sourceKind));
        long startPositionMs = request.startPositionMs;
        PlayerState2 settings = request.settings;
        boolean keyframeStart = request.keyframeStart;
        if (!playlist.isEmpty()) {
          // The size setting is in megabytes; fall back to the current byte limit.
          int maxBufferMb;
          bufferSize: {
            if (settings != null) {
              // The settings value wins only when positive; 0 or the -1 default falls through to
              // the current config.
              int configured = settings.getInt("exoMaxBufferSize", -1);
              Integer positive = configured;
              if (configured <= 0) {
                positive = null;
              }
              if (positive != null) {
                maxBufferMb = positive;
                break bufferSize;
              }
            }
            BufferConfig current = engine.bufferConfig;
            // With no current config, the default of 314572800 bytes divided by 1048576 gives 300.
            // A config below one megabyte, such as 500000 bytes, divides to 0 and is raised to 1.
            maxBufferMb = (current != null ? current.maxBufferBytes : 314572800) / 1048576;
            if (maxBufferMb < 1) {
              maxBufferMb = 1;
            }
          }
          int maxBufferMs;
          BufferConfig current;
          // Buffer duration is resolved in the same order: a positive setting, then the current
          // config's maxBufferMs, then 120000.
          if (settings != null) {
            int configured = settings.getInt("exoMaxBufferDuration", -1);
            Integer positive = configured;
            if (configured <= 0) {
              positive = null;
            }
            if (positive != null) {
              maxBufferMs = positive;
            } else {
              current = engine.bufferConfig;
              maxBufferMs = current != null ? current.maxBufferMs : 120000;
            }
          } else {
            current = engine.bufferConfig;
            maxBufferMs = current != null ? current.maxBufferMs : 120000;
          }
          // Duration goes first and megabytes second. The result is compared with
          // engine.bufferConfig further down to decide whether the player can be reused.
          BufferConfig bufferConfig = ExoPlaybackEngine.createBufferConfig(maxBufferMs, maxBufferMb);
          String rawLogPath;
          String logPath;
          // The log path is trimmed and kept only if something is left. Missing settings, a
          // missing key or a whitespace-only path all give null.
          if (settings == null || (rawLogPath = settings.getString("playbackLogPath", null)) == null
              || (logPath = StringChecks.trim(rawLogPath).toString()) == null || logPath.length() <= 0) {
            logPath = null;
          }
          boolean preferFfmpegAudio;
          // Without settings the engine keeps its previous ffmpeg-audio choice instead of taking
          // the false default.
          if (settings != null) {
            preferFfmpegAudio = settings.getBoolean("exoPreferFfmpegAudio", false);
          } else {
            preferFfmpegAudio = engine.preferFfmpegAudio;
          }
          if (settings != null) {
            engine.activeSettings = settings;
            engine.baseSettings = settings;
            engine.optionsState.apply(TextOverrideMode.fromSettings(settings).value);
          }
          // Speed is read from settings only when no speed is set yet, so a speed already on the
          // engine survives re-initialization.
          if (engine.playbackSpeed == null) {
            Float speed;
            if (settings != null) {
              float configured = (float) settings.getDouble("playbackSpeed", 1.0);
              speed = configured;
              // The abs test fails for NaN and infinity, and the second test fails for 0 or below.
              // Any of these gives 1.0, so -2.0 becomes 1.0.
              if (!(Math.abs(configured) <= Float.MAX_VALUE) || !(configured > 0.0F)) {
                speed = null;
              }
              if (speed == null) {
                speed = 1.0F;
              }
            } else {
              speed = 1.0F;
            }
            engine.playbackSpeed = speed;
          }
          engine.resumeApplied = false;
          if (settings != null) {
            // Without settings setPlaybackLogPath is not called, so the engine keeps whatever path
            // it had.
            engine.setPlaybackLogPath(logPath);
          }
          // With the single-item playlist the clamped start index is 0.
          PlaylistItem startItem = (PlaylistItem) playlist.get(RangeUtils.clamp(0, 0, playlist.size() - 1));
          engine.playlist = playlist;
          engine.currentUrl = startItem.url;
          engine.endReached = false;
          engine.retryCount = 0;
          // The state is replaced by a copy only when it shows buffering or an error; otherwise it
          // is left as it is.
          if (engine.playbackState.isBuffering || engine.playbackState.errorDescription != null) {
            engine.playbackState = PlayerCoreState.copy(engine.playbackState, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L,
                0L, 32671);
          }
          // Per-session statistics reset to zero. lastDuration is then set to the current
          // elapsedRealtime, which dispose (case 17) tests before logging its summary.
          engine.decoderMode = null;
          engine.droppedFrames = 0L;
          engine.renderedFrames = 0L;
          engine.decodeTimeMs = 0L;
          engine.bitrateSamples = 0L;
          engine.lastBitrate = 0L;
          engine.lastDuration = 0L;
          engine.firstFrameMs = 0L;
          engine.lastStallStartMs = 0L;
          engine.firstFrameRendered = false;
          engine.stallInProgress = false;
          engine.playerGeneration = 0;
          engine.bufferingDurationMs = 0L;
          engine.lastStallMs = 0L;
          engine.lastDuration = SystemClock.elapsedRealtime();
          String startUrl = startItem.url;
          Map startHeaders = startItem.headers;
          int subtitleCount = startItem.externalSubtitles.size();
          // These details feed the startup log line: decoder order, audio decoder order, the
          // duration when positive, and the three buffer limits.
          MutableEntries details = ListUtils.newList();
          String decoderLabel = engine.softwareDecoding ? "software-first" : "hardware-first(fallback)";
          details.add(new KeyValue("decoder", decoderLabel));
          String audioLabel = preferFfmpegAudio ? "ffmpeg-first(passthrough-kept)" : "mediacodec-first";
          details.add(new KeyValue("audioDecoder", audioLabel));
          long itemDuration = startItem.durationMs;
          if (itemDuration > 0L) {
            String durationText = String.valueOf(itemDuration);
            details.add(new KeyValue("durationMs", durationText));
          }
          String maxBufferMsText = String.valueOf(bufferConfig.maxBufferMs);
          details.add(new KeyValue("maxBufferMs", maxBufferMsText));
          String maxBufferBytesText = String.valueOf(bufferConfig.maxBufferBytes);
          details.add(new KeyValue("maxBufferBytes", maxBufferBytesText));
          String backBufferText = String.valueOf(bufferConfig.backBufferMs);
          details.add(new KeyValue("backBufferMs", backBufferText));
          details.add(new KeyValue("ass", "auto"));
          ExoPlaybackEngine.logEvent(engine, "INFO", StartupLog.format("EXO", startUrl, startHeaders, startPositionMs, subtitleCount, ListUtils.build(details)));
          long seekTolerance;
          // A keyframe start gets tolerance 10000000 unless the active settings enable
          // exactResume, which gives 0. Non-keyframe starts always use 0.
          if (keyframeStart) {
            PlayerState2 active = engine.activeSettings;
            seekTolerance = active != null && active.getBoolean("exactResume", false) ? 0L : 10000000L;
          } else {
            seekTolerance = 0L;
          }
          // The existing player is reused only when it exists, decoding is not in software mode,
          // and both the buffer config and the ffmpeg-audio choice are unchanged. In every other
          // case it is released and rebuilt.
          if (engine.player != null && !engine.softwareDecoding && bufferConfig.equals(engine.bufferConfig) && preferFfmpegAudio == engine.preferFfmpegAudio) {
            PlaybackSession2 existing = engine.player;
            if (existing != null) {
              int audioMode = engine.computeAudioMode();
              existing.verifyThread();
              // The renderer message is sent only when the audio mode actually changes.
              if (existing.audioMode != audioMode) {
                existing.audioMode = audioMode;
                existing.sendRendererMessage(2, 5, audioMode);
              }
            }
            engine.applyTrackPreferences();
            ExoPlaybackEngine.logEvent(engine, "INFO", "reusing existing player instance");
            // Error, fallback and decoder-retry counters, track caches and pending commands are
            // reset before the playlist is prepared again.
            engine.errorCount = 0;
            TrackCache cache = engine.trackCache();
            cache.entries.clear();
            cache.overrides.clear();
            engine.pendingCommands.clear();
            engine.softwareDecoding = false;
            engine.fallbackAttempted = false;
            engine.decoderRetries = 0;
            engine.preparePlaylist(playlist, RangeUtils.clamp(0, 0, playlist.size() - 1), startPositionMs, true, startItem.selectedExternalSubtitleStreamIndex, seekTolerance);
          } else {
            ExoPlaybackEngine.logEvent(engine, "INFO", "building new player instance");
            // The old player is released before playlist and currentUrl are reassigned. The new
            // buffer config and ffmpeg choice are stored before buildPlayer uses them.
            engine.releasePlayer(true);
            engine.playlist = playlist;
            engine.currentUrl = startItem.url;
            engine.softwareDecoding = false;
            TrackCache cache = engine.trackCache();
            cache.entries.clear();
            cache.overrides.clear();
            engine.pendingCommands.clear();
            engine.preferFfmpegAudio = preferFfmpegAudio;
            engine.bufferConfig = bufferConfig;
            TrackPicker picker = new TrackPicker(engine.context);
            PickerParams params = picker.params;
            // Picker params are rebuilt with audio and video checks relaxed before the player is
            // built.
            PickerParamsBuilder builder = new PickerParamsBuilder(params);
            builder.relaxAudioChecks = true;
            builder.relaxVideoChecks = true;
            picker.setParams(new PickerParams(builder));
            engine.player = engine.buildPlayer(picker, bufferConfig);
            engine.preparePlaylist(playlist, RangeUtils.clamp(0, 0, playlist.size() - 1), startPositionMs, true, startItem.selectedExternalSubtitleStreamIndex, seekTolerance);
          }
          // Track preferences are applied again after preparing, in both branches.
          engine.applyTrackPreferences();
          result = o57.a;
        } else {
          Failures.argument("applyPlaylist requires at least one item (origin=initialize)");
        }
        return result;
      }
      case 19: {
        ExoPlaybackEngine engine = (ExoPlaybackEngine) first;
        PreloadRequest request = (PreloadRequest) second;
        // Case 19 appends a preloaded next item. It clears the previous preload url and state,
        // increments the completed-preload counter, and builds a PlaylistItem with duration 0 from
        // the request.
        engine.currentPreloadUrl = null;
        engine.preloadState = null;
        engine.preloadCompletedCount += 1L;
        String url = request.url;
        String episodeId = request.episodeId;
        String cacheIdentity = request.cacheIdentity;
        Map requestHeaders = request.headers;
        Map headers = requestHeaders.isEmpty() ? EmptyHeaders.INSTANCE : new HashMap<>(requestHeaders);
        // A blank episode id is stored as null in the item, while the log line below prints the
        // raw value.
        String itemEpisodeId = !StringChecks.isBlank(episodeId) ? episodeId : null;
        Iterable specs = request.externalSubtitles;
        ArrayList externalSubtitles = new ArrayList<>(CollectionUtils3.sizeOrDefault(specs, 10));
        for (SubtitleTrack spec : (Iterable<SubtitleTrack>) specs) {
          externalSubtitles.add(new ExternalSubtitle(spec.url, spec.label, spec.language, spec.mimeType, spec.contentKey));
        }
        Integer subtitleIndex = request.selectedSubtitleIndex;
        String sourceKind = request.sourceKind;
        // currentPreloadUrl is set to the request url only when updatePlaylistTail accepts the
        // item. If the item is refused, the url stays null and Failures.state is called.
        if (engine.updatePlaylistTail(ListUtils.listOf(new PlaylistItem(url, headers, null, itemEpisodeId, externalSubtitles, subtitleIndex, 0L, cacheIdentity, sourceKind)))) {
          ExoPlaybackEngine.logEvent(engine, "INFO", JsonMapUtils.concat4("playlist preload submitted episodeId=", episodeId, " url=", engine.currentPreloadUrl = request.url));
          result = o57.a;
        } else {
          Failures.state("Unable to add the next item to the ExoPlayer playlist");
        }
        return result;
      }
      case 20: {
        RefCountedResource holder = (RefCountedResource) first;
        VideoSizeInfo state = (VideoSizeInfo) second;
        // Cases 20 and 21 forward a single frame-size or tracks update to the holder's owner
        // without the thread check that case 16 makes.
        holder.owner.onFrameSize(state);
        return o57.a;
      }
      case 21: {
        RefCountedResource holder = (RefCountedResource) first;
        TrackGroups snapshot = (TrackGroups) second;
        holder.owner.onTracks(snapshot);
        return o57.a;
      }
      case 22: {
        Map map = (Map) first;
        LinkedHashMap linkedMap = (LinkedHashMap) second;
        // First kind whose section has items or an error/cursor set.
        for (Object key : map.keySet()) {
          SectionState state = LibrarySections.sectionFor(map, linkedMap, (ContentKind) key);
          if (!state.items.isEmpty() || state.error != null || state.cursor != null) {
            result = key;
            break;
          }
        }
        ContentKind kind = (ContentKind) result;
        String attemptKey;
        if (kind != null) {
          TrackSource source = (TrackSource) ListAccess.firstOrNull(LibrarySections.sectionFor(map, linkedMap, kind).items);
          // The attempt key comes from the section's first item. A section with only an error or a
          // cursor gives "retry:" plus the kind, and no matching kind gives a null kind with
          // "no-initial".
          attemptKey = source != null ? LibrarySections.attemptKey(kind, source) : "retry:" + kind;
        } else {
          attemptKey = "no-initial";
        }
        return new FavoritesEntry(kind, attemptKey);
      }
      case 23: {
        ((FeedbackViewModel) first)
                .selectSource(((FeedbackTicket) second).token);
        return o57.a;
      }
      case 24: {
        KeyedEntryStore store = (KeyedEntryStore) first;
        String key = (String) second;
        // The guard is checked before entries are read. A missing or disabled entry returns null;
        // otherwise the entry's value is returned.
        store.stateGuard.verify();
        RepositoryEntry entry = (RepositoryEntry) store.entries.get(key);
        if (entry != null) {
          if (!entry.enabled) {
            entry = null;
          }
          if (entry != null) {
            result = entry.value;
          }
        }
        return result;
      }
      case 25: {
        ((SyncResult) first)
                .value = ComposeHelpers3.readCompositionLocal(
                    (ju0) second,
                    CompositionLocals.LocalDensity);
        return o57.a;
      }
      case 26: {
        ((SyncResult) first)
                .value = ((StateValue) second).getValue();
        return o57.a;
      }
      case 27: {
        ((SyncResult) first)
                .value = ComposeHelpers3.readCompositionLocal(
                    (ju0) second,
                    CompositionLocals.LocalDensity);
        return o57.a;
      }
      case 28: {
        bj2 composer = (bj2) first;
        MovableContentRef command = (MovableContentRef) second;
        composer.F(command.target, command.value, command.position, true);
        return o57.a;
      }
      default: {
        ((NodeOwner) first).attach((LayoutNode2) second);
        return o57.a;
      }
    }
  }
}
