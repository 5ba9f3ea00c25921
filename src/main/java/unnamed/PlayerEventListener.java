/*
 * Receives playback callbacks from one PlaybackSession2 and turns them into state changes and
 * events on the shared ExoPlaybackEngine. Most callbacks log through logEvent, refresh buffering
 * and playing state with updateBufferingState, and then emit PauseEvent, BufferingEvent,
 * completion or other events only when the engine's stored flags change. onPlayerError is the
 * recovery path. It builds a readable error summary, then tries a fixed sequence of recoveries:
 * near-end EOF as completion, disc-image probing, audio fallbacks, an FFmpeg audio rebuild,
 * container re-preparation and decoder retries. It passes the error to handlePlaybackError only
 * when none of these applies or their budgets are spent. Counters and one-shot flags on the engine
 * bound these attempts; pendingSeekCount is reset on READY and sourceParseRetryCount on a change
 * of item URL or on reason 0 in onMediaItemTransition.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Has no mutable state of its own; every counter and flag it reads or writes lives on core.
 */
public final class PlayerEventListener implements PlayerListener2 {
    /**
     * Engine whose fields and events every callback updates; several recovery paths act on
     * core.player rather than on session.
     */
    public final ExoPlaybackEngine core;
    /**
     * Player these callbacks belong to; onPositionDiscontinuity compares it with core.player so
     * that callbacks from a session that is no longer current are ignored.
     */
    public final PlaybackSession2 session;

    public PlayerEventListener(ExoPlaybackEngine core, PlaybackSession2 session) {
        this.core = core;
        this.session = session;
    }

