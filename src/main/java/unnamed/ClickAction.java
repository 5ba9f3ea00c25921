/*
 * Runs one of many small deferred tasks chosen by an integer kind, so a single Runnable type can
 * be posted to handlers or executors for unrelated jobs. Each kind casts the stored target to the
 * type it expects and acts on it. The jobs include semantics and content-capture checks, releasing
 * a subtitle renderer and its byte budget, counting down pending work, re-seeking playback,
 * passing on a new audio session id, loading emoji font metadata, and sending lifecycle pause and
 * stop events. Kind 25 calls the private network-state helper, and the two trailing constructors
 * fix the kind to 19 or 20.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.github.peerless2012.ass.AssRender;
import io.github.peerless2012.ass.AssTrack;

import java.nio.MappedByteBuffer;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class ClickAction implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0 through 28 have their own cases, and any other value
     * falls to the soft-keyboard default.
     */
    public final int kind;
    /**
     * Cast in run() to the type the chosen kind expects. A target of the wrong type fails with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Re-reads the network type and resets the bandwidth estimate when it changed.
    private final void updateNetworkState() {
        // The listener is held through a reference that may already be cleared; in that case
        // nothing happens.
        NetworkTypeListener callback = (NetworkTypeListener) this.target;
        BandwidthListener listener = (BandwidthListener) callback.listenerRef.get();
        if (listener != null) {
            int networkType = callback.monitor.getNetworkType();
            BandwidthEstimator estimator = listener.estimator;
            // The whole check-and-reset below runs while holding the estimator's lock.
            synchronized (estimator) {
                int previousType = estimator.networkType;
                // Work happens only for the first known type (previous 0) or when reset-on-change
                // is on. An unchanged type is ignored only once a country code exists, so a
                // missing country keeps the reset path open.
                if (previousType == 0 || estimator.resetOnNetworkChange) {
                    if (previousType == networkType && estimator.countryCode != null) {
                        return;
                    }
                    estimator.networkType = networkType;
                    // Types 0, 1 and 8 store the new type but skip the country lookup, the bitrate
                    // reset and the sample reset.
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String buildInfo = HandlerFactory.TAG;
                            String country;
                            TelephonyManager systemService;
                            String networkCountryIso;
                            // The country comes from the telephony network ISO code when a
                            // context, the telephony service and a non-empty code all exist;
                            // otherwise it comes from the default locale's country.
                            if (context != null && (systemService = (TelephonyManager) context.getSystemService("phone")) != null
                                    && !TextUtils.isEmpty(networkCountryIso = systemService.getNetworkCountryIso())) {
                                country = CountryCodes.normalize(networkCountryIso);
                            } else {
                                country = CountryCodes.normalize(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = country;
                        }
                        estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType);
                        estimator.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int sampleElapsedMs;
                        // Elapsed time counts only while at least one stream is active. For
                        // example, a start of 1000 and now of 3500 with one stream gives 2500,
                        // while no active streams gives 0.
                        if (estimator.activeStreams > 0) {
                            sampleElapsedMs = (int) (elapsedRealtime - estimator.sampleStartMs);
                        } else {
                            sampleElapsedMs = 0;
                        }
                        long sampleBytes = estimator.sampleBytes;
                        long bitrate = estimator.bitrateEstimate;
                        // The pending sample is reported before it is discarded, but only when it
                        // carries time, bytes or a bitrate different from the last one reported,
                        // so an empty unchanged sample sends no event.
                        if (sampleElapsedMs != 0 || sampleBytes != 0L || bitrate != estimator.lastReportedBitrate) {
                            estimator.lastReportedBitrate = bitrate;
                            estimator.eventDispatcher.dispatch(sampleElapsedMs, sampleBytes, bitrate);
                        }
                        // Restarts the sample window at now and clears the running totals and the
                        // percentile samples, so later estimates start from the new type's initial
                        // bitrate alone.
                        estimator.sampleStartMs = elapsedRealtime;
                        estimator.sampleBytes = 0L;
                        estimator.totalElapsedMs = 0L;
                        estimator.totalBytes = 0L;
                        PercentileWindow window = estimator.percentiles;
                        window.samples.clear();
                        window.order = -1;
                        window.nextIndex = 0;
                        window.weight = 0;
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DeferredAction) this.target).execute();
                return;
            case 1:
                SemanticsChecker checker = (SemanticsChecker) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    // Layout runs before the semantics check. checkScheduled is cleared only after
                    // both steps return; if either throws, the flag stays set.
                    checker.hostView.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                checker.checkScheduled = false;
                return;
            case 2:
                CaptureTracker tracker = (CaptureTracker) this.target;
                // When the tracker is inactive, nothing is measured and checkScheduled is left
                // unchanged.
                boolean evaluatedEverything = tracker.isActive();
                ComposeHostView hostView = tracker.view;
                if (evaluatedEverything) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        hostView.measureAndLayout(true);
                        IntKeyTable intKeyTable = tracker.previousIds;
                        int[] keys = intKeyTable.keys;
                        long[] metadata = intKeyTable.metadata;
                        // The loop visits metadata entries 0 through length - 2. A table with
                        // fewer than two entries skips the scan.
                        int length = metadata.length - 2;
                        // Scans the packed table for ids that are no longer present.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                // Groups that pass the mask test are skipped whole; the others are
                                // read byte by byte, lowest byte first.
                                if (!((((~j) << 7) & j & -9187201950435737472L) == -9187201950435737472L)) {
                                    // i2 is 8 for every group before the last and 7 for the last
                                    // one. With i < length, i - length is negative, its complement
                                    // is non-negative and the shift gives 0. With i == length, the
                                    // complement is -1 and the shift gives 1.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // Only a byte below 128 marks a slot holding a key. Its
                                        // key sits at index i * 8 + slot; for example, group 2
                                        // slot 3 reads keys[19].
                                        if ((255 & j) < 128) {
                                            int id = keys[(i << 3) + i3];
                                            // currentIds() is called once per stored key. Each
                                            // missing id queues a disappear event stamped with the
                                            // tracker's eventTime and signals the channel with
                                            // Unit.
                                            if (!tracker.currentIds().contains(id)) {
                                                tracker.events.add(new CaptureEvent(id, tracker.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    // Only the last group is short, so the scan ends after it.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Appear events go out after the disappear events; then the buffer is
                        // refreshed with the current ids and pending events are dispatched.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(hostView.getSemanticsOwner().getRoot(), tracker.previousSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        tracker.updateBuffer(tracker.currentIds());
                        tracker.dispatchPending();
                        tracker.checkScheduled = false;
                        // This return still runs the outer finally, which closes the changeChecker
                        // trace section.
                        return;
                    } finally {
                        Trace.endSection();
                    }
                } else {
                    return;
                }
            case 3:
                ActionMode actionMode = ((ActionModeHost) this.target).actionMode;
                // A null action mode means there is nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 4:
                RefCountedResource assSession = (RefCountedResource) this.target;
                AssController controller = (AssController) assSession.owner;
                // The surface, frame listener, renderer, tracks, format and pending events are all
                // dropped before the byte budget is returned.
                controller.surface = null;
                LinkedHashMap linkedHashMap = controller.tracks;
                controller.frameListener = null;
                if (controller.render != null) {
                    AssRender assRender = controller.render;
                    assRender.release();
                }
                controller.render = null;
                // Each track is released before the map is cleared.
                for (AssTrack release : (Collection<AssTrack>) linkedHashMap.values()) {
                    release.release();
                }
                linkedHashMap.clear();
                controller.currentFormat = null;
                controller.pendingEvents.clear();
                // The frame renderer is released only when the options enable it.
                if (controller.options.useFrameRenderer()) {
                    controller.getFrameRenderer().release();
                }
                ReleaseAction byteBudget = assSession.releaseAction;
                synchronized (byteBudget) {
                    // The released flag makes the budget return happen at most once, even if this
                    // task runs again for the same session.
                    if (!byteBudget.released) {
                        byteBudget.released = true;
                        BytePool pool = byteBudget.pool;
                        long j2 = byteBudget.bytes;
                        // Locks are taken budget first, then pool. The pool's used count is
                        // clamped at zero; for example, 100 used minus 150 leaves 0 rather than
                        // -50.
                        synchronized (pool) {
                            long j3 = pool.usedBytes - j2;
                            if (j3 < 0) {
                                j3 = 0;
                            }
                            pool.usedBytes = j3;
                        }
                        byteBudget.bytes = 0;
                    }
                }
                return;
            case 5:
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    // A cancelled counter ignores the decrement entirely.
                    if (!counter.cancelled) {
                        long j4 = counter.pending - 1;
                        counter.pending = j4;
                        // Reaching exactly zero completes the counter, for example 1 becoming 0.
                        // Going below zero, for example 0 becoming -1, means more decrements than
                        // pending work: an IllegalStateException is recorded as the failure and
                        // the holder's resources are released.
                        if (j4 <= 0) {
                            if (j4 < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Taking the same lock again here does not block, because Java
                                // monitors are reentrant.
                                synchronized (counter.lock) {
                                    counter.failure = illegalStateException;
                                    NetworkHolder holder = counter.holder;
                                    if (holder != null) {
                                        holder.releaseResources();
                                    }
                                }
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            case 6:
                SessionHandle sessionHandle = (SessionHandle) this.target;
                // State 3 is requested only while the session state is still active.
                if (sessionHandle.state.active) {
                    sessionHandle.owner.controller.setState(3, false);
                    return;
                }
                return;
            case 7:
                ReleaseListener dispatcher = (ReleaseListener) this.target;
                dispatcher.getClass();
                // Dispatches only when called on the dispatcher's own thread; from any other
                // thread the task does nothing.
                if (Thread.currentThread() == dispatcher.thread) {
                    dispatcher.dispatch(-1, new Logger2(2));
                    return;
                }
                return;
            case 8:
                ((Finisher) this.target).finish();
                return;
            case 9:
                String str = (String) this.target;
                PerfSession traceFileWriter = PerfLog.session;
                // The self-test line is written only while a trace session is open.
                if (traceFileWriter != null) {
                    List list = PerfLog.PHASE_NAMES;
                    traceFileWriter.write(Concat.join("\n", PerfLog.now(), " self-test ", str, "\n"));
                    return;
                }
                return;
            case 10:
                HostActivity.runDeferred((HostActivity) this.target);
                return;
            case 11:
                Runnable runnable = ((DrawSyncExecutor) this.target).pendingTask;
                if (runnable != null) {
                    // The task is cleared only after it returns; if it throws, it stays pending.
                    runnable.run();
                    ((DrawSyncExecutor) this.target).pendingTask = null;
                    return;
                }
                return;
            case 12:
                PendingUpdate.apply((PendingUpdate) this.target);
                return;
            case 13:
                AnalyticsDispatcher analytics = (AnalyticsDispatcher) this.target;
                analytics.sendEvent(analytics.currentEventTime(), 1028, new UnreachableHandler(11));
                analytics.listeners.flush();
                return;
            case 14:
                MediaPipeline mediaPipeline = (MediaPipeline) this.target;
                // Reports only once the elapsed count reaches 300000, then resets it to zero.
                // Smaller values are left unchanged.
                if (mediaPipeline.elapsedSinceReport >= 300000) {
                    mediaPipeline.reporter.report();
                    mediaPipeline.elapsedSinceReport = 0;
                    return;
                }
                return;
            case 15:
                DisplayWatcher watcher = (DisplayWatcher) this.target;
                // Message 10 is posted only when four conditions all hold: the feature is enabled,
                // the SDK is 32 or newer, an active display session exists and an engine is
                // attached.
                if (watcher.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    DisplaySession displaySession = watcher.session;
                    if (displaySession != null && displaySession.active) {
                        PlayerEngine engine = watcher.engine;
                        if (engine != null) {
                            engine.messageQueue.obtainMessage(10, null).sendToTarget();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ((FrameUpdater) this.target).ticker.tick();
                return;
            case 17:
                ExoPlaybackEngine exoPlaybackEngine = (ExoPlaybackEngine) this.target;
                // pendingRetry is cleared first, so the retry counts as used even when the checks
                // below stop early.
                exoPlaybackEngine.pendingRetry = null;
                PlaybackSession2 player = exoPlaybackEngine.player;
                // This path needs a player with current media and an unreleased overlay. The cues
                // are emptied and the overlay reset before seeking to the current index and
                // position.
                if (player != null && player.getCurrentMedia() != null) {
                    SubtitleOverlay overlay = exoPlaybackEngine.subtitleOverlay;
                    if (!overlay.released) {
                        overlay.cues = EmptyList.INSTANCE;
                        overlay.update(OverlayState.EMPTY);
                        player.seekTo(player.getCurrentIndex(), player.getCurrentPosition());
                        return;
                    }
                    return;
                }
                return;
            case 18:
                PlaybackSession2 playbackSession2 = (PlaybackSession2) this.target;
                AudioSessionState audioState = playbackSession2.audioSessionState;
                String buildInfo = HandlerFactory.TAG;
                int sessionId = PlatformCompat.getAudioManager(playbackSession2.context).generateAudioSessionId();
                // A result of -1 from the audio manager becomes 0 before it is compared.
                if (sessionId == -1) {
                    sessionId = 0;
                }
                audioState.getClass();
                Looper myLooper = Looper.myLooper();
                int updateKind = 1;
                Object current;
                // The current value is read from the copy owned by the calling thread: the
                // playback queue's value on its looper, otherwise the app copy. ensureTrue
                // requires the caller to be on the app queue's looper in that case.
                if (myLooper == ((MessageDispatcher) audioState.playbackQueue).handler.getLooper()) {
                    current = audioState.value;
                } else {
                    boolean z = true;
                    if (myLooper != ((MessageDispatcher) audioState.appQueue).handler.getLooper()) {
                        z = false;
                    }
                    TextAppender.ensureTrue(z);
                    current = audioState.appValue;
                }
                // Only a changed id is passed on. The app copy is updated, a StateUpdate is posted
                // to the playback queue if its thread is still alive, and message 40 carrying the
                // id is sent to the engine queue.
                if (((Integer) current).intValue() != sessionId) {
                    Integer valueOf = Integer.valueOf(sessionId);
                    audioState.appValue = valueOf;
                    StateUpdate update = new StateUpdate(audioState, valueOf, updateKind);
                    MessageDispatcher messageDispatcher = (MessageDispatcher) audioState.playbackQueue;
                    if (messageDispatcher.handler.getLooper().getThread().isAlive()) {
                        messageDispatcher.post(update);
                    }
                    MessageDispatcher messageDispatcher2 = playbackSession2.engine.messageQueue;
                    messageDispatcher2.getClass();
                    PooledMessage obtain = MessageDispatcher.obtain();
                    Message obtainMessage = messageDispatcher2.handler.obtainMessage(40, sessionId, 0);
                    obtain.message = obtainMessage;
                    obtainMessage.getClass();
                    // Sending at the front of the queue puts the id change ahead of messages
                    // already waiting.
                    messageDispatcher2.handler.sendMessageAtFrontOfQueue(obtainMessage);
                    // The pooled wrapper is recycled once its Message has been sent.
                    obtain.recycle();
                    return;
                }
                return;
            case 19:
                AnalyticsDispatcher engineAnalytics = ((PlayerEngine) this.target).analytics;
                engineAnalytics.sendEvent(engineAnalytics.currentEventTime(), 1034, new UnreachableHandler(4));
                return;
            case 20:
                QueuedMessage queuedMessage = (QueuedMessage) this.target;
                try {
                    if (false) {
                        throw (PlayerException) null;
                    }
                    synchronized (queuedMessage) {
                    }
                    try {
                        // markProcessed(true) runs in the finally, so the message is marked
                        // processed even if the handler throws.
                        queuedMessage.target.handleMessage(queuedMessage.type, queuedMessage.payload);
                        return;
                    } finally {
                        queuedMessage.markProcessed(true);
                    }
                } catch (PlayerException e) {
                    // A PlayerException is logged and rethrown wrapped in a RuntimeException,
                    // because run() cannot throw checked exceptions.
                    LogUtil.w("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 21:
                FontRequestMetadataLoader errors = (FontRequestMetadataLoader) this.target;
                synchronized (errors.lock) {
                    // With no callback registered, loading is skipped entirely and cleanup does
                    // not run.
                    if (errors.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = errors.fetchFonts();
                    if (fontInfo.resultCode == 2) {
                        synchronized (errors.lock) {
                        }
                    }
                    // Any result code other than 0 throws here, and the catch below reports it as
                    // a failure.
                    if (fontInfo.resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + fontInfo.resultCode + ")");
                    }
                    MetadataRepo requestQueue;
                    try {
                        int i7 = TraceConfig.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fontFetcher = errors.fontProvider;
                        Context context = errors.context;
                        fontFetcher.getClass();
                        FontInfo[] fontInfos = {fontInfo};
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fontInfos);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer mapFontFile = BuildersKt.mapFontFile(errors.context, fontInfo.fontFile);
                        // Both the typeface and the mapped font file are required; if either is
                        // null, the load fails.
                        if (mapFontFile == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            int i8 = TraceConfig.level;
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // The repo pairs the typeface with the header parsed from the mapped
                            // file.
                            requestQueue = new MetadataRepo(typeface, CoreUtilsKt.parseFontHeader(mapFontFile));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock; if it was cleared in the
                    // meantime, the loaded repo is dropped.
                    synchronized (errors.lock) {
                        MetadataRepoLoaderCallback localizedText = errors.callback;
                        if (localizedText != null) {
                            localizedText.onLoaded(requestQueue);
                        }
                    }
                    errors.cleanup();
                    return;
                } catch (Throwable th3) {
                    synchronized (errors.lock) {
                        MetadataRepoLoaderCallback localizedText2 = errors.callback;
                        if (localizedText2 != null) {
                            localizedText2.onFailed(th3);
                        }
                    }
                    errors.cleanup();
                    return;
                }
            case 22:
                ((NetworkHolder) this.target).finishLoading();
                return;
            case 23:
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) this.target;
                mpvPlayerCore.playerProfile = null;
                // The profile is cleared in every case, but the hold is updated only while the
                // core is not released.
                if (!mpvPlayerCore.released.get()) {
                    mpvPlayerCore.holdPending = true;
                    mpvPlayerCore.updatePlaybackHold();
                    return;
                }
                return;
            case 24:
                SubtitleOverlay overlay2 = (SubtitleOverlay) this.target;
                // The generation is incremented before the call, so render receives the new value;
                // for example, 4 becomes 5 and 5 is passed.
                overlay2.render(++overlay2.generation, 0);
                return;
            case 25:
                updateNetworkState();
                return;
            case 26:
                CapyLogger.INSTANCE.writeEntries((LogSession) this.target);
                return;
            case 27:
                ((RequestCounter) this.target).active--;
                return;
            case 28:
                AppLifecycleTracker lifecycleTracker = (AppLifecycleTracker) this.target;
                Payload p = lifecycleTracker.registry;
                // Pause is sent when nothing is resumed. Stop is sent only when nothing is started
                // and pauseSent is set, and stopSent is set only in that case.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    p.handleEvent(Event2.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    p.handleEvent(Event2.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            default:
                // Any kind outside 0 through 28 treats the target as a View and asks the input
                // method manager to show the soft keyboard for it with no flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }

    public ClickAction(PlayerEngine engine, int i) {
        // Fixes kind 19, so run() sends analytics event 1034 through this engine's dispatcher.
        this.kind = 19;
        this.target = engine;
    }

    public ClickAction(PlayerEngine engine, QueuedMessage message) {
        // Fixes kind 20 and stores the message, not the engine, as the target; run() reaches the
        // handler through the message.
        this.kind = 20;
        this.target = message;
    }
}
