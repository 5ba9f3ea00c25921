/*
 * Starts loading a media request into an mpv player as a deferred task that first checks the
 * player is unreleased and still on the same generation, so a stale request does nothing. It
 * registers the new source with the event sink and retires the previous cache URL. It then applies
 * speed and user mpv options and picks disk caching and a prebuffer size from the network type.
 * Finally it resets the player's per-load fields, posts fresh duration and buffering state, sends
 * a loadfile command and unpauses. The shared loadStarted flag is set after the command is sent,
 * or when there is no mpv instance.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.renvorio.capyplayer.player.cache.VideoCacheStreams;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class PlaybackStartTask implements Supplier2 {
    public final MpvPlayerCore $player;
    public final long $generation;
    public final BoolRef $isIso;
    public final MediaInitRequest $request;
    public final String $resolved;
    public final PreloadHandoff $handoff;
    /**
     * A mutable flag shared with the caller, who can read it after invoke returns.
     */
    public final BoolRef $loadStarted;

    public PlaybackStartTask(MpvPlayerCore player, long generation, BoolRef isIso, MediaInitRequest request, String resolved, PreloadHandoff handoff, BoolRef loadStarted) {
        this.$player = player;
        this.$generation = generation;
        this.$isIso = isIso;
        this.$request = request;
        this.$resolved = resolved;
        this.$handoff = handoff;
        this.$loadStarted = loadStarted;
    }

    @Override
    public final Object invoke() {
        BoolRef loadStarted = this.$loadStarted;
        MpvPlayerCore mpvPlayerCore = this.$player;
        long generation = this.$generation;
        // A task created at generation 4 does nothing if the player has since moved to 5.
        if (mpvPlayerCore.released.get() || generation != mpvPlayerCore.generation.get()) {
            return Unit.INSTANCE;
        }
        MediaInitRequest mediaInitRequest = this.$request;
        if (this.$isIso.value) {
            MPVLib isoLib = mpvPlayerCore.mpvLib;
            String isoVersion = isoLib != null ? isoLib.getPropertyString("capy-iso-version") : null;
            // An ISO load needs the runtime to report capy-iso-version exactly "1", and a missing
            // mpv instance fails this check too; if Errors.error returns, invoke yields null and
            // loadStarted stays false.
            if (!MediaDetailsKt.nullSafeEquals(isoVersion, "1")) {
                Errors.error("ISO playback requires an updated Android MPV runtime; rebuild libmpv-capy.aar");
                return null;
            }
        }
        mpvPlayerCore.isoMode = this.$isIso.value;
        mpvPlayerCore.startRealtimeMs = SystemClock.elapsedRealtime();
        // The source the engine plays through its video cache is named by its cache identity.
        String playbackSource = mediaInitRequest.videoCacheIdentity;
        // The old source leaves the event sink only when the identity changes, and the new one is
        // added either way.
        if (!MediaDetailsKt.nullSafeEquals(playbackSource, mpvPlayerCore.currentSource)) {
            ((EventSink2) mpvPlayerCore.eventSinkLazy.getValue()).remove(mpvPlayerCore.currentSource);
        }
        mpvPlayerCore.currentSource = playbackSource;
        ((EventSink2) mpvPlayerCore.eventSinkLazy.getValue()).add(playbackSource);
        // The previous resolved URL's cache stream is retired before this request's resolved URL,
        // which may be null, replaces it.
        String previousUrl = mpvPlayerCore.previousUrl;
        if (previousUrl != null) {
            VideoCacheStreams.INSTANCE.retire(previousUrl);
        }
        String resolved = this.$resolved;
        mpvPlayerCore.previousUrl = resolved;
        PreloadHandoff preloadHandoff = this.$handoff;
        mpvPlayerCore.preloadSession = preloadHandoff != null ? preloadHandoff.session : null;
        mpvPlayerCore.videoFrameRate = mediaInitRequest.videoFrameRate;
        if (preloadHandoff != null) {
            MpvPlayerCore.logToSink(mpvPlayerCore, "INFO", "preload handoff requested session=".concat(preloadHandoff.session));
        }
        String url;
        if (this.$isIso.value) {
            // ISO images are opened through the capy-iso:// scheme
            url = StringConcat.concat("capy-iso://", resolved == null ? mediaInitRequest.url : resolved);
        } else {
            // A resolved URL takes precedence over the request's own url.
            url = resolved == null ? mediaInitRequest.url : resolved;
        }
        Map headers = mediaInitRequest.headers;
        long startPositionMs = mediaInitRequest.startPositionMs;
        ArrayList externalSubtitles = mediaInitRequest.externalSubtitles;
        Integer subtitleIndex = mediaInitRequest.selectedExternalSubtitleStreamIndex;
        boolean keyframeStart = mediaInitRequest.keyframeStart;
        MPVLib mpv = mpvPlayerCore.mpvLib;
        // Without an mpv instance the load counts as started, but none of the option setting or
        // state reset below happens.
        if (mpv == null) {
            loadStarted.value = true;
            return Unit.INSTANCE;
        }
        // Speed is seeded only once per player; a stored value that is NaN, infinite or outside
        // 0.01 to 100 falls back to 1.0, so 250 gives 1.0 and 1.5 stays 1.5.
        if (mpvPlayerCore.speed == null) {
            PlayerState2 speedSettings = mpvPlayerCore.settings;
            Double speed;
            if (speedSettings != null) {
                double storedSpeed = speedSettings.getDouble("playbackSpeed", 1.0d);
                speed = storedSpeed;
                if (Double.isNaN(storedSpeed) || Double.isInfinite(storedSpeed) || !(0.01d <= storedSpeed) || !(storedSpeed <= 100.0d)) {
                    speed = null;
                }
                if (speed == null) {
                    speed = 1.0d;
                }
            } else {
                speed = 1.0d;
            }
            mpvPlayerCore.speed = speed;
        }
        // Speed is reapplied on every load, even when it was already set.
        mpvPlayerCore.applySpeed(mpv, true);
        Iterable entries = FloatFormatter.toEntries(mpvPlayerCore.settings);
        ArrayList keys = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Pair2 entry = (Pair2) entryIterator.next();
            keys.add((String) entry.first);
            // The user's own option (Settings' Edit MPV options) goes to mpv as written; one mpv refuses is skipped.
            MpvPlayerCore.setOptionSafely(mpv, (String) entry.first, (String) entry.second);
        }
        // These keys record which options the user set, so the defaults below do not overwrite
        // them.
        Set userOptions = ListUtils.toSet(keys);
        mpvPlayerCore.toneMappingEnabled = userOptions.contains("tone-mapping");
        String sourceUrl = StringUtil.removePrefix("capy-iso://", url);
        // disk caching only applies to streamed sources and needs a ready cache directory
        boolean diskCache = false;
        List streamPrefixes = ListUtils2.listOf(new String[]{"http://", "https://", "capycache://"});
        if (!streamPrefixes.isEmpty()) {
            Iterator prefixIterator = streamPrefixes.iterator();
            while (prefixIterator.hasNext()) {
                // The loop stops at the first matching stream prefix, and disk caching is only
                // turned on when the cache directory is ready.
                if (TextUtil.startsWith(sourceUrl, (String) prefixIterator.next(), true)) {
                    if (mpvPlayerCore.cacheDirReady) {
                        diskCache = true;
                    }
                    break;
                }
            }
        }
        // With no manager or no capabilities for the active network, the network is treated as
        // non-cellular.
        ConnectivityManager connectivityManager = mpvPlayerCore.appContext.getSystemService(ConnectivityManager.class);
        boolean cellular;
        NetworkCapabilities networkCapabilities;
        // cellular only: not also on wifi (1) or ethernet (3)
        if (connectivityManager != null
                && (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) != null
                && networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(3)) {
            cellular = true;
        } else {
            cellular = false;
        }
        PlayerState2 prebufferSettings = mpvPlayerCore.settings;
        // Cellular defaults to 1024 MiB and any other network to 2048 MiB, each read under its own
        // settings key.
        Pair2 pair = cellular ? new Pair2("mpvPrebufferCellularMb", Integer.valueOf(1024)) : new Pair2("mpvPrebufferWifiMb", Integer.valueOf(2048));
        String prebufferKey = (String) pair.first;
        int defaultMib = ((Number) pair.second).intValue();
        // The stored or default size is passed to coerceInInt with bounds 128 and 8192.
        mpvPlayerCore.prebufferCapacityMib = UiUtils.coerceInInt(prebufferSettings != null ? prebufferSettings.getInt(prebufferKey, defaultMib) : defaultMib, 128, 8192);
        if (!userOptions.contains("cache-on-disk")) {
            mpv.setPropertyString("cache-on-disk", diskCache ? "yes" : "no");
        }
        if (!userOptions.contains("cache-secs")) {
            mpv.setPropertyString("cache-secs", "120");
        }
        // Any non-cellular network is logged as wifi.
        MpvPlayerCore.logToSink(mpvPlayerCore, "INFO", "prebuffer disk=" + diskCache + " network=" + (cellular ? "cellular" : "wifi") + " capacityMiB=" + mpvPlayerCore.prebufferCapacityMib);
        // The frame-drop policy is applied only when mpv reports an hwdec value.
        String hwdec = mpv.getPropertyString("hwdec");
        if (hwdec != null) {
            mpvPlayerCore.applyFrameDropPolicy(mpv, hwdec);
        }
        mpvPlayerCore.durationMs = 0L;
        // A negative start becomes 0 here, and the loadfile command below also adds no start
        // offset for it.
        mpvPlayerCore.startPositionMs = startPositionMs < 0L ? 0L : startPositionMs;
        mpvPlayerCore.ended = false;
        mpvPlayerCore.paused = false;
        mpvPlayerCore.loadCount++;
        mpvPlayerCore.lastPositionMs = mpvPlayerCore.startPositionMs;
        mpvPlayerCore.seekableRanges = EmptyList.INSTANCE;
        mpvPlayerCore.retryCount = 0;
        mpvPlayerCore.frameDrops = 0;
        mpvPlayerCore.lastSeekMs = 0L;
        mpvPlayerCore.lastSeekTarget = -1L;
        mpvPlayerCore.errorCount = 0;
        mpvPlayerCore.sourceResolver = null;
        // The snapshot is rebuilt from the just-cleared fields; the trailing integer is passed as
        // given.
        mpvPlayerCore.playbackState = PlayerCoreState.copy(mpvPlayerCore.playbackState, false, false, false, false, false, null, mpvPlayerCore.startPositionMs, mpvPlayerCore.durationMs, mpvPlayerCore.lastPositionMs, null, false, 0L, 0L, 0L, 31751);
        mpvPlayerCore.postState(new DurationChanged(mpvPlayerCore.durationMs));
        mpvPlayerCore.postState(new BufferingChanged(false));
        mpvPlayerCore.lastSource = null;
        mpvPlayerCore.attempts = 0;
        mpvPlayerCore.loading = false;
        mpvPlayerCore.hwdecKind = "";
        mpvPlayerCore.lastError = "";
        // Queued events and pending main-thread callbacks from the previous load are dropped so
        // they cannot act on this one.
        mpvPlayerCore.eventQueue.clear();
        PeriodicTask2 periodicTask2 = mpvPlayerCore.pendingProgress;
        if (periodicTask2 != null) {
            mpvPlayerCore.mainHandler.removeCallbacks(periodicTask2);
        }
        mpvPlayerCore.pendingProgress = null;
        DispatchRunnable2 dispatchRunnable2 = mpvPlayerCore.pendingDispatch;
        if (dispatchRunnable2 != null) {
            mpvPlayerCore.mainHandler.removeCallbacks(dispatchRunnable2);
        }
        mpvPlayerCore.pendingDispatch = null;
        mpvPlayerCore.resumeFlag = false;
        mpvPlayerCore.idleFlag = false;
        // A load replacing active playback sets resumeAfterLoad, carrying the playing intent
        // across the reset.
        boolean wasPlaying = mpvPlayerCore.playingFlag;
        mpvPlayerCore.playingFlag = false;
        mpvPlayerCore.subtitleDelay = 0.0d;
        mpvPlayerCore.updateRefreshRate();
        if (wasPlaying) {
            mpvPlayerCore.resumeAfterLoad = true;
        }
        mpvPlayerCore.frameRateApplied = false;
        mpvPlayerCore.subtitleTrackIds = EmptySet.INSTANCE;
        // Headers are joined as "Key: value" pairs separated by commas, with backslashes doubled
        // and commas escaped, so A with value x,y becomes A: x\,y.
        if (!headers.isEmpty()) {
            String headerFields = ListUtils.joinToString(headers.entrySet(), ",", null, null, (kotlin.jvm.functions.Function1<Map.Entry, CharSequence>) entry -> entry.getKey() + ": " + ((String) entry.getValue()).replace("\\", "\\\\").replace(",", "\\,"), 30);
            try {
                mpv.setOptionString("http-header-fields", headerFields);
            } catch (Throwable ignored) {
                // a rejected option does not stop loading
            }
        } else {
            try {
                // An empty value clears headers left over from the previous load.
                mpv.setOptionString("http-header-fields", "");
            } catch (Throwable ignored) {
                // a rejected option does not stop loading
            }
        }
        double startSeconds = startPositionMs / 1000.0d;
        String[] command;
        if (startPositionMs > 0L) {
            boolean disableHrSeek;
            // A keyframe start disables hr-seek unless exactResume is on, so 90500 ms with no
            // settings gives start=90.500,hr-seek=no.
            if (keyframeStart) {
                PlayerState2 resumeSettings = mpvPlayerCore.settings;
                disableHrSeek = resumeSettings == null || !resumeSettings.getBoolean("exactResume", false);
            } else {
                disableHrSeek = false;
            }
            command = new String[]{"loadfile", url, "replace", "0",
                    StringBuilders2.concat("start=",
                            String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.valueOf(!(startSeconds < 0.0d) ? startSeconds : 0.0d)}, 1)),
                            disableHrSeek ? ",hr-seek=no" : "")};
        } else {
            command = new String[]{"loadfile", url, "replace"};
        }
        // The generation and loaded state are updated before loadfile is sent.
        mpvPlayerCore.activeGeneration = mpvPlayerCore.nextGeneration;
        mpvPlayerCore.loaded = true;
        mpvPlayerCore.pendingUrl = null;
        mpv.command(command);
        mpv.setPropertyBoolean("pause", false);
        mpvPlayerCore.pendingExternalSubtitles = externalSubtitles;
        // The selection pairs the whole subtitle list with the chosen index, and is null when
        // there are no external subtitles.
        mpvPlayerCore.selectedExternalSubtitle = !externalSubtitles.isEmpty() ? new Pair2(externalSubtitles, subtitleIndex) : null;
        loadStarted.value = true;
        return Unit.INSTANCE;
    }
}
