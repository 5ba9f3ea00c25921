/*
 * Bundles many small deferred actions into one class. Each instance captures up to three values
 * and an integer task id when it is built, and invoke, which b simply calls, switches on that id.
 * The chosen branch casts the three fields to the types that action expects and then runs it. The
 * actions cover UI choices such as sort toggling, address cycling and home focus keys, mpv player
 * startup, event handling and disposal, playback controller commands for subtitles, audio, sources
 * and aspect mode, and building media lists from JSON hub metadata. Instances keep no mutable
 * state of their own: every action reads from or writes into the captured objects. Callers must
 * pair each task id with arguments of the matching types and order, because a mismatch only shows
 * up as a cast failure inside invoke.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import android.util.Log;

import com.renvorio.capyplayer.nativeplayer.kernel.MpvCrashHandler;
import com.renvorio.capyplayer.nativeplayer.kernel.NativeCrashHandler;
import com.renvorio.capyplayer.tv.MainActivity;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Result;

/**
 * Deferred action over up to three captured values; {@code taskId} selects which action runs.
 */
public final class ActionRunner implements rh2 {
    /**
     * Chooses the branch of invoke. Ids 0 through 28 have their own cases, and any other value
     * falls to the default branch, which builds a filtered media list.
     */
    public final int taskId;
    /**
     * First captured value. Its type depends on taskId and is checked only by the cast in the
     * chosen branch.
     */
    public final Object first;
    /**
     * Second captured value. Through the holder constructor this is the second holder argument,
     * not the first.
     */
    public final Object second;
    /**
     * Third captured value. Through the holder constructor this is the first holder argument,
     * which branches 7 and 11 rely on when they pick their holders.
     */
    public final Object third;

    // Note the order: the first holder is stored as the third value, the second holder as the second value.
    public ActionRunner(Object obj, MutableValueHolder holder, MutableValueHolder holder2, int i) {
        this.taskId = i;
        this.first = obj;
        this.third = holder;
        this.second = holder2;
    }