    /**
     * Emits a PauseEvent only when the refreshed isPlaying differs from listenersAttached, which
     * holds the last playing value emitted, so repeated callbacks with the same value emit
     * nothing.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ExoPlaybackEngine.logEvent(core, "INFO",
                "isPlaying=" + isPlaying + " positionMs=" + session.getCurrentPosition());
        // Must run before isPlaying is read, because the flag comes from the playbackState that
        // updateBufferingState refreshes.
        core.updateBufferingState(session);
        boolean currentlyPlaying = core.playbackState.isPlaying;
        if (currentlyPlaying != core.listenersAttached) {
            core.listenersAttached = currentlyPlaying;
            core.emitEvent(new PauseEvent(currentlyPlaying));
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
        // The ASS subtitle session gets the new size only when one is active; the call runs
        // through runTracked on the ref-counted holder.
        RefCountedResource assRef = (RefCountedResource) core.currentAssSession;
        if (assRef != null) {
            assRef.runTracked(new ActionRunner4(20, assRef, videoSize));
        }
        ExoPlaybackEngine.logEvent(core, "INFO",
                "videoSize " + videoSize.width + "x" + videoSize.height + " ratio=" + videoSize.pixelWidthHeightRatio);
        PlaybackSession2 ps = session;
        // Checked before reading the videoFormat field directly off the session.
        ps.verifyApplicationThread();
        AudioFormat vf = ps.videoFormat;
        if (vf != null) {
            String codec = vf.codecs;
            if (codec == null) codec = "?";
            int w = vf.width;
            int h = vf.height;
            float fps = vf.frameRate;
            // Written as a negated comparison so that NaN, zero and negative rates all log as 0.0;
            // for example NaN > 0 is false, which gives 0.0.
            if (!(fps > 0.0f)) fps = 0.0f;
            int br = vf.bitrate;
            ColorInfo ci = vf.colorInfo;
            // Transfer 6 gives PQ and 7 gives HLG; any other transfer with color space 6 gives
            // BT2020; no color info, or any other values, leaves SDR.
            String hdrType = "SDR";
            if (ci != null) {
                switch (ci.colorTransfer) {
                    case 6:
                        hdrType = "PQ";
                        break;
                    case 7:
                        hdrType = "HLG";
                        break;
                    default:
                        if (ci.colorSpace == 6) hdrType = "BT2020";
                        break;
                }
            }
            ExoPlaybackEngine.logEvent(core, "INFO",
                    "videoFormat codec=" + codec + " res=" + w + "x" + h + " fps=" + fps + " br=" + br + " hdr=" + hdrType + " sar=" + vf.pixelWidthHeightRatio);
        }
        // Preferences are applied again on every size change, after the format has been logged.
        ExoPlaybackEngine.applyTrackPreferences(core, session);
    }

    /**
     * Stages run in a fixed order; a stage that recovers either returns or sets recovered, and
     * every later stage is skipped.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        ExoPlaybackEngine self = core;
        // Logged with its stack trace before any recovery, so the error is recorded even when
        // playback resumes.
        Log.e("ExoPlayerCore", "Player error: code=" + error.errorCode + ", message=" + error.getMessage(), error);
        String codeStr = "Error Code " + error.errorCode;
        // Known codes get a readable label and any other code keeps the generic text; for example
        // 9999 stays "Error Code 9999".
        switch (error.errorCode) {
            case 2000:
                codeStr = "IO Error";
                break;
            case 2001:
                codeStr = "Network Connection Failed";
                break;
            case 2002:
                codeStr = "Network Timeout";
                break;
            case 2004:
                codeStr = "Bad HTTP Status";
                break;
            case 2005:
                codeStr = "File Not Found";
                break;
            case 4001:
                codeStr = "Decoder Init Failed";
                break;
            case 4003:
                codeStr = "Decoding Failed";
                break;
            case 4005:
                codeStr = "Unsupported Format";
                break;
            case 7001:
                codeStr = "Video Frame Processing Failed";
                break;
        }
        String errorCode = codeStr;
        String msg;
        String msg2 = error.getMessage();
        // A null message becomes "Unknown error", so detailText never contains the word null.
        if (msg2 == null) {
            msg2 = "Unknown error";
        }
        msg = msg2;
        // Summarise up to 8 causes, skipping those that only repeat the top-level error
        ArrayList details = new ArrayList();
        Throwable cur = error.getCause();
        int depth = 0;
        int maxDepth = 8;
        // A cause with a new, non-empty message becomes "Class: message", or just the message when
        // matchesText reports that it already matches the class name. A cause with no new message
        // keeps only its class name, and is dropped if that name is empty or equals the top-level
        // error's simple class name.
        while (cur != null && depth < maxDepth) {
            String causeMsg = cur.getMessage();
            String causeDetail;
            causeDetail = cur.getClass().getSimpleName();
            if (causeMsg != null && causeMsg.length() != 0 && !causeMsg.equals(error.getMessage())) {
                if (causeDetail.length() > 0 && !NumberParser2.matchesText(causeMsg, causeDetail, false)) {
                    causeDetail = causeDetail + ": " + causeMsg;
                } else {
                    causeDetail = causeMsg;
                }
            } else if (causeDetail.length() <= 0 || causeDetail.equals(error.getClass().getSimpleName())) {
                causeDetail = null;
            }
            if (causeDetail != null) {
                details.add(causeDetail);
            }
            cur = cur.getCause();
            depth++;
        }
        // Kept causes are joined with " | ", giving for example "IO Error: Source error
        // (IOException: timeout | SocketException)"; with no kept causes the parentheses are left
        // out.
        String joined = ListUtils.joinToString(details, " | ", null, null, null, 62);
        String detailText = joined.length() > 0
                ? errorCode + ": " + msg + " (" + joined + ")"
                : errorCode + ": " + msg;
        // Both retry counters are logged so that repeated failures show how far recovery got.
        String logLine = "player error code=" + error.errorCode + " detail=" + detailText + " decoderRetryCount=" + core.pendingSeekCount + " sourceParseRetryCount=" + core.sourceParseRetryCount;
        // Goes to the shared logger only when logTag is set and not blank.
        if (core.logTag != null && !StringUtil.isBlank(core.logTag)) {
            CapyLogger.INSTANCE.append("ERROR", "exo", logLine, error);
        }
        // An EOF right before the end of the stream is treated as normal completion
        boolean eofInChain = false;
        Throwable seenObj = error;
        int depth2 = 0;
        // Checks the error itself plus up to seven causes, eight throwables in all.
        while (seenObj != null && depth2 < 8) {
            if (seenObj instanceof EOFException) {
                eofInChain = true;
                break;
            }
            seenObj = seenObj.getCause();
            depth2++;
        }
        // The near-end window is 2000 ms. With dur 60000 and pos 58500, 58500 >= 58000, so
        // playback is treated as ended with remainingMs 1500; at pos 57000 the later stages run
        // instead. An unknown duration (<= 0) never qualifies, and a negative position counts as
        // 0.
        if (eofInChain) {
            PlaybackSession2 exoplayer = core.player;
            if (exoplayer != null) {
                long dur = core.resolveDurationMs(exoplayer);
                long pos = exoplayer.getCurrentPosition();
                long safePos = pos >= 0L ? pos : 0L;
                if (dur > 0L && safePos >= dur - 2000L) {
                    // wasEnded is set and playWhenReady cleared before the state copy, so the
                    // player does not resume after the synthetic completion.
                    core.wasEnded = true;
                    exoplayer.setPlayWhenReady(false);
                    // Read before playbackState is replaced, so BufferingEvent(false) is emitted
                    // only when buffering was in progress.
                    boolean wasBuffering = core.playbackState.isBuffering;
                    core.playbackState = PlayerCoreState.copy(core.playbackState,
                            false, false, false, true, false,
                            null,
                            safePos,
                            dur,
                            exoplayer.getBufferedPosition(),
                            null,
                            false,
                            0L, 0L, 0L, 31753
                    );
                    long remaining = dur - safePos;
                    if (remaining < 0L) remaining = 0L;
                    ExoPlaybackEngine.logEvent(core, "WARN",
                            "treated near-end EOF as completed positionMs=" + safePos +
                                    " durationMs=" + dur + " remainingMs=" + remaining +
                                    " detail=" + detailText);
                    if (wasBuffering) {
                        core.emitEvent(new BufferingEvent(false));
                    }
                    // Mirrors the pause-event rule: a stop is emitted only if playing was the last
                    // value emitted.
                    if (core.listenersAttached) {
                        core.listenersAttached = false;
                        core.emitEvent(new PauseEvent(false));
                    }
                    // The cache entry for the current uri is invalidated before the completion
                    // event, the same order used for ENDED in onPlaybackStateChanged.
                    core.getCache().invalidate(core.currentUri);
                    core.emitEvent(EmptyPlaceholder.INSTANCE);
                    return;
                }
            }
        }
        // For code 3003 on an http or https URL that isSupportedMediaSource rejects, the current
        // playlist entry is replaced by a copy under the "discProbe" tag and the player is
        // prepared again. If replaceMediaItem returns false, the later stages run.
        if (error.errorCode == 3003) {
            PlaybackSession2 exoplayer = core.player;
            if (exoplayer != null) {
                int wi = exoplayer.getCurrentMediaItemIndex();
                PlaylistItem item = (PlaylistItem) ListUtils.getOrNull(wi, core.playlist);
                if (item != null) {
                    String itemUrl = item.url;
                    boolean isHttp = NumberParser2.matchesText(itemUrl, "http://", true) || NumberParser2.matchesText(itemUrl, "https://", true);
                    if (isHttp && !ComposeHelpers4.isSupportedMediaSource(itemUrl, item.sourceKind)) {
                        ExoPlaybackEngine.logEvent(core, "WARN",
                                "no extractor recognized the stream, probing as disc image index=" + wi);
                        PlaylistItem copy = PlaylistItem.copy(item, null, null, 0L, 1023);
                        if (core.replaceMediaItem(copy, wi, "discProbe",
                                item.selectedExternalSubtitleStreamIndex != null)) {
                            exoplayer.prepare();
                            return;
                        }
                    }
                }
            }
        }
        boolean recovered = false;
        // For code 5001, retries once for each MIME type: it only proceeds when adding the type to
        // MediaTypes.keys returns true. It then stops, prepares, seeks back to the same item and
        // position, and restores playWhenReady; the log states that the retry uses decoded PCM.
        if (error.errorCode == 5001) {
            LazySequence allCauses = CollectionUtil.flattenCauses(error.getCause(), new ValueMapper2(14));
            // Takes the first AudioTrackInitException among the flattened causes; without one,
            // this stage does nothing.
            AudioTrackInitException atie = (AudioTrackInitException) CollectionUtil.firstOrNull(new IterableWrapper(allCauses, ChainFilter.FIRST_MATCH, 1));
            if (atie != null) {
                AudioFormat fmt = atie.format;
                if (fmt != null) {
                    String mime = MediaTypes.mimeTypeOf(fmt);
                    boolean isNewPassthroughFailure = mime != null && MediaTypes.keys.add(mime);
                    if (isNewPassthroughFailure) {
                        PlaybackSession2 player = core.player;
                        if (player != null) {
                            boolean wasPlaying = player.getPlayWhenReady();
                            long posMs = player.getCurrentPosition();
                            ExoPlaybackEngine.logEvent(core, "WARN",
                                    "audio passthrough init failed mime=" + fmt.sampleMimeType + " channels=" + fmt.channelCount + ", retrying with decoded PCM at position=" + posMs);
                            player.stop();
                            player.prepare();
                            player.seekTo(player.getCurrentMediaItemIndex(), posMs);
                            if (wasPlaying) {
                                player.setPlayWhenReady(true);
                            }
                            recovered = true;
                        }
                    }
                }
            }
        }
        // Also runs for code 5001 when the passthrough retry did not happen. It scans the causes
        // for the first audio exception that carries a format.
        if (!recovered && (error.errorCode == 5001 || error.errorCode == 5002)) {
            LazySequence allCauses = CollectionUtil.flattenCauses(error.getCause(), new ValueMapper2(15));
            Iterator it = allCauses.iterator();
            AudioFormat fmt2 = null;
            while (it.hasNext()) {
                Throwable cause = (Throwable) it.next();
                if (cause instanceof AudioTrackInitException) {
                    AudioTrackInitException atie = (AudioTrackInitException) cause;
                    fmt2 = atie.format;
                } else if (cause instanceof AudioTrackWriteException) {
                    fmt2 = ((AudioTrackWriteException) cause).track;
                } else if (cause instanceof AudioDecoderException) {
                    fmt2 = ((AudioDecoderException) cause).format;
                } else {
                    fmt2 = null;
                }
                // A cause of any other type sets fmt2 back to null, so the loop ends with null
                // when no cause carries a format.
                if (fmt2 != null) break;
            }
            boolean isPcm = fmt2 != null && MediaDetailsKt.nullSafeEquals(fmt2.sampleMimeType, "audio/raw");
            // Applies only to raw PCM whose channel count has an entry in curveTable.
            boolean hasCurve = isPcm && AudioRoutingUtil.curveTable.containsKey(fmt2.channelCount);
            boolean canDownmix = false;
            if (hasCurve) {
                Context ctx = core.appContext;
                ctx.getClass();
                // The cached output-device ids allow one retry per device set. If the cached set
                // equals the current outputs, that set has already had its retry and nothing
                // happens; otherwise the current ids are cached and the player is prepared again.
                // For example, a first failure with cache null retries, and a second failure on
                // the same devices does not.
                Set cached = AudioRoutingUtil.cachedDeviceIds;
                boolean valid = false;
                if (cached != null) {
                    Set current = AudioRoutingUtil.getOutputDeviceIds(ctx);
                    boolean eq = cached.equals(current);
                    if (eq) {
                        valid = true;
                    } else {
                        AudioRoutingUtil.cachedDeviceIds = null;
                    }
                }
                if (!valid) {
                    AudioRoutingUtil.cachedDeviceIds = AudioRoutingUtil.getOutputDeviceIds(ctx);
                    PlaybackSession2 player = core.player;
                    if (player != null) {
                        boolean wasPlaying = player.getPlayWhenReady();
                        long posMs = player.getCurrentPosition();
                        ExoPlaybackEngine.logEvent(core, "WARN",
                                "multichannel PCM output failed code=" + error.errorCode
                                        + " channels=" + fmt2.channelCount + " rate=" + fmt2.sampleRate
                                        + ", retrying with stereo downmix at position=" + posMs);
                        player.stop();
                        player.prepare();
                        player.seekTo(player.getCurrentMediaItemIndex(), posMs);
                        if (wasPlaying) {
                            player.setPlayWhenReady(true);
                        }
                        canDownmix = true;
                    }
                }
            }
            recovered = canDownmix;
        }
        // Allowed only while enableTunneling is false; setting it before rebuildPlayer limits this
        // to a single attempt for as long as the flag stays true.
        if (!recovered && !core.enableTunneling) {
            PlaybackSession2 player = core.player;
            if (player != null) {
                PlaybackException playbackException = (error instanceof PlaybackException) ? error : null;
                boolean isRendererFailure = false;
                // Counts as a renderer failure when the error type is 1 and the renderer index is
                // in range. The renderer must have track type 1, the type counted as audio in
                // onTracksChanged, and a name without "Ffmpeg" in any case. The code must also be
                // in transientErrorCodes.
                if (playbackException != null && playbackException.type == 1) {
                    MediaRenderer[] renderers = player.renderers;
                    player.verifyApplicationThread();
                    int rendererCount = renderers.length;
                    int rendererIndex = playbackException.rendererIndex;
                    if (rendererIndex >= 0 && rendererIndex < rendererCount) {
                        player.verifyApplicationThread();
                        int trackType = renderers[rendererIndex].getTrackType();
                        if (trackType == 1) {
                            String rendererName = playbackException.rendererName;
                            boolean isFfmpeg = (rendererName != null) && StringUtil.containsText(rendererName, "Ffmpeg", true);
                            isRendererFailure = !isFfmpeg && ExoPlaybackEngine.transientErrorCodes.contains(playbackException.errorCode);
                        }
                    }
                }
                boolean audioUnavailable = false;
                // For code 1003, the first flattened chain element of type 2 decides:
                // audioUnavailable becomes true only if track type 1 is currently selected.
                if (error.errorCode == 1003) {
                    LazySequence allCauses = CollectionUtil.flattenCauses(error.getCause(), new ValueMapper2(16));
                    ChainIterator it = new ChainIterator(new IterableWrapper(allCauses, ChainFilter.BASE_FILTER, 1));
                    while (it.hasNext()) {
                        ChainElement el = (ChainElement) it.next();
                        if (el.type == 2) {
                            boolean audioSelected = player.getSelectionState().isTrackTypeSelected(1);
                            audioUnavailable = audioSelected;
                            break;
                        }
                    }
                }
                boolean shouldRebuild = isRendererFailure || audioUnavailable;
                if (shouldRebuild) {
                    LazySequence allCauses = CollectionUtil.flattenCauses(error.getCause(), new ValueMapper2(17));
                    Iterator it = allCauses.iterator();
                    AudioFormat fmt3 = null;
                    while (it.hasNext()) {
                        Throwable cause = (Throwable) it.next();
                        if (cause instanceof AudioTrackInitException) {
                            fmt3 = ((AudioTrackInitException) cause).format;
                        } else if (cause instanceof AudioTrackWriteException) {
                            fmt3 = ((AudioTrackWriteException) cause).track;
                        } else {
                            fmt3 = null;
                        }
                        if (fmt3 != null) break;
                    }
                    // Proceeds when the cause chain has no audio format or has raw PCM; any other
                    // audio format skips the FFmpeg rebuild.
                    boolean isPcm3 = fmt3 == null || MediaDetailsKt.nullSafeEquals(fmt3.sampleMimeType, "audio/raw");
                    if (isPcm3) {
                        PlaybackException pe2 = (error instanceof PlaybackException) ? (PlaybackException) error : null;
                        String mime = null;
                        // The MIME comes from the exception's format first, then from the player's
                        // current audio format, and may stay null.
                        if (pe2 != null) {
                            AudioFormat peFormat = pe2.format;
                            if (peFormat != null) {
                                mime = peFormat.sampleMimeType;
                            }
                        }
                        if (mime == null) {
                            player.verifyApplicationThread();
                            AudioFormat vf = player.audioFormat;
                            mime = vf != null ? vf.sampleMimeType : null;
                        }
                        boolean ffmpegAvailable;
                        try {
                            // A null MIME passes as long as the library check succeeds; any
                            // Throwable thrown by either check counts as FFmpeg being unavailable.
                            ffmpegAvailable = FfmpegLibrary.a.a() && (mime == null || FfmpegLibrary.supportsFormat(mime));
                        } catch (Throwable t) {
                            ffmpegAvailable = false;
                        }
                        if (ffmpegAvailable) {
                            long posMs = player.getCurrentPosition();
                            ExoPlaybackEngine.logEvent(core, "WARN",
                                    "platform audio failed code=" + error.errorCode
                                            + " mime=" + mime + " stuck=" + audioUnavailable
                                            + ", rebuilding with FFmpeg audio at position=" + posMs);
                            core.enableTunneling = true;
                            // The player is rebuilt at the current position and keeps its current
                            // playWhenReady.
                            core.rebuildPlayer(posMs, player.getPlayWhenReady());
                            recovered = true;
                        }
                    }
                }
            }
        }
        if (!recovered) {
            boolean isContainerParseFailure = false;
            // Only codes 2000 and 3001 are searched, up to eight throwables deep, for a message
            // containing "varint" or "EBML" in any case.
            if (error.errorCode == 2000 || error.errorCode == 3001) {
                Throwable current = error;
                int depth3 = 0;
                while (current != null && depth3 < 8) {
                    String msg3 = current.getMessage();
                    if (msg3 != null && (StringUtil.containsText(msg3, "varint", true) || StringUtil.containsText(msg3, "EBML", true))) {
                        isContainerParseFailure = true;
                        break;
                    }
                    current = current.getCause();
                    depth3++;
                }
            }
            if (isContainerParseFailure) {
                PlaybackSession2 player = core.player;
                if (player != null) {
                    // Allows two retries per URL: attempts 0 and 1 raise the count to 1 and 2 and
                    // re-prepare, and at 2 recovery counts as exhausted.
                    int attempt = self.sourceParseRetryCount;
                    if (attempt < 2) {
                        self.sourceParseRetryCount = attempt + 1;
                        boolean wasPlaying = player.getPlayWhenReady();
                        long posMs = player.getCurrentPosition();
                        int wi = player.getCurrentMediaItemIndex();
                        ExoPlaybackEngine.logEvent(core, "WARN",
                                "container parse error, reprepare attempt=" + self.sourceParseRetryCount + "/2 index=" + wi + " position=" + posMs + " bufferedMs=" + player.getBufferedPosition());
                        // Here the seek to the saved item and position comes before prepare, and
                        // playWhenReady is restored afterwards.
                        player.stop();
                        player.seekTo(wi, posMs);
                        player.prepare();
                        if (wasPlaying) player.setPlayWhenReady(true);
                        return;
                    }
                }
                // Reached when the player is null or both retries are used.
                ExoPlaybackEngine.logEvent(core, "ERROR", "container parse recovery exhausted after " + self.sourceParseRetryCount + " retries");
                core.handlePlaybackError(error, detailText);
            } else if (error.errorCode == 4001 || error.errorCode == 7001 || error.errorCode == 4003) {
                String currentUrl = self.currentMediaUrl;
                DolbyVisionProfileResolver factory = core.getDataSourceFactory();
                // The stream's Dolby Vision mode is read from the data source factory's result
                // cache for the current URL; it is null when there is no URL or no entry.
                TransferStats cr = currentUrl != null ? (TransferStats) factory.resultCache.get(currentUrl) : null;
                DolbyVisionMode streamSession = cr != null ? cr.session : null;
                boolean isDolbyVisionCodec = false;
                Throwable current2 = error;
                int depth4 = 0;
                while (current2 != null && depth4 < 8) {
                    String msg4 = current2.getMessage();
                    if (msg4 != null && (StringUtil.containsText(msg4, "video/dolby-vision", true) || ErrorPatterns.patterns.matches(msg4))) {
                        isDolbyVisionCodec = true;
                        break;
                    }
                    current2 = current2.getCause();
                    depth4++;
                }
                // Dual-layer Dolby Vision failed: fall back to the base layer once per URL
                if (isDolbyVisionCodec && currentUrl != null
                        && !core.getDataSourceFactory().forcedTracks.contains(currentUrl)
                        && streamSession != null && streamSession != DolbyVisionMode.BASE_LAYER) {
                    // The URL is added to forcedTracks before the rebuild, so a second matching
                    // failure on the same URL skips this branch and reports the codec as
                    // unsupported. Without a player, the position falls back to 0 and
                    // playWhenReady to true.
                    core.getDataSourceFactory().forcedTracks.add(currentUrl);
                    PlaybackSession2 player = core.player;
                    long posMs = player != null ? player.getCurrentPosition() : 0L;
                    PlaybackSession2 p2 = core.player;
                    boolean wasPlaying = p2 != null ? p2.getPlayWhenReady() : true;
                    ExoPlaybackEngine.logEvent(core, "WARN",
                            "Dolby Vision decode failed, rebuilding with HDR10 base layer at " + posMs);
                    core.rebuildPlayer(posMs, wasPlaying);
                    return;
                }
                if (isDolbyVisionCodec) {
                    ExoPlaybackEngine.logEvent(core, "ERROR", "Dolby Vision decode unsupported, skipping retry");
                    Throwable current3 = error;
                    int depth5 = 0;
                    String profile = null;
                    while (current3 != null && depth5 < 8) {
                        String msg5 = current3.getMessage();
                        // The profile is taken from the first message, within eight levels, that
                        // the patterns match, and lowercased.
                        MatchGroup match = msg5 != null ? RegexFileMatcher.matchFirst(ErrorPatterns.patterns, msg5) : null;
                        if (match != null) {
                            profile = match.value().toLowerCase(Locale.ROOT);
                            break;
                        }
                        current3 = current3.getCause();
                        depth5++;
                    }
                    Integer profileNum = null;
                    if (profile != null) {
                        // The second dot-separated piece becomes the profile number; a match such
                        // as "dvhe.05" would give "05" and 5, and the message would name Profile 5
                        // followed by the matched text.
                        String part = (String) ListUtils.getOrNull(1, StringUtil.split(profile, new char[]{'.'}, 6));
                        profileNum = part != null ? NumberParser2.parseIntOrNull(part) : null;
                    }
                    core.handlePlaybackError(error,
                            "Dolby Vision" + (profileNum != null ? " Profile " + profileNum : "") + (profile != null ? StringBuilders2.joinParts(" (", profile, ")") : "") + " decoding is not supported on this device — the HEVC decoder cannot handle the dual-layer (BL+EL) Dolby Vision bitstream.");
                    return;
                }
                // Decoder retry budget: counts 0, 1 and 2 are raised to 1, 2 and 3 and retried,
                // and an error arriving at 3 is reported. The count returns to 0 when the player
                // reaches READY.
                if (self.pendingSeekCount >= 3) {
                    core.handlePlaybackError(error, detailText);
                    return;
                }
                self.pendingSeekCount += 1;
                PlaybackSession2 player = core.player;
                // The counter has already been raised, so an error with no player still uses up
                // one attempt.
                if (player == null) return;
                boolean wasPlaying = player.getPlayWhenReady();
                long posMs = player.getCurrentPosition();
                boolean videoDecoderFailure;
                // Code 7001 always counts as a video failure; other codes are searched for
                // "MediaCodecVideoRenderer" (case-sensitive) or "video/" (any case) within eight
                // levels.
                if (error.errorCode != 7001) {
                    videoDecoderFailure = false;
                    Throwable current4 = error;
                    int depth6 = 0;
                    while (current4 != null && depth6 < 8) {
                        String msg6 = current4.getMessage();
                        if (msg6 != null && (StringUtil.containsText(msg6, "MediaCodecVideoRenderer", false) || StringUtil.containsText(msg6, "video/", true))) {
                            videoDecoderFailure = true;
                            break;
                        }
                        current4 = current4.getCause();
                        depth6++;
                    }
                } else {
                    videoDecoderFailure = true;
                }
                // The software-first rebuild happens once, because this file never sets
                // preferSoftwareDecoder back to false.
                if (videoDecoderFailure && !core.preferSoftwareDecoder) {
                    core.preferSoftwareDecoder = true;
                    ExoPlaybackEngine.logEvent(core, "WARN",
                            "rebuilding player with software-first video decoder at position=" + posMs);
                    core.rebuildPlayer(posMs, wasPlaying);
                    return;
                }
                // The audio switch is tried only while the raised count is 1 or 2, that is, on the
                // first two decoder retries.
                if (self.pendingSeekCount <= 2) {
                    // Switch away from passthrough-only audio formats the device may not decode
                    boolean switchedAudio = false;
                    TrackManager tc = self.trackController;
                    if (tc != null) {
                        PlaybackSession2 controlled = (PlaybackSession2) tc.session;
                        controlled.verifyApplicationThread();
                        TrackPicker trackSelector = controlled.trackSelector;
                        if (!(trackSelector instanceof TrackPicker)) {
                            trackSelector = null;
                        }
                        if (trackSelector != null) {
                            java.util.ListIterator audioGroups = controlled.getSelectionState().groups.listIterator(0);
                            outer:
                            while (audioGroups.hasNext()) {
                                TrackSelectionState state = (TrackSelectionState) audioGroups.next();
                                // Picks the first track, in group order, whose MIME is not one of
                                // the listed types; groups of any type other than 1 are skipped.
                                if (state.trackGroup.type == 1) {
                                    int n = state.length;
                                    for (int idx = 0; idx < n; idx++) {
                                        AudioFormat trackFormat = state.getFormat(idx);
                                        String trackMime = trackFormat.sampleMimeType;
                                        if (!MediaDetailsKt.nullSafeEquals(trackMime, "audio/eac3")
                                                && !MediaDetailsKt.nullSafeEquals(trackMime, "audio/ac4")
                                                && !MediaDetailsKt.nullSafeEquals(trackMime, "audio/vnd.dts")
                                                && !MediaDetailsKt.nullSafeEquals(trackMime, "audio/vnd.dts.hd")
                                                && !MediaDetailsKt.nullSafeEquals(trackMime, "audio/vnd.dts.hd;profile=lbr")
                                                && !MediaDetailsKt.nullSafeEquals(trackMime, "audio/vnd.dts.uhd;profile=p2")) {
                                            Log.d("TrackManager",
                                                    "Switching to supported audio track " + idx + ": " + trackMime);
                                            PickerParams currentParams = trackSelector.params;
                                            PickerParamsBuilder newParamsBuilder = new PickerParamsBuilder(currentParams);
                                            // Disables renderer type 1 in the builder, then adds
                                            // an override that selects only the chosen index in
                                            // that group.
                                            newParamsBuilder.setDisabledTrack(1);
                                            newParamsBuilder.applyOverride(new TrackSelectionOverride(state.trackGroup, ListUtils2.listOfOne(idx)));
                                            trackSelector.setParams(new PickerParams(newParamsBuilder));
                                            switchedAudio = true;
                                            break outer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (switchedAudio) {
                        ExoPlaybackEngine.logEvent(core, "WARN",
                                "retrying after selecting supported audio track");
                        // Prepares with the new selection parameters in place, with no stop or
                        // seek.
                        player.prepare();
                        if (wasPlaying) player.setPlayWhenReady(true);
                        return;
                    }
                }
                // Final decoder fallback: stop, prepare, seek back to the saved position, and
                // restore playWhenReady.
                ExoPlaybackEngine.logEvent(core, "WARN",
                        "retrying decoder by reprepare at position=" + posMs);
                player.stop();
                player.prepare();
                player.seekTo(player.getCurrentMediaItemIndex(), posMs);
                if (wasPlaying) player.setPlayWhenReady(true);
            } else {
                // Any code not handled above is reported directly with the summary built earlier.
                core.handlePlaybackError(error, detailText);
            }
        }
    }

    /**
     * Applies the same pause-event rule as onIsPlayingChanged. For reason 5 it also marks playback
     * completed, invalidates the cache entry and emits completion, unless isCompleted is already
     * set, for example by the near-end EOF path, which prevents a second completion.
     */
    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        ExoPlaybackEngine.logEvent(core, "INFO",
                "playWhenReady=" + playWhenReady + " reason=" + reason + " positionMs=" + session.getCurrentPosition());
        core.updateBufferingState(session);
        boolean currentlyPlaying = core.playbackState.isPlaying;
        if (currentlyPlaying != core.listenersAttached) {
            core.listenersAttached = currentlyPlaying;
            core.emitEvent(new PauseEvent(currentlyPlaying));
        }
        if (reason == 5 && !core.playbackState.isCompleted) {
            core.playbackState = PlayerCoreState.copy(core.playbackState,
                    false, false, false, true, false,
                    null,
                    0L, 0L, 0L, null, false,
                    0L, 0L, 0L, 32749
            );
            core.getCache().invalidate(core.currentUri);
            core.emitEvent(EmptyPlaceholder.INSTANCE);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Maps states 1 to 4 to IDLE, BUFFERING, READY and ENDED for the log; any other value
        // appears as UNKNOWN(n).
        String stateName = playbackState != 1 ? (playbackState != 2 ? (playbackState != 3 ? (playbackState != 4 ? "UNKNOWN(" + playbackState + ")" : "ENDED") : "READY") : "BUFFERING") : "IDLE";
        ExoPlaybackEngine.logEvent(core, "INFO",
                "playbackState=" + stateName + " positionMs=" + session.getCurrentPosition() + " bufferedMs=" + session.getBufferedPosition());
        long now = SystemClock.elapsedRealtime();
        // The first READY only sets mediaItemChanged, so the initial load is not timed. After
        // that, a BUFFERING callback stores the start time in lastErrorTime and raises
        // playerGeneration, and the next READY adds the gap to bufferingDurationMs. For example,
        // BUFFERING at 10000 ms and READY at 12500 ms adds 2500.
        if (playbackState == 3) {
            if (!core.mediaItemChanged) {
                core.mediaItemChanged = true;
            } else if (core.lastErrorTime > 0L) {
                long bufferMs = now - core.lastErrorTime;
                core.bufferingDurationMs += bufferMs;
                core.lastErrorTime = 0L;
            }
        } else if (playbackState == 2
                && core.mediaItemChanged
                && core.lastErrorTime == 0L) {
            core.playerGeneration += 1;
            core.lastErrorTime = now;
        }
        // Read before updateBufferingState may change it, so an ENDED that arrives after
        // completion was already recorded does not emit completion again.
        boolean endFlagBeforeBufCheck = core.playbackState.isCompleted;
        boolean replacing = core.updateBufferingState(session);
        // Emitted on every state callback; it is true only for BUFFERING.
        core.emitEvent(new BufferingEvent(playbackState == 2));
        if (playbackState == 4) {
            // When updateBufferingState reports a replacement of the current item, ENDED is only
            // logged and no completion is emitted.
            if (replacing) {
                long dur = core.resolveDurationMs(session);
                ExoPlaybackEngine.logEvent(core, "INFO",
                        "suppressed transient ENDED during current-item replacement positionMs=" + session.getCurrentPosition() + " durationMs=" + dur);
            } else {
                if (!endFlagBeforeBufCheck) {
                    core.getCache().invalidate(core.currentUri);
                    core.emitEvent(EmptyPlaceholder.INSTANCE);
                }
            }
        }
        boolean currentlyPlaying = core.playbackState.isPlaying;
        if (currentlyPlaying != core.listenersAttached) {
            core.listenersAttached = currentlyPlaying;
            core.emitEvent(new PauseEvent(currentlyPlaying));
        }
        if (playbackState == 3) {
            // Reaching READY resets the decoder retry budget used in onPlayerError.
            core.pendingSeekCount = 0;
            Number pa = core.pendingAudioTrack;
            // Each pending audio index, current audio index and current subtitle index is cleared
            // before it is applied, so each is applied only once; without a track controller it is
            // dropped.
            if (pa != null) {
                int audioIdx = pa.intValue();
                core.pendingAudioTrack = null;
                TrackManager tc = core.trackController;
                if (tc != null) {
                    tc.applyTrackIndex(audioIdx);
                }
            }
            Number ca = core.currentAudioTrack;
            if (ca != null) {
                int audioIdx = ca.intValue();
                core.currentAudioTrack = null;
                TrackManager tc = core.trackController;
                if (tc != null) {
                    tc.applyTrack("Audio", audioIdx, 1);
                }
            }
            Number cs = core.currentSubtitleTrack;
            if (cs != null) {
                int subIdx = cs.intValue();
                core.currentSubtitleTrack = null;
                TrackManager tc = core.trackController;
                if (tc != null) {
                    tc.applyTrack("Subtitle", subIdx, 3);
                }
            }
            // The duration is re-emitted on every READY, and track preferences are applied again.
            core.emitEvent(new DurationChanged(core.resolveDurationMs(session)));
            ExoPlaybackEngine.applyTrackPreferences(core, session);
        }
    }

    @Override
    public final void onTracksChanged(TracksInfo tracksInfo) {
        // The ASS session is switched first so that the new tracks go to the session matching the
        // current tracks.
        ExoPlaybackEngine.switchAssSession(core, session);
        RefCountedResource assRef = (RefCountedResource) core.currentAssSession;
        if (assRef != null) {
            assRef.runTracked(new ActionRunner4(21, assRef, tracksInfo));
        }
        // startPosition records the elapsedRealtime of the first non-empty track list and is not
        // changed while it is non-zero; getClass throws NullPointerException if groups is null.
        if (core.startPosition == 0L) {
            Collection groups = tracksInfo.groups;
            groups.getClass();
            if (!groups.isEmpty()) {
                core.startPosition = SystemClock.elapsedRealtime();
            }
        }
        // Groups of types 1, 2 and 3 are counted for the log only; any other type is ignored.
        int videoGroups = 0;
        int audioGroups = 0;
        int textGroups = 0;
        java.util.ListIterator groups = tracksInfo.groups.listIterator(0);
        while (groups.hasNext()) {
            TrackSelectionState group = (TrackSelectionState) groups.next();
            int type = group.trackGroup.type;
            switch (type) {
                case 1:
                    audioGroups += 1;
                    break;
                case 2:
                    videoGroups += 1;
                    break;
                case 3:
                    textGroups += 1;
                    break;
            }
        }
        ExoPlaybackEngine.logEvent(core, "INFO",
                "tracks changed videoGroups=" + videoGroups + " audioGroups=" + audioGroups + " textGroups=" + textGroups);
        // frameRateSwitchPending limits the forced video selection below to once per media item;
        // onMediaItemTransition clears it.
        if (!core.frameRateSwitchPending) {
            PlaybackSession2 exoplayer = core.player;
            if (exoplayer != null) {
                java.util.ListIterator groups2 = exoplayer.getSelectionState().groups.listIterator(0);
                boolean hasVideoGroup = false;
                boolean videoSelected = false;
                while (groups2.hasNext()) {
                    TrackSelectionState group = (TrackSelectionState) groups2.next();
                    if (group.trackGroup.type == 2) {
                        hasVideoGroup = true;
                        int n = group.length;
                        for (int idx = 0; idx < n; idx++) {
                            // The break leaves only the inner loop; once videoSelected is true it
                            // stays true while the remaining groups are scanned.
                            if (group.hasSelectedTrack() && group.trackSelected[idx]) {
                                videoSelected = true;
                                break;
                            }
                        }
                    }
                }
                // Video groups exist but none is selected: force the first video track once
                if (hasVideoGroup && !videoSelected) {
                    // Set before the track controller is checked, so the attempt counts as used
                    // even if no selector is available.
                    core.frameRateSwitchPending = true;
                    TrackManager tc = core.trackController;
                    if (tc != null) {
                        PlaybackSession2 controlled = (PlaybackSession2) tc.session;
                        controlled.verifyApplicationThread();
                        TrackPicker trackSelector = controlled.trackSelector;
                        if (!(trackSelector instanceof TrackPicker)) {
                            trackSelector = null;
                        }
                        if (trackSelector != null) {
                            java.util.ListIterator trackGroups2 = controlled.getSelectionState().groups.listIterator(0);
                            while (trackGroups2.hasNext()) {
                                TrackSelectionState state = (TrackSelectionState) trackGroups2.next();
                                TrackGroup group = state.trackGroup;
                                // Forces track 0 of the first video group that has at least one
                                // track, after disabling renderer type 2 in the new parameters.
                                if (group.type == 2 && state.length > 0) {
                                    Log.d("TrackManager", "Forcing video track selection: group=" + group + ", track=0");
                                    PickerParams currentParams = trackSelector.params;
                                    PickerParamsBuilder newParamsBuilder;
                                    newParamsBuilder = new PickerParamsBuilder(currentParams);
                                    newParamsBuilder.setDisabledTrack(2);
                                    TrackSelectionOverride selectZeroOverride;
                                    selectZeroOverride = new TrackSelectionOverride(state.trackGroup, ListUtils2.listOfOne(0));
                                    newParamsBuilder.applyOverride(selectZeroOverride);
                                    trackSelector.setParams(new PickerParams(newParamsBuilder));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Preferences are applied again after every track change, whether or not a video track was
        // forced.
        ExoPlaybackEngine.applyTrackPreferences(core, session);
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        // Handles only reason 1, and only from the session that is still core.player.
        if (reason == 1 && core.player == session) {
            MediaItem2 currentItem = session.getCurrentItem();
            if (currentItem != null) {
                MediaItem2 newItem = newPosition.mediaItem;
                // A discontinuity into a different item is ignored here.
                if (newItem != null && !currentItem.equals(newItem)) {
                    return;
                }
            }
            long newPos = newPosition.positionMs;
            if (newPos < 0L) newPos = 0L;
            // Each accepted discontinuity gets the next sequence number; a negative position is
            // clamped, so -40 is reported as 0.
            long seq = core.playbackState.positionDiscontinuitySequence + 1;
            core.playbackState = PlayerCoreState.copy(core.playbackState,
                    false, false, false, false, false,
                    null,
                    0L, 0L, 0L, null, false,
                    0L, seq, newPos, 8191
            );
            core.emitEvent(new PositionDiscontinuity(seq, newPos));
        }
    }

    /**
     * Only logs the requested speed, the actual speed and isSpeedChanged; no state changes.
     */
    @Override
    public final void onPlaybackParametersChanged(TransferSource params) {
        Float speed = core.playbackSpeed;
        float actual = params.speed;
        boolean needsPitch = core.isSpeedChanged();
        ExoPlaybackEngine.logEvent(core, "INFO",
                "speed requested=" + speed + " actual=" + actual + " pcmRequired=" + needsPitch);
    }

    @Override
    public final void onMediaItemTransition(MediaItem2 item, int reason) {
        // The selection and first-frame state are kept only when reason is 1 and selectedIndex
        // equals the new index. Otherwise selectedIndex is cleared, and if a first frame had been
        // rendered, that flag is reset and FirstFrameEvent(false) is emitted.
        if (!(reason == 1 && core.selectedIndex == session.getCurrentMediaItemIndex())) {
            core.selectedIndex = -1;
            if (core.playbackState.hasRenderedFirstFrame) {
                core.playbackState = PlayerCoreState.copy(core.playbackState,
                        false, false, false, false, false,
                        null,
                        0L, 0L, 0L, null, false,
                        0L, 0L, 0L, 32759
                );
                core.emitEvent(new FirstFrameEvent(false));
            }
        }
        // Switches the ASS session for the new item before anything else reads its subtitles.
        ExoPlaybackEngine.switchAssSession(core, session);
        String episodeId;
        episodeId = null;
        // episodeId comes from the metadata extras and stays null when the item, the metadata or
        // the extras are missing.
        DefaultValue meta = item != null ? item.mediaMetadata : null;
        if (meta != null) {
            BaseBundle extras = meta.extras;
            if (extras != null) {
                episodeId = extras.getString("capy_episode_id");
            }
        }
        int wi = session.getCurrentMediaItemIndex();
        ExoPlaybackEngine.logEvent(core, "INFO",
                "mediaItemTransition reason=" + reason + " index=" + wi + " episodeId=" + episodeId);
        PlaylistItem pi = (PlaylistItem) ListUtils.getOrNull(wi, core.playlist);
        if (pi != null) {
            // The container parse retry budget is reset when the item's URL differs from the
            // current one, or when reason is 0.
            if (!MediaDetailsKt.nullSafeEquals(core.currentMediaUrl, pi.url) || reason == 0) {
                core.sourceParseRetryCount = 0;
            }
            core.currentMediaUrl = pi.url;
            core.setCurrentUri(pi.videoCacheIdentity);
        }
        // These per-item flags are reset on every transition, which allows the forced video
        // selection in onTracksChanged again.
        core.wasEnded = false;
        core.frameRateSwitchPending = false;
        core.setPlaybackSpeedIndex = 0;
        core.isPlayingFlag = false;
        // The transition event carries the episode id, the new index and the reason.
        core.emitEvent(new MediaItemTransitionEvent(episodeId, wi, reason));
    }
}