    /**
     * Stores the three values in argument order, so obj2 becomes second and obj3 becomes third,
     * with no reordering.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the action chosen by taskId. Most branches return UnitValue.INSTANCE. Branches 0, 3, 4,
     * 10 and 16 and the default return a computed value. Branches 21 and 27 return null after
     * WhenErrors.noBranchMatched() if that call returns.
     */
    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0: {
                // Picks the pair whose track equals the identity currently held in the third
                // value, falls back to the first pair when none matches, and resolves that pair's
                // title. The result is null when the map produces no pairs at all.
                Map data = (Map) this.first;
                LinkedHashMap result = (LinkedHashMap) this.second;
                FlowSource uiState = (MutableValueHolder) this.third;
                IterableSequence keys = ListUtils.asSequence((Iterable) data.keySet());
                Transformer3 transform = new Transformer3(25, data, result);
                // Pairs are built lazily from the data keys through the transformer. The loop
                // below walks them through its own iterator, while the fallback is given the
                // sequence itself.
                TransformingSequence pairs = new TransformingSequence(keys, transform, IteratorFunction.ITERATOR);
                TransformingIterator iterator = new TransformingIterator(pairs);
                Object match;
                // Linear scan that stops at the first pair whose track equals the current value
                // under null-safe equality. If the iterator runs out first, match is set to null
                // and the scan ends.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!RuntimeHelpers.nullSafeEquals(((PairedItem) match).getTrack(), (MediaIdentity) uiState.getValue()));
                PairedItem suggestion = (PairedItem) match;
                if (suggestion == null) {
                    suggestion = (PairedItem) SequenceUtil.findFirst(pairs);
                }
                // With an empty key set, both the scan and the fallback give null, so no title is
                // resolved and null is returned.
                return suggestion != null ? Media4.resolveTitleOrDefault(suggestion, null, 6) : null;
            }
            case 1: {
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.first;
                String type = (String) this.second;
                // A source choice made while the ticket state reports loading is dropped rather
                // than queued, so a pending request is not switched under it. Unit is returned
                // either way.
                if (!((FeedbackTicketState) ((FlowSource) this.third).getValue()).loading) {
                    feedbackViewModel.selectSource(type);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                // The function is read from the holder at call time, so whatever value the holder
                // has when the action runs is called with the link's query and the given name.
                CategoryLink link = (CategoryLink) this.first;
                String name = (String) this.second;
                ((SuspendFunction2) ((MutableValueHolder) this.third).getValue()).invoke(link.query, name);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Supplier2 hero = (Supplier2) this.first;
                HomeRow visibleRow = (HomeRow) this.second;
                FlowSource state = (MutableValueHolder) this.third;
                // The hero supplier is called on every run, even when its result ends up unused.
                // The key is picked by priority, and null is returned when no rule applies.
                MediaItem media = (MediaItem) hero.execute();
                Object key = null;
                // Priority order: the carousel key for hero media when the hero is enabled, then
                // hero-retry when the hero is enabled and failed, then home-retry on a home error,
                // then the visible row's key. Example: heroEnabled true, media null and heroError
                // set gives "hero-retry". heroEnabled false, no error and a visible row gives that
                // row's key.
                if (((HomeState) state.getValue()).heroEnabled && media != null) {
                    key = "carousel:".concat(AppUtils2.buildCacheKey(media.identity));
                } else if (((HomeState) state.getValue()).heroEnabled && ((HomeState) state.getValue()).heroError != null) {
                    key = "hero-retry";
                } else if (((HomeState) state.getValue()).error != null) {
                    key = "home-retry";
                } else if (visibleRow != null) {
                    key = HomeScreenContent.rowKey(visibleRow);
                }
                return key;
            }
            case 4: {
                DerivedValue hasSubtitles = (DerivedValue) this.first;
                Scheduler scheduler = (Scheduler) this.second;
                ValueHolder2 holder = (ValueHolder2) this.third;
                // The derived value and the scheduler window are both read at the moment the
                // action runs. The state is later cast to ContentScope, so the derived value must
                // hold an object of that type.
                StateValue state = (StateValue) hasSubtitles.getValue();
                kotlin.ranges.IntRange window = (kotlin.ranges.IntRange) scheduler.window.getValue();
                // The index map covers the scheduler window from its first to its last value with
                // step 1. For example, a window of 10..19 gives ten positions, and the map is
                // handed to the new ScheduledValue together with the scheduler, state and holder.
                NearestRangeKeyIndexMap statusLine = new NearestRangeKeyIndexMap(new IntRange(window.getFirst(), window.getLast(), 1), (ContentScope) state);
                return new ScheduledValue(scheduler, state, holder, statusLine);
            }
            case 5: {
                Callback onSortChange = (Callback) this.first;
                SortSettings sort = (SortSettings) this.second;
                SortBy field = (SortBy) this.third;
                SortSettings next;
                // Choosing the field that is already active flips the order, except for RANDOM,
                // where the field is set again with its order unchanged. Choosing another field
                // keeps the current order. Example: a field that is active and ascending becomes
                // descending; a different field keeps the current order.
                if (field == sort.sortBy && field != SortBy.RANDOM) {
                    SortOrder direction = sort.sortOrder;
                    SortOrder ascending = SortOrder.ASCENDING;
                    // The trailing 1 keeps the existing sortBy, which is why null is passed in its
                    // place, so only the order changes.
                    next = direction == ascending
                            ? SortSettings.copy$default(sort, null, SortOrder.DESCENDING, 1)
                            : SortSettings.copy$default(sort, null, ascending, 1);
                } else {
                    // The trailing 2 keeps the existing sortOrder, so only the field changes. The
                    // null passed for the order is not applied.
                    next = SortSettings.copy$default(sort, field, null, 2);
                }
                onSortChange.accept(next);
                return UnitValue.INSTANCE;
            }
            case 6: {
                SuspendFunction2 render = (SuspendFunction2) this.first;
                ObjectRef holder = (ObjectRef) this.second;
                LayoutKey dragKey = (LayoutKey) this.third;
                // Creates the slot map on first use and a slot for dragKey when none exists, so
                // repeated runs with the same key reuse one SyncSlot stored in this sync state.
                SyncState syncState = (SyncState) holder.element;
                w84 slots = syncState.slots;
                if (slots == null) {
                    long[] emptySlots = MapDefaults.EMPTY_SLOTS;
                    slots = new w84();
                    syncState.slots = slots;
                }
                Object existing = slots.g(dragKey);
                if (existing == null) {
                    existing = new SyncSlot(syncState);
                    slots.m(dragKey, existing);
                }
                SyncSlot slot = (SyncSlot) existing;
                // The slot is marked clean before render runs. If render marks it dirty again,
                // that mark is kept for the next pass.
                slot.dirty = false;
                render.invoke(slot, dragKey);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ActivityItem activity = (ActivityItem) this.first;
                MutableValueHolder inInstrument = (MutableValueHolder) this.third;
                MutableValueHolder notes = (MutableValueHolder) this.second;
                int initialValue = MainActivity.STABILITY;
                // Stores the activity in the holder given first to the holder constructor, which
                // lands in the third field, and sets the other holder to false.
                inInstrument.setValue(activity);
                notes.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 8: {
                TaskScope scope = (TaskScope) this.first;
                FlingTracker timer = (FlingTracker) this.second;
                Counter interval = (Counter) this.third;
                // Launches the background lambda with the tracker and counter in the given scope
                // and returns at once. The launched job is neither awaited nor kept.
                RuntimeHelpers.launch(scope, null, null, new BackgroundLambda(timer, interval, null, 7), 3);
                return UnitValue.INSTANCE;
            }
            case 9: {
                FetchPolicy spec = (FetchPolicy) this.first;
                Callback onRecoverable = (Callback) this.second;
                ListViewModel reload = (ListViewModel) this.third;
                // For a connected source, the reload is wrapped in a task and handed to the
                // callback, so the caller decides when it runs. Any other source reloads at once.
                if (spec.source.getSource() instanceof ConnectedSource) {
                    onRecoverable.accept(new PlaybackWaitTask(reload, 4));
                } else {
                    reload.reload();
                }
                return UnitValue.INSTANCE;
            }
            case 10:
                try {
                    // Forwards the captured input and position holder to the extractor's read and
                    // returns its result unchanged.
                    return ((MkvSeekHeadExtractor) this.first).read((ExtractorInput) this.second, (PositionHolder) this.third);
                } catch (java.io.IOException e) {
                    // The read's IOException passes on unchanged, as from the Kotlin lambda it is.
                    throw Buffer2.sneaky(e);
                }
            case 11: {
                PlayerViewModel2 viewModel = (PlayerViewModel2) this.first;
                MutableValueHolder textState = (MutableValueHolder) this.third;
                MutableValueHolder textInput = (MutableValueHolder) this.second;
                // The dispatch coroutine is launched first. The text state is then set to false
                // and the input cleared without waiting for it. Here textState is the first holder
                // argument and textInput the second.
                viewModel.launch(new ActionDispatchCoroutine(viewModel, null, 2));
                textState.setValue(Boolean.FALSE);
                textInput.setValue("");
                return UnitValue.INSTANCE;
            }
            case 12: {
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) this.first;
                PlayerState2 playerState = (PlayerState2) this.second;
                BoolRef started = (BoolRef) this.third;
                // Setup runs only while no mpv instance exists and the core has not been released.
                // Otherwise nothing happens and started keeps its value, so the caller can tell
                // whether this run did the setup.
                if (mpvPlayerCore.mpvLib == null && !mpvPlayerCore.released.get()) {
                    mpvPlayerCore.openPlaybackLog(playerState.getString("playbackLogPath", null));
                    // The crash handlers are installed after the playback log is opened, and the
                    // active kernel is set to 1. Disposal sets it back to 0.
                    MpvCrashHandler.INSTANCE.install();
                    NativeCrashHandler.INSTANCE.setActiveKernel(1);
                    started.value = true;
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) this.first;
                ObjectRef player = (ObjectRef) this.second;
                ObjectRef closedLog = (ObjectRef) this.third;
                Log.d("MpvPlayerCore", "Disposing MpvPlayerCore");
                // The summary line is written only when a session start time was recorded and a
                // non-blank log path is still set.
                if (mpvPlayerCore.sessionStartMs > 0L) {
                    String path = mpvPlayerCore.logPath;
                    if (path != null && !StringUtil.isBlank(path)) {
                        MPVLib mpv = mpvPlayerCore.mpvLib;
                        String hwdec;
                        // hwdec becomes "?" when there is no mpv instance or the property is null,
                        // and "no" when mpv reports an empty string. Otherwise mpv's own value is
                        // kept. Example: a null instance leads to a summary ending in ":?".
                        if (mpv != null && (hwdec = mpv.getPropertyString("hwdec-current")) != null) {
                            if (hwdec.length() == 0) {
                                hwdec = "no";
                            }
                        } else {
                            hwdec = "?";
                        }
                        int stalls = mpvPlayerCore.stallCount;
                        long stallMs = mpvPlayerCore.stallMs;
                        long dropped = mpvPlayerCore.droppedFrames;
                        String decoder = MpvPlayerCore.describeDecoder(hwdec);
                        // The summary follows the shape "summary stalls=N stallMs=N", then the
                        // dropped-frame total and "decoder=" with the decoder description, a colon
                        // and the hwdec value.
                        StringBuilder builder = new StringBuilder("summary stalls=");
                        builder.append(stalls);
                        builder.append(" stallMs=");
                        builder.append(stallMs);
                        StringBuilders.append(builder, " droppedTotal=", dropped, " decoder=");
                        MpvPlayerCore.logToSink(mpvPlayerCore, "INFO", builder.append(decoder).append(":").append(hwdec).toString());
                    }
                }
                MpvPlayerCore.logToSink(mpvPlayerCore, "INFO", "dispose");
                // Each posted stats, watchdog and retry task is removed from the handler before
                // its field is cleared. removeCallbacksAndMessages(null) then drops every other
                // callback and message still queued on that handler.
                Runnable statsTask = mpvPlayerCore.playbackLogger;
                if (statsTask != null) {
                    mpvPlayerCore.handler.removeCallbacks(statsTask);
                }
                mpvPlayerCore.playbackLogger = null;
                mpvPlayerCore.lastSnapshot = null;
                Runnable watchdogTask = mpvPlayerCore.playerProfile;
                if (watchdogTask != null) {
                    mpvPlayerCore.handler.removeCallbacks(watchdogTask);
                }
                mpvPlayerCore.playerProfile = null;
                CodecRetryRunnable retryTask = mpvPlayerCore.codecRetryTask;
                if (retryTask != null) {
                    mpvPlayerCore.handler.removeCallbacks(retryTask);
                }
                mpvPlayerCore.codecRetryTask = null;
                mpvPlayerCore.watchdogScheduled = false;
                mpvPlayerCore.handler.removeCallbacksAndMessages(null);
                // Resets the active kernel to 0, undoing the 1 set at startup, before output is
                // silenced and mpv is torn down.
                NativeCrashHandler.INSTANCE.setActiveKernel(0);
                mpvPlayerCore.setOutputLevel(0.0F, false);
                // The field is cleared before any teardown call, so code that reads mpvLib during
                // teardown already sees null.
                MPVLib mpv = mpvPlayerCore.mpvLib;
                mpvPlayerCore.mpvLib = null;
                if (mpv != null) {
                    try {
                        // Each teardown step catches any Throwable, so one failing call does not
                        // stop the following steps.
                        mpv.removeObserver(mpvPlayerCore);
                    } catch (Throwable e) {
                    }
                    try {
                        mpv.removeLogObserver(mpvPlayerCore);
                    } catch (Throwable e) {
                    }
                    // Only a confirmed switch to the null video output makes detaching the surface unnecessary.
                    Object voDisabled;
                    try {
                        // True only when setting vo to null returned a non-negative status, the
                        // surface is not yet released, and mpv then reports current-vo as "null".
                        // A thrown error is turned into a failure value, which leads to detaching
                        // the surface.
                        voDisabled = mpv.setOptionString("vo", "null") >= 0 && !mpvPlayerCore.surfaceReleased.get()
                                && RuntimeHelpers.nullSafeEquals(mpv.getPropertyString("current-vo"), "null");
                    } catch (Throwable e) {
                        voDisabled = new Result.Failure(e);
                    }
                    if (!(Boolean) (voDisabled instanceof Result.Failure ? Boolean.FALSE : voDisabled)) {
                        try {
                            mpv.detachSurface();
                        } catch (Throwable e) {
                        }
                    }
                    // The detached instance is passed out through player, and the caller receives
                    // it there. Nothing in this branch destroys it.
                    player.element = mpv;
                }
                mpvPlayerCore.surfaceHolder = null;
                mpvPlayerCore.trackList = null;
                mpvPlayerCore.mediaInfo = null;
                String path = mpvPlayerCore.logPath;
                // The registry entry for the old log path is looked up before logPath is cleared
                // and handed out through closedLog. A null path gives null.
                closedLog.element = path != null ? PlaybackLogRegistry.INSTANCE.get(path) : null;
                mpvPlayerCore.logPath = null;
                return UnitValue.INSTANCE;
            }
            case 14: {
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) this.first;
                String event = (String) this.second;
                String value = (String) this.third;
                // Property events are ignored once the core is released, and event names not
                // listed below do nothing.
                if (!mpvPlayerCore.released.get()) {
                    switch (event) {
                        case "sub-text":
                            // The new subtitle text is stored before publishing, so
                            // publishSubtitleText sees the current value.
                            mpvPlayerCore.subtitleText = value;
                            mpvPlayerCore.publishSubtitleText();
                            break;
                        case "audio-out-params/format": {
                            // The audio format change is logged with the requested speed and mpv's
                            // speed property, which is null without an instance. Speed is then
                            // applied again to the instance current at that point, read a second
                            // time from mpvLib.
                            Double playbackSpeed = mpvPlayerCore.speed;
                            MPVLib mpv = mpvPlayerCore.mpvLib;
                            Object property = mpv != null ? mpv.getPropertyDouble("speed") : null;
                            MpvPlayerCore.logToSink(mpvPlayerCore, "INFO", "speed requested=" + playbackSpeed + " audioOutput=" + value + " property=" + property);
                            MPVLib mpv2 = mpvPlayerCore.mpvLib;
                            if (mpv2 != null) {
                                mpvPlayerCore.applySpeed(mpv2, false);
                            }
                            break;
                        }
                        case "track-list":
                            mpvPlayerCore.updateTrackList(value);
                            break;
                        case "capy-android-hdr-state": {
                            MPVLib mpv = mpvPlayerCore.mpvLib;
                            if (mpv != null) {
                                HdrOutputController hdrController = mpvPlayerCore.hdrController;
                                Object parsed;
                                // Text that does not parse as JSON is caught and treated as no
                                // object. In that case only the final log line runs.
                                try {
                                    parsed = new JSONObject(value);
                                } catch (Throwable e) {
                                    parsed = new Result.Failure(e);
                                }
                                JSONObject object = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                                if (object != null) {
                                    // The first blocked report records its reason, "OUTPUT_FAILED"
                                    // when the report gives none, and disables SDR conversion.
                                    // Later blocked reports keep the first reason and do not
                                    // disable it again.
                                    if (object.optBoolean("blocked") && hdrController.failureReason == null) {
                                        hdrController.failureReason = object.optString("reason", "OUTPUT_FAILED");
                                        hdrController.disableSdrConversion(mpv);
                                    }
                                    // The error is posted only when conversion failed or the mode
                                    // is "unavailable", and only while the state has no error. The
                                    // state copy carries the failure message, and PlayerError is
                                    // posted with kind DECODER_INIT.
                                    if ((hdrController.sdrConversionFailed || RuntimeHelpers.nullSafeEquals(object.optString("mode"), "unavailable"))
                                            && !mpvPlayerCore.playbackState.hasError) {
                                        mpvPlayerCore.playbackState = PlayerCoreState.copy(mpvPlayerCore.playbackState, false, false, false, false, true,
                                                "HDR/SDR output surface recovery failed", 0L, 0L, 0L, null,
                                                false, 0L, 0L, 0L, 32671);
                                        ErrorType kind = ErrorType.DECODER_INIT;
                                        mpvPlayerCore.postState(new PlayerError(kind, "HDR/SDR output surface recovery failed", null, null));
                                    }
                                }
                                MpvPlayerCore.logToSink(mpvPlayerCore, "INFO", "HDR output state=".concat(value));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                Callback onRendererChanged = (Callback) this.first;
                RenderTracker invalidator = (RenderTracker) this.second;
                BoolRef rectChanged = (BoolRef) this.third;
                FloatRectData bounds = FloatRectData.EMPTY;
                RenderController controller = RenderController.DEFAULT_CONTROLLER;
                // The callback receives the shared default controller before measurement, so
                // whatever it sets on source, mode or constraints feeds into the compute call
                // below.
                onRendererChanged.accept(controller);
                boolean sameSource = RuntimeHelpers.nullSafeEquals(invalidator.lastSource, controller.source);
                boolean modeChanged = invalidator.lastMode != controller.mode;
                // The computed result is stored on the controller and its rect is compared with
                // the tracker's last rect. rectChanged reports that difference back to the caller.
                RenderController.Result measured = controller.result = controller.source.compute(controller.constraints, controller.layoutDirection, controller.density);
                boolean sameRect = RuntimeHelpers.nullSafeEquals(invalidator.lastRect, measured.rect());
                rectChanged.value = !sameRect;
                // Tracker fields are updated only when the source, mode or rect changed. The
                // stored rect falls back to EMPTY when there is no result or no rect, and the
                // bounds use the rect rounded by RectUtil.toBounds.
                if (!sameSource || modeChanged || !sameRect) {
                    invalidator.lastSource = controller.source;
                    invalidator.lastMode = controller.mode;
                    RenderController.Result result = controller.result;
                    FloatRectData lastRect;
                    if (result == null || (lastRect = result.rect()) == null) {
                        lastRect = bounds;
                    }
                    invalidator.lastRect = lastRect;
                    RenderController.Result result2 = controller.result;
                    if (result2 != null) {
                        FloatRectData rect = result2.rect();
                        if (rect != null) {
                            IntRange2 rounded = RectUtil.toBounds(rect);
                            bounds = new FloatRectData(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    invalidator.rect = bounds;
                    // refresh runs only after the first pass, and only for a mode change or for a
                    // source change while the just-stored lastMode is set. A change of rect alone
                    // updates the bounds without a refresh.
                    if (invalidator.initialized && (modeChanged || (invalidator.lastMode && !sameSource))) {
                        invalidator.target.refresh();
                    }
                }
                // initialized is set after the checks, so the very first run never refreshes the
                // target.
                invalidator.initialized = true;
                return UnitValue.INSTANCE;
            }
            case 16: {
                CompositionAnchor anchor = (CompositionAnchor) this.first;
                SlotWriter scroll = (SlotWriter) this.second;
                Measurer collector = (Measurer) this.third;
                // With an anchor, the writer moves by the distance from its current group to the
                // anchor's group, landing on that group. Without an anchor it stays where it is.
                if (anchor != null) {
                    scroll.advanceBy(scroll.anchorIndex(anchor) - scroll.currentGroup);
                }
                // Entries gathered from the current group. The child anchor of the first entry, if
                // there is one, guides the measurement around it.
                List captions = PlayerUtils.collectIndices(scroll, null, scroll.currentGroup, null);
                SourceCollector.Entry visible = (SourceCollector.Entry) ListUtils.firstOrNull(captions);
                Integer anchorIndex;
                if (visible != null) {
                    anchorIndex = (Integer) visible.childAnchor;
                } else {
                    anchorIndex = null;
                }
                List measured = collector.measureAround(anchorIndex);
                // When an anchor index exists, the head of the measured list is replaced. The new
                // slot takes the position of the dropped head element and the anchor index,
                // and is followed by the measured list after drop(1).
                if (anchorIndex != null && !measured.isEmpty()) {
                    SourceCollector.Entry replaced = (SourceCollector.Entry) ListUtils.firstOrNull(measured);
                    List rest = ListUtils.drop(measured, 1);
                    // Example: measured [A(key 5), B, C] with anchor index 3 becomes [Entry(5,
                    // null, null, 3), B, C].
                    int position = replaced.key;
                    measured = ListUtils.concat(ListUtils2.singletonList(new SourceCollector.Entry(position, null, null, anchorIndex)), rest);
                }
                // The result pairs the captions followed by the measured entries with whether the
                // collector has more to give.
                ArrayList combined = ListUtils.concat(captions, measured);
                boolean hasMore = collector.hasMore();
                return new kotlin.Pair(combined, hasMore);
            }
            case 17: {
                // Registers the favorite observer for the identity with the callback, passing a
                // reference to the store's favorite method for the helper to call.
                Store viewModel = (Store) this.first;
                ListUtils2.observeFavorite((MediaIdentity) this.second, (Callback) this.third,
                        new MethodCallReference(0, viewModel, Store.class, "favorite", "favorite()V", 0, 0, 19));
                return UnitValue.INSTANCE;
            }
            case 18: {
                // The error is stored in the holder before the reload starts, so it is already
                // visible when reload runs.
                ErrorDetails err = (ErrorDetails) this.first;
                ListViewModel previous = (ListViewModel) this.second;
                ((MutableValueHolder) this.third).setValue(err);
                previous.reload();
                return UnitValue.INSTANCE;
            }
            case 19: {
                List addresses = (List) this.first;
                Callback onSelect = (Callback) this.second;
                PhoneAssistantState state = (PhoneAssistantState) this.third;
                // Cycles to the next address only when more than one exists. The loop finds the
                // index of the selected address, or -1 when none equals it, including when the
                // state is null. Example: three addresses with the second selected picks index 2,
                // the last selected wraps to 0, and no match picks 0.
                if (addresses.size() > 1) {
                    int current = 0;
                    Iterator iterator = addresses.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            current = -1;
                            break;
                        }
                        if (RuntimeHelpers.nullSafeEquals(((PhoneAssistantAddress) iterator.next()).address, state != null ? state.selectedAddress : null)) {
                            break;
                        }
                        current++;
                    }
                    // Adding one and taking the remainder by the list size wraps the last index
                    // back to the start and turns -1 into 0.
                    onSelect.accept(((PhoneAssistantAddress) addresses.get((current + 1) % addresses.size())).address);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                ViewModelWrapper session = (ViewModelWrapper) this.first;
                Generation op = (Generation) this.second;
                Supplier2 apply = (Supplier2) this.third;
                MediaServerViewModel delegate = session.delegate;
                // Resets the server session. The sequence is incremented, any running load is
                // cancelled, the server is deactivated and updated, working is set to false and
                // the URL is cleared.
                delegate.sequence += 1L;
                CancellableJob loadJob = delegate.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                delegate.server.setActive(false);
                delegate.server.update();
                MutableStateFlow working = delegate.mutableWorking;
                Boolean notWorking = Boolean.FALSE;
                working.updateState(null, notWorking);
                delegate.mutableUrl.setValue(null);
                // op is invalidated by clearing valid and bumping its generation before apply
                // runs, so apply sees the new generation.
                op.valid = false;
                op.generation += 1L;
                apply.execute();
                return UnitValue.INSTANCE;
            }
            case 21: {
                PlaybackController playback = (PlaybackController) this.first;
                LoadOptions req = (LoadOptions) this.second;
                Supplier2 onCommit = (Supplier2) this.third;
                MutableStateFlow2 state = playback.state;
                CoroutineScope scope = (CoroutineScope) ScopeView.of(playback.getScope());
                PlaybackController.UiState stateFlow = playback.uiState;
                // Nothing changes while the controller is closed, loading or preparing. onCommit
                // still runs at the end on every path except the unmatched mode, which returns
                // null first.
                if (!playback.closed) {
                    qd6 flow = stateFlow.flow;
                    if (!((PlayerStateValue) flow.getValue()).loading && !((PlayerStateValue) flow.getValue()).preparing) {
                        AiSubtitleService resolver = playback.aiService;
                        kotlinx.coroutines.flow.StateFlow external = playback.aiProviders;
                        ClockImpl currentTime;
                        FileRequest current;
                        // The current request comes from the provider flow and is null when there
                        // is no flow or no value.
                        if (external != null && (currentTime = (ClockImpl) external.getValue()) != null) {
                            current = currentTime.currentRequest();
                        } else {
                            current = null;
                        }
                        // When the loaded key differs from the request and there is no valid
                        // current request, the subtitle status drops to idle and the overlay
                        // says that a provider is to be chosen. Otherwise the
                        // subtitle kind decides what happens. Ordinal 0 does nothing.
                        if (!RuntimeHelpers.nullSafeEquals(((PlayerStateValue) flow.getValue()).loadedKey, req) && (current == null || StringUtil.isBlank(current.getUrl()))) {
                            playback.setSubtitleStatus(StatusIdle.INSTANCE);
                            playback.onProviderMissing();
                        } else {
                            // Mode ordinal 0 does nothing. Ordinal 1 starts a subtitle job for the
                            // selected external track, ordinal 2 sets up a translator loader, and
                            // any other ordinal ends in noBranchMatched.
                            int ordinal = playback.aiSubtitleMode().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        WhenErrors.noBranchMatched();
                                        return null;
                                    }
                                    // The existing loader is stopped even when the loaded key
                                    // already equals the request. A new translator is built only
                                    // for a different key and only when a session exists.
                                    boolean same = RuntimeHelpers.nullSafeEquals(((PlayerStateValue) flow.getValue()).loadedKey, req);
                                    playback.stopSubtitleLoader();
                                    if (!same) {
                                        PlaybackSession trackPlayer = playback.player;
                                        if (trackPlayer != null) {
                                            // The ref lets the done callback reach the translator
                                            // that is created after the callback. It is filled
                                            // right after construction.
                                            ObjectRef loader = new ObjectRef(0);
                                            ContinuationTask task = new ContinuationTask(resolver, req, null, 19);
                                            PlaybackLambda onDone = new PlaybackLambda(28, playback, loader);
                                            Translator translator = new Translator(scope, task, onDone);
                                            loader.element = translator;
                                            playback.subtitleLoader = translator;
                                            kotlinx.coroutines.flow.StateFlow external2 = playback.aiProviders;
                                            ClockImpl currentTime2;
                                            FileRequest current2;
                                            String trackKey;
                                            if (external2 != null && (currentTime2 = (ClockImpl) external2.getValue()) != null
                                                    && (current2 = currentTime2.currentRequest()) != null) {
                                                trackKey = current2.getId();
                                            } else {
                                                trackKey = null;
                                            }
                                            // A missing request id is stored as an empty string,
                                            // so the state never holds null here.
                                            String trackKey2 = trackKey == null ? "" : trackKey;
                                            Object oldValue;
                                            // Compare-and-set retry loop. It reads the current
                                            // value, builds a copy carrying req and the track key,
                                            // and repeats until no other update slipped in
                                            // between, so concurrent updates are not lost.
                                            do {
                                                oldValue = state.getValue();
                                            } while (!state.compareAndSet(oldValue,
                                                    PlayerStateValue.copy((PlayerStateValue) oldValue, null, false, false, null, null, null, 0.0, null, false,
                                                    null, null, false, false, null, null, false, false, null, null,
                                                    null, null, null, null, null, null, null, false, null, null,
                                                    false, false, null, null, req, false, trackKey2, null, null, null, 0L,
                                                    0L, false, -1, 2037)));
                                            // The ref was filled above with the new translator, so
                                            // this check finds it set before the translator is
                                            // attached to the session.
                                            Object pending = loader.element;
                                            if (pending == null) {
                                                RuntimeHelpers.throwUninitialized("translator");
                                                throw null;
                                            }
                                            trackPlayer.attachTranslator((Translator) pending);
                                        }
                                    }
                                } else {
                                    PlayerStateValue value = (PlayerStateValue) flow.getValue();
                                    // Skips when translation is already running or when the media,
                                    // session, track group or subtitle list is missing.
                                    if (!value.translating) {
                                        PlayerMedia media = value.media;
                                        if (media != null) {
                                            PlaybackSession player = playback.player;
                                            if (player != null) {
                                                PlayerTracks group = value.tracks;
                                                if (group != null) {
                                                    Iterable tracks = group.subtitleTracks;
                                                    if (tracks != null) {
                                                        Iterator iterator = tracks.iterator();
                                                        Object found;
                                                        UnifiedSubtitleTrack candidate;
                                                        // Finds the first subtitle track that is both
                                                        // selected and external. found ends as null when
                                                        // there is none.
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                found = null;
                                                                break;
                                                            }
                                                            found = iterator.next();
                                                            candidate = (UnifiedSubtitleTrack) found;
                                                        } while (!candidate.selected || !candidate.external);
                                                        UnifiedSubtitleTrack track = (UnifiedSubtitleTrack) found;
                                                        if (track != null) {
                                                            Integer streamIndex = track.externalStreamIndex;
                                                            if (streamIndex != null) {
                                                                SubtitleSource source = player.findTrackSource(streamIndex);
                                                                if (source != null) {
                                                                    // The current session id is captured now and passed
                                                                    // to the job, together with the resolver, media,
                                                                    // source and request.
                                                                    long token = playback.sessionId;
                                                                    Object oldValue;
                                                                    // The same retry loop as above, here with a copy
                                                                    // that sets a flag to true. It repeats until the
                                                                    // write lands on an unchanged value.
                                                                    while (!state.compareAndSet(oldValue = state.getValue(),
                                                                            PlayerStateValue.copy((PlayerStateValue) oldValue, null, false, false,
                                                                            null, null, null, 0.0, null, false,
                                                                            null, null, false, false, null, null,
                                                                            false, false, null, null, null, null,
                                                                            null, null, null, null, null, false,
                                                                            null, null, false, false, null, null,
                                                                            null, true, null, null, null, null, 0L,
                                                                            0L, false, -1, 2043))) {
                                                                    }
                                                                    playback.setSubtitleStatus(StatusLoading.INSTANCE);
                                                                    // The status switches to loading before the job
                                                                    // starts, and the launched job is stored in jobs
                                                                    // under "ai-subtitle".
                                                                    playback.jobs.put("ai-subtitle",
                                                                            RuntimeHelpers.launch(scope, null, null,
                                                                            new ReloadCoroutine(resolver, media, source, req, token, playback, null), 3));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                onCommit.execute();
                return UnitValue.INSTANCE;
            }
            case 22: {
                PlaybackController playback = (PlaybackController) this.first;
                UnifiedSubtitleTrack track = (UnifiedSubtitleTrack) this.second;
                Supplier2 afterSubtitleChange = (Supplier2) this.third;
                playback.selectSubtitleTrack(track);
                afterSubtitleChange.execute();
                return UnitValue.INSTANCE;
            }
            case 23: {
                PlaybackController playback = (PlaybackController) this.first;
                Chapter2 chapter = (Chapter2) this.second;
                Supplier2 afterSubtitleChange = (Supplier2) this.third;
                playback.seekTo(chapter.startMs);
                afterSubtitleChange.execute();
                return UnitValue.INSTANCE;
            }
            case 24: {
                PlaybackController playback = (PlaybackController) this.first;
                AudioTrack track = (AudioTrack) this.second;
                Supplier2 onCommit = (Supplier2) this.third;
                PlaybackController.UiState stateFlow = playback.uiState;
                // Applies the track only while the controller is open and not loading or
                // preparing. onCommit runs afterwards in every case.
                if (!playback.closed) {
                    qd6 flow = stateFlow.flow;
                    if (!((PlayerStateValue) flow.getValue()).loading && !((PlayerStateValue) flow.getValue()).preparing) {
                        PlayerTracks group = ((PlayerStateValue) flow.getValue()).tracks;
                        if (group != null) {
                            List audioTracks = group.audioTracks;
                            // Only a track present in the current audio list is applied. Any other
                            // track leaves the player untouched.
                            if (audioTracks != null && audioTracks.contains(track)) {
                                // The index comes from findInsertionIndex with a KeyComparator
                                // over the audio list and is reused below for the stream lookup
                                // and the override.
                                int index = CollectionUtil.findInsertionIndex(track, audioTracks, new KeyComparator(14));
                                PlaybackSession trackPlayer = playback.player;
                                if (trackPlayer != null) {
                                    // The session gets a one-element list holding the track id.
                                    // The override records the index, the stream index (null when
                                    // there is no stream info) and the label.
                                    trackPlayer.setAudioTracks(ListUtils2.singletonList(track.id));
                                }
                                MediaStreamInfo info = playback.getTrackOf(StreamType.AUDIO, index);
                                Integer streamIndex = null;
                                if (info != null) {
                                    streamIndex = info.streamIndex;
                                }
                                String label = track.label;
                                playback.setTrackOverride(new TrackIndex(index, streamIndex, label), true);
                            }
                        }
                    }
                }
                onCommit.execute();
                return UnitValue.INSTANCE;
            }
            case 25: {
                PlaybackController playback = (PlaybackController) this.first;
                AudioSelection req = (AudioSelection) this.second;
                Supplier2 onCommit = (Supplier2) this.third;
                String key = req.key;
                qd6 flow = playback.uiState.flow;
                if (!((PlayerStateValue) flow.getValue()).loading && !((PlayerStateValue) flow.getValue()).preparing && !playback.closed) {
                    PlayerMedia current = ((PlayerStateValue) flow.getValue()).media;
                    if (current != null) {
                        SearchOptions resolved = current.resolved;
                        Timeline timeline = resolved.request;
                        // Nothing is restarted when the key already equals the request's audio
                        // stream index. onCommit still runs below.
                        if (!key.equals(timeline.audioStreamIndex)) {
                            ArrayList audios = ((PlayerStateValue) flow.getValue()).items();
                            if (!audios.isEmpty()) {
                                Object selected = null;
                                for (Object item : audios) {
                                    if (RuntimeHelpers.nullSafeEquals(((AudioSelection) item).key, key)) {
                                        selected = item;
                                        break;
                                    }
                                }
                                // An unknown key ends the action early, though onCommit still runs
                                // before returning.
                                if (selected == null) {
                                    onCommit.execute();
                                    return UnitValue.INSTANCE;
                                }
                                Iterator iterator = audios.iterator();
                                Object matched;
                                do {
                                    if (!iterator.hasNext()) {
                                        matched = null;
                                        break;
                                    }
                                    matched = iterator.next();
                                } while (!RuntimeHelpers.nullSafeEquals(((AudioSelection) matched).key, key));
                                playback.lastTrack = (AudioSelection) matched;
                                Long pending = playback.pendingStart();
                                // A pending start wins. Otherwise the restart position comes from
                                // the current playback position.
                                long startMs = pending != null ? pending.longValue() : ((PlayerProgress) playback.progressState.getValue()).positionMs;
                                TrackAuto auto = TrackAuto.INSTANCE;
                                // The copy keeps every request field except the audio key and the
                                // start position, and sets both trailing fields to TrackAuto.
                                Timeline next = timeline.copy(timeline.serverId, timeline.itemId, timeline.seriesId, timeline.seasonNumber,
                                        timeline.episodeNumber, timeline.mediaSourceId, key, timeline.subtitleStreamIndex, timeline.mediaSourceName,
                                        startMs, timeline.playSessionId, timeline.sessionId, timeline.trackingKey, auto, auto);
                                playback.restart(new LoadState(next, null));
                            }
                        }
                    }
                }
                onCommit.execute();
                return UnitValue.INSTANCE;
            }
            case 26: {
                DanmakuSource2 req = (DanmakuSource2) this.first;
                Supplier2 onCommit = (Supplier2) this.second;
                PlaybackController playback = (PlaybackController) this.third;
                // A completed source only runs onCommit. Otherwise onCommit is not run here, and
                // the source is loaded when it is in the current list and has both an item and a
                // track.
                boolean completed = req.completed;
                if (completed) {
                    onCommit.execute();
                } else {
                    PlaybackController.UiState stateFlow = playback.uiState;
                    if (!completed && ((PlayerStateValue) stateFlow.flow.getValue()).hasSources
                            && ((PlayerStateValue) stateFlow.flow.getValue()).sources.contains(req)) {
                        MediaItem item = req.item;
                        if (item != null) {
                            MediaVersion track = req.track;
                            if (track != null) {
                                Long pending = playback.pendingStart();
                                // The start position follows the same rule as the audio restart: a
                                // pending start first, otherwise the current playback position.
                                long start = pending != null ? pending.longValue() : ((PlayerProgress) playback.progressState.getValue()).positionMs;
                                playback.loadList("sources", null, new CacheReadOp(playback, item, start, track, null, 2));
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                PlaybackController playback = (PlaybackController) this.first;
                AspectMode mode = (AspectMode) this.second;
                Supplier2 onCommit = (Supplier2) this.third;
                PlaybackSession trackPlayer = playback.player;
                // Without a session the aspect mode is not applied to the player, but it is still
                // saved and onCommit still runs.
                if (trackPlayer != null) {
                    trackPlayer.setAspectMode(mode);
                }
                int aspectRatioMode;
                // Each of the five ordinals maps to the same number for storage, so the saved
                // setting follows the enum order. Any other ordinal returns null before saving.
                switch (mode.ordinal()) {
                    case 0:
                        aspectRatioMode = 0;
                        break;
                    case 1:
                        aspectRatioMode = 1;
                        break;
                    case 2:
                        aspectRatioMode = 2;
                        break;
                    case 3:
                        aspectRatioMode = 3;
                        break;
                    case 4:
                        aspectRatioMode = 4;
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
                playback.putSetting("aspectRatioMode", aspectRatioMode);
                onCommit.execute();
                return UnitValue.INSTANCE;
            }
            case 28:
                PlayerOverlayUi.switchEpisode((PlaybackController) this.first, (PersistentValueState) this.second, (CoroutineScope) this.third);
                return UnitValue.INSTANCE;
            default: {
                // Builds media items from hub metadata. It keeps records of type "movie" or
                // "show", maps each one through the source's mapper, and then keeps items whose
                // identity kind is in allowedTypes.
                PlexLibrarySource source = (PlexLibrarySource) this.first;
                JsonElement json = (JsonElement) this.second;
                Set allowedTypes = (Set) this.third;
                Iterable hubs = source.hubMetadata(json);
                ArrayList typed = new ArrayList<>();
                for (Object element : hubs) {
                    kotlinx.serialization.json.JsonObject record = (kotlinx.serialization.json.JsonObject) element;
                    if (ListUtils.containsItem(ListUtils2.setOf(new String[]{"movie", "show"}), AppUtils.getStringValueOrNull(record, "type"))) {
                        typed.add(element);
                    }
                }
                // Presizes the mapped list from the type-filtered records, with 10 as the fallback
                // size.
                int capacity = CollectionUtils.sizeOrDefault(typed, 10);
                ArrayList items = new ArrayList<>(capacity);
                int size = typed.size();
                int i = 0;
                while (i < size) {
                    Object element = typed.get(i);
                    i++;
                    kotlinx.serialization.json.JsonObject record = (kotlinx.serialization.json.JsonObject) element;
                    items.add(source.getMapper().item(record, null));
                }
                ArrayList filtered = new ArrayList<>();
                int size2 = items.size();
                int j = 0;
                while (j < size2) {
                    Object element = items.get(j);
                    j++;
                    MediaItem item = (MediaItem) element;
                    // An empty allowedTypes keeps every mapped item. A set holding one kind keeps
                    // only items of that kind. Example: allowedTypes {X} drops every item whose
                    // identity kind is not X.
                    if (!allowedTypes.isEmpty() && !allowedTypes.contains(item.identity.kind)) {
                        continue;
                    }
                    filtered.add(element);
                }
                return filtered;
            }
        }
    }

    /** The same action as rh2 (a Kotlin Function0 under that name: the MoviePilot clear confirm takes it so). */
    @Override
    public final Object b() {
        // Returns whatever invoke returns for this task id, so both entry points behave the same.
        return invoke();
    }
}
