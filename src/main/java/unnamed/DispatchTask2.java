/*
 * Bundles many unrelated small actions into one SimpleCallback. caseId chooses a branch of invoke,
 * and the two Object fields carry that branch's inputs, cast to the types the branch expects, so a
 * wrong pairing fails with ClassCastException at run time. Branches cover HTTP/2 listener and
 * settings handling, JSON alternative-name indexing, a node-tree walk, mpv error, settings and
 * stop handling, back-stack popping and several UI state updates. Side-effect branches return
 * Unit.INSTANCE, and the rest return a computed value. Case 5 queues a new instance with case 6 to
 * report the settings it applied, and any throwable from a branch leaves invoke unchanged.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;

import com.renvorio.capyplayer.player.cache.VideoCacheStreams;
import com.renvorio.capyplayer.tv.CapyApplication;

import dev.jdtech.mpv.MPVLib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class DispatchTask2 implements SimpleCallback {
    /**
     * Selects the branch in invoke: values 0 through 28 have their own case, and any other value
     * takes the default branch.
     */
    public final int caseId;
    /**
     * Inputs for the selected branch; their types depend on caseId and are checked only by the
     * casts in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;

    // Always dispatches the back-stack pop; the flag is not used.
    public DispatchTask2(BackStackState state, BackStackEntry entry, boolean flag) {
        this.caseId = 27;
        this.firstArg = state;
        this.secondArg = entry;
    }

    /**
     * Used for every branch except the back-stack shortcut above; the caller must pass arguments
     * of the types the chosen case casts to.
     */
    public DispatchTask2(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Runs the body selected by caseId.
    @Override
    public final Object invoke() {
        try {
            int caseId = this.caseId;
            switch (caseId) {
                // Passes the link's title and query to the handler; whatever the handler returns
                // is discarded.
                case 0:
                    SuspendFunction2 linkHandler = (SuspendFunction2)this.firstArg;
                    CategoryLink link = (CategoryLink)this.secondArg;
                    linkHandler.invoke(link.title, link.query);
                    return Unit.INSTANCE;
                // Looks up the item at the selection's integer index through getOrNull and, when
                // that yields null, falls back to firstOrNull of the same list.
                case 1:
                    List items = (List)this.firstArg;
                    MediaItem selectedItem = (MediaItem)CollectionUtils.getOrNull(((MediaSelection)this.secondArg).selection.getIntValue(), items);
                    return selectedItem == null ? (MediaItem)CollectionUtils.firstOrNull(items) : selectedItem;
                // Reads the callback stored in the holder at call time, so a callback replaced
                // after this task was built is the one that receives the state.
                case 2:
                    LoadState loadState = (LoadState)this.firstArg;
                    ((Callback)((MutableValueHolder)this.secondArg).getValue())
                            .invoke(loadState);
                    return Unit.INSTANCE;
                // True unless the holder's flag is true and the toggle is disabled; for example, a
                // false flag gives true whatever the toggle reports.
                case 3:
                    ToggleState toggleState = (ToggleState)this.firstArg;
                    return !((Boolean)((MutableValueHolder)this.secondArg).getValue()).booleanValue()
                            || toggleState.isEnabled();
                // Hands a new stream to the session listener. An IOException from the listener is
                // logged at level 4 with the connection name and the stream is closed with
                // PROTOCOL_ERROR; a second IOException while closing is dropped.
                case 4:
                    Http2Session session = (Http2Session)this.firstArg;
                    Http2Stream stream = (Http2Stream)this.secondArg;
                    try {
                        // Lets the compiler accept the IOException handler below.
                        if (false) {
                            throw (IOException)null;
                        }
                        session.listener.onStream(stream);
                    }
                    catch(IOException streamFailure) {
                        LogPlatform platform = LogPlatform.INSTANCE;
                        platform.log("Http2Connection.Listener failure for " + session.connectionName, 4, streamFailure);
                        try {
                            if (false) {
                                throw (IOException)null;
                            }
                            stream.close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, streamFailure);
                        }
                        catch(IOException ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                // Merges incoming peer settings over the current ones, publishes and acknowledges
                // them, then shifts each stream's write budget by the change in the limit.
                case 5:
                    ReaderContext readerContext = (ReaderContext)this.firstArg;
                    BitSlotTable incomingSettings = (BitSlotTable)this.secondArg;
                    ObjectHolder settingsHolder = new ObjectHolder(0);
                    Http2Session owner = (Http2Session)readerContext.owner;
                    long windowDelta;
                    Http2Stream[] streamsToUpdate = null;
                    // The writer monitor is taken before the session monitor and held through the
                    // acknowledgement, so other code writing under the writer monitor cannot write
                    // between applying and acknowledging these settings.
                    synchronized(owner.writer) {
                        synchronized(owner) {
                            BitSlotTable previousSettings = owner.peerSettings;
                            BitSlotTable mergedSettings = new BitSlotTable();
                            // Copies only those setting ids 0 to 9 whose presence bit is set in
                            // the old table, then overlays the ids present in the incoming table,
                            // so an id absent from the incoming settings keeps its old value.
                            for(int settingId = 0; settingId < 10; ++settingId) {
                                if((1 << settingId & previousSettings.flags) != 0) {
                                    mergedSettings.setSlot(settingId, previousSettings.slots[settingId]);
                                }
                            }
                            for(int settingId = 0; settingId < 10; ++settingId) {
                                if((1 << settingId & incomingSettings.flags) != 0) {
                                    mergedSettings.setSlot(settingId, incomingSettings.slots[settingId]);
                                }
                            }
                            settingsHolder.value = mergedSettings;
                            // Difference between the merged and previous getLimit values; for
                            // example, old 65535 and new 131070 give 65535, and a negative value
                            // shrinks every stream's budget.
                            windowDelta = (long)mergedSettings.getLimit() - previousSettings.getLimit();
                            // Streams are copied to an array while the session lock is held, so
                            // the per-stream updates below can run after both locks are released.
                            if(windowDelta != 0L && !owner.streams.isEmpty()) {
                                streamsToUpdate = (Http2Stream[])owner.streams.values().toArray(new Http2Stream[0]);
                            }
                            BitSlotTable appliedSettings = (BitSlotTable)settingsHolder.value;
                            owner.peerSettings = appliedSettings;
                            // The listener is notified through case 6 on the settings queue rather
                            // than called here, which keeps listener code out of both monitors.
                            TaskQueues.execute(owner.settingsQueue, owner.connectionName + " onSettings", new DispatchTask2(6, owner, settingsHolder));
                        }
                        try {
                            // A failure writing the acknowledgement closes the whole connection,
                            // with PROTOCOL_ERROR for both error codes.
                            owner.writer.applyAndAckSettings(((BitSlotTable)settingsHolder.value));
                        }
                        catch(IOException writeFailure) {
                            okhttp3.internal.http2.ErrorCode protocolError = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR;
                            owner.close(protocolError, protocolError, writeFailure);
                        }
                    }
                    // Each stream is updated under its own monitor; waiting writers are woken only
                    // when the budget grows, since a shrink cannot let them proceed.
                    if(streamsToUpdate != null) {
                        for(int streamIndex = 0; streamIndex < streamsToUpdate.length; ++streamIndex) {
                            Http2Stream pendingStream = streamsToUpdate[streamIndex];
                            synchronized(pendingStream) {
                                pendingStream.writeBytesMaximum += windowDelta;
                                if(windowDelta > 0L) {
                                    pendingStream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                // Runs from the settings queue and reports the merged table that case 5 stored in
                // the holder.
                case 6:
                    Http2Session notifiedSession = (Http2Session)this.firstArg;
                    ObjectHolder appliedHolder = (ObjectHolder)this.secondArg;
                    notifiedSession.listener.onSettings(notifiedSession, ((BitSlotTable)appliedHolder.value));
                    return Unit.INSTANCE;
                // Forwards the format to the holder's target, cast to ExtractorOutputSink, and
                // returns its result.
                case 7:
                    TargetHolder formatMapper = (TargetHolder)this.firstArg;
                    AudioFormat format = (AudioFormat)this.secondArg;
                    return ((ExtractorOutputSink)formatMapper.target).onFormat(format);
                // Builds a map from each alternative name given by a JsonNames annotation to the
                // index of the element that carries it, in insertion order because of
                // LinkedHashMap.
                case 8:
                    SerialDescriptor descriptor = (SerialDescriptor)this.firstArg;
                    Json json = (Json)this.secondArg;
                    Map namesMap = new LinkedHashMap();
                    kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                    JsonNaming.namingStrategy(json, descriptor);
                    int elementsCount = descriptor.getElementsCount();
                    int elementIndex = 0;
                    while(elementIndex < elementsCount) {
                        Iterable annotations = descriptor.getElementAnnotations(elementIndex);
                        ArrayList jsonNamesList = new ArrayList();
                        for(Object annotation: annotations) {
                            if(annotation instanceof JsonNames) {
                                jsonNamesList.add(annotation);
                            }
                        }
                        JsonNames jsonNames = (JsonNames)CollectionUtils.singleOrNull(jsonNamesList);
                        if(jsonNames != null) {
                            String[] alternativeNames = jsonNames.names();
                            if(alternativeNames != null) {
                                for(int nameIndex = 0; nameIndex < alternativeNames.length; ++nameIndex) {
                                    String alternativeName = alternativeNames[nameIndex];
                                    String entityType = StringUtils3.nullSafeEquals(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value":"property";
                                    // A name already mapped, whether by an earlier element or
                                    // repeated in the same annotation, throws. For example,
                                    // element 0 with names a and b plus element 1 with b fails on
                                    // b and cites element 0. The message calls the entity an enum
                                    // value for enum descriptors and a property otherwise.
                                    if(!namesMap.containsKey(alternativeName)) {
                                        namesMap.put(alternativeName, elementIndex);
                                    }
                                    else {
                                        throw new JsonFormatException("The suggested name '" + alternativeName + "' for " + entityType + " "
                                                + descriptor.getElementName(elementIndex) + " is already one of the names for " + entityType + " "
                                                + descriptor.getElementName(((Number)MapSizing.getValue(alternativeName, namesMap)).intValue())
                                                + " in " + descriptor);
                                    }
                                }
                            }
                        }
                        ++elementIndex;
                    }
                    // Returns the shared EmptyMaps instance when no element declares alternative
                    // names.
                    return namesMap.isEmpty() ? EmptyMaps.INSTANCE:namesMap;
                // Walks nodes whose kindSet has bit 8, starting at the tail and following parent
                // links; the walk runs only when the head's aggregateChildKindSet has that bit.
                case 9:
                    PlaybackNode playbackNode = (PlaybackNode)this.firstArg;
                    ObjectHolder configHolder = (ObjectHolder)this.secondArg;
                    NodeSequence nodeChain = playbackNode.nodes;
                    if((((s34)nodeChain.head).aggregateChildKindSet & 8) != 0) {
                        for(s34 chainNode = (s34)nodeChain.tail; chainNode != null; chainNode = chainNode.parent) {
                            if((chainNode.kindSet & 8) != 0) {
                                s34 currentNode = chainNode;
                                g94 pendingNodes = null;
                                // Depth-first visit below one node: a ScreenCapability is handled
                                // directly, a wd1 node with bit 8 is expanded into its delegates,
                                // and pendingNodes serves as a stack of nodes still to visit.
                                while(currentNode != null) {
                                    if(currentNode instanceof ScreenCapability) {
                                        ScreenCapability capability = (ScreenCapability)currentNode;
                                        // A seekable capability starts a fresh SemanticsConfig
                                        // with merging set and stores it in the holder. A live one
                                        // sets clearing on the config the holder already has, and
                                        // the holder's config is then passed to bindSurface.
                                        if(capability.isSeekable()) {
                                            SemanticsConfig dispatcher = new SemanticsConfig();
                                            configHolder.value = dispatcher;
                                            dispatcher.merging = true;
                                        }
                                        if(capability.isLive()) {
                                            ((SemanticsConfig)configHolder.value).clearing = true;
                                        }
                                        capability.bindSurface(((SemanticsConfig)configHolder.value));
                                    }
                                    else if((currentNode.kindSet & 8) != 0 && (currentNode instanceof wd1)) {
                                        // With exactly one matching delegate, the walk moves
                                        // straight to it without touching the stack. From the
                                        // second match on, the current node and each further match
                                        // are pushed: matches d1, d2 and d3 leave d1, d2 and d3 on
                                        // the stack, and popping resumes from there.
                                        int matchCount = 0;
                                        for(s34 delegateNode = ((wd1)currentNode).delegate; delegateNode != null; delegateNode = delegateNode.child) {
                                            if((delegateNode.kindSet & 8) != 0) {
                                                ++matchCount;
                                                if(matchCount == 1) {
                                                    currentNode = delegateNode;
                                                }
                                                else {
                                                    if(pendingNodes == null) {
                                                        pendingNodes = new g94(new s34[16]);
                                                    }
                                                    if(currentNode != null) {
                                                        pendingNodes.add(currentNode);
                                                        currentNode = null;
                                                    }
                                                    pendingNodes.add(delegateNode);
                                                }
                                            }
                                        }
                                        if(matchCount == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached after a ScreenCapability, after a node with zero or
                                    // several matching delegates, and for any other node; the loop
                                    // ends when popOrNull returns null.
                                    currentNode = NodeUtils.popOrNull(pendingNodes);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                // Builds item content from the current ContentScope and a key index map over the
                // list's visible range, reading both state values at call time.
                case 10:
                    DerivedSnapshotState contentState = (DerivedSnapshotState)this.firstArg;
                    LazyListHost listHost = (LazyListHost)this.secondArg;
                    ContentScope contentScope = (ContentScope)contentState.getValue();
                    return new LazyItemContent(listHost, contentScope, new NearestRangeKeyIndexMap(((IntRangeProgression)listHost.state.visibleRange.getValue()), contentScope));
                case 11:
                    // Starts a search session with the given query, the given filter and an empty
                    // map.
                    SearchQuery query = (SearchQuery)this.firstArg;
                    SearchFilter filter = (SearchFilter)this.secondArg;
                    return new SearchSession(query, EmptyMaps.INSTANCE, filter);
                case 12:
                    // Takes the upload lock without waiting; if another upload holds it, throws a
                    // CONFLICT API error with a localized message instead of blocking. On success
                    // the flag records that this call now holds the lock.
                    AssistantHttpServer server = (AssistantHttpServer)this.firstArg;
                    BoolRef lockAcquired = (BoolRef)this.secondArg;
                    if(!server.uploadLock.tryLock()) {
                        throw new ApiErrorException(new ErrorDetails(ErrorCode2.CONFLICT, AppUtils.getLocalizedString("\u5DF2\u6709\u6587\u4EF6\u6B63\u5728\u4E0A\u4F20\u6216\u5904\u7406\uFF0C\u8BF7\u7B49\u5F85\u5B8C\u6210", "Another file is being uploaded or processed. Wait for it to finish."), null, false, null, 60), null);
                    }
                    lockAcquired.value = true;
                    return Unit.INSTANCE;
                case 13:
                    ((PlayerViewModel2)this.firstArg).updateQuery(((LogFile)this.secondArg).name);
                    return Unit.INSTANCE;
                // Shows the update dialog only when an update is present, available and not yet
                // handled; this branch never sets the flag back to false.
                case 14:
                    AppContainer appContainer = (AppContainer)this.firstArg;
                    MutableValueHolder updateDialogVisible = (MutableValueHolder)this.secondArg;
                    UpdateInfo release = ((UpdateState)appContainer.updateChecker.state.getValue()).update;
                    if(release != null && release.available && !release.handled) {
                        updateDialogVisible.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 15:
                    // Sets the flag once the result is anything but AsyncStatePending; it is never
                    // cleared here, so it stays true after the first non-pending state.
                    AsyncState loadResult = (AsyncState)this.firstArg;
                    BoolRef notPending = (BoolRef)this.secondArg;
                    if(!(loadResult instanceof AsyncStatePending)) {
                        notPending.value = true;
                    }
                    return Unit.INSTANCE;
                case 16:
                    // Marks the retry flag before calling retryInitialization, so the flag is
                    // already set when the retry starts.
                    CapyApplication application = (CapyApplication)this.firstArg;
                    MutableValueHolder retrying = (MutableValueHolder)this.secondArg;
                    retrying.setValue(Boolean.TRUE);
                    application.retryInitialization(null);
                    return Unit.INSTANCE;
                case 17:
                    MixedUtils.markAndIncrement(((Counter)this.firstArg), ((MutableValueHolder)this.secondArg));
                    return Unit.INSTANCE;
                case 18:
                    // The selected tab gets SELECTED, except HOME, which stays DEFAULT even when
                    // selected; every unselected tab is DEFAULT.
                    MainTab tab = (MainTab)this.firstArg;
                    return tab == ((MainTab)this.secondArg) ? (tab == MainTab.HOME ? TabAppearance.DEFAULT:TabAppearance.SELECTED):TabAppearance.DEFAULT;
                case 19:
                    ((Set)this.firstArg).add(((MainTab)this.secondArg));
                    return Unit.INSTANCE;
                // Returns one third of the viewport extent rounded to an int; for example, a
                // viewport of 900 gives 300.
                case 20:
                    SpacingSpec overscrollSettings = (SpacingSpec)this.firstArg;
                    OverscrollOffsetNode offsetNode = (OverscrollOffsetNode)this.secondArg;
                    he1 density = offsetNode.requireLayoutNode().getDensity();
                    offsetNode.contentExtent.getIntValue();
                    int viewportSize = offsetNode.viewportExtent.getIntValue();
                    return MediaUtils.roundFloatToInt(0.33333334f * viewportSize);
                case 21:
                    ((Callback)this.firstArg).invoke(((PageEvent)this.secondArg));
                    return Unit.INSTANCE;
                // Sets the flag before asking the model to refresh.
                case 22:
                    ListViewModel repository = (ListViewModel)this.firstArg;
                    ((MutableValueHolder)this.secondArg).setValue(Boolean.TRUE);
                    repository.refresh();
                    return Unit.INSTANCE;
                // Requests another page only when the list is not loading, refreshing or already
                // loading more, so page requests do not overlap.
                case 23:
                    ListState listState = (ListState)this.firstArg;
                    ListViewModel pagedRepository = (ListViewModel)this.secondArg;
                    if(!listState.loading && !listState.refreshing && !listState.loadingMore) {
                        pagedRepository.loadMore();
                    }
                    return Unit.INSTANCE;
                case 24:
                    // Handles an mpv error message. The text is always stored as the last error,
                    // but nothing more happens once the player is released, for blank text, or
                    // when the text repeats the last handled error.
                    MpvPlayerCore player = (MpvPlayerCore)this.firstArg;
                    String message = (String)this.secondArg;
                    player.lastErrorMessage = message;
                    if(!player.released.get() && !StringUtil.isBlank(message) && !message.equals(player.lastHandledError)) {
                        Object matchedTrack = null;
                        // Finds the first external subtitle whose non-blank URL appears inside the
                        // message, so the failure can be tied to that track.
                        Iterator trackIterator = player.externalSubtitles.iterator();
                        while(true) {
                            if(!trackIterator.hasNext()) {
                                break;
                            }
                            Object candidate = trackIterator.next();
                            SubtitleTrack candidateTrack = (SubtitleTrack)candidate;
                            if(!StringUtil.isBlank(candidateTrack.url) && StringUtil.contains(message, candidateTrack.url, false)) {
                                matchedTrack = candidate;
                                break;
                            }
                        }
                        SubtitleTrack failedTrack = (SubtitleTrack)matchedTrack;
                        String failedUrl = failedTrack == null ? null:failedTrack.url;
                        if(failedUrl != null) {
                            // The result of add on the set limits the warning to one per URL, even
                            // if the same failure is logged again.
                            if(player.reportedSubtitleFailures.add(failedUrl)) {
                                player.postState(new PlayerWarning(failedUrl, "External subtitle failed to load"));
                            }
                        }
                        else if(player.isoSource && (StringUtil.contains(message, "Encrypted Blu-ray ISO", true) || StringUtil.contains(message, "Encrypted DVD ISO", true) || StringUtil.contains(message, "ISO playback failed", true))) {
                            if(!player.isoFallback.active) {
                                player.handlePlaybackError(message);
                                String cacheKey = player.cacheKey;
                                if(cacheKey != null) {
                                    VideoCacheStreams.INSTANCE.retire(cacheKey);
                                }
                                MPVLib mpv = player.mpv;
                                if(mpv != null) {
                                    mpv.command(new String[]{"stop"});
                                }
                            }
                        }
                        else if(MpvPlayerCore.isFatalLogLine(message)) {
                            // A codec-open failure, matched on the lowercased text, is not
                            // reported at once. Any pending retry is cancelled, and a new one
                            // tagged with the current playback generation is posted to run after
                            // 4000 ms. Other fatal lines are reported immediately.
                            if(StringUtil.contains(message.toLowerCase(Locale.ROOT), "could not open codec", false)) {
                                CodecRetryRunnable pendingRetry = player.codecRetryTask;
                                if(pendingRetry != null) {
                                    player.handler.removeCallbacks(pendingRetry);
                                }
                                player.codecRetryTask = new CodecRetryRunnable(player, player.playbackGeneration, message, 0);
                                player.handler.postDelayed(player.codecRetryTask, 4000L);
                            }
                            else {
                                player.handlePlaybackError(message);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 25:
                    // Stores the settings and applies the playback log path, which is null when
                    // unset. It then sets mpv's msg-level to all=info when playback logs are kept,
                    // or all=warn otherwise; a failure setting that option is ignored.
                    MpvPlayerCore configuredPlayer = (MpvPlayerCore)this.firstArg;
                    PlayerState2 settings = (PlayerState2)this.secondArg;
                    configuredPlayer.settings = settings;
                    configuredPlayer.applyPlaybackLogPath(settings.getString("playbackLogPath", null));
                    MPVLib configuredMpv = configuredPlayer.mpv;
                    if(configuredMpv != null) {
                        String logLevel = settings.getBoolean("mpvKeepPlaybackLogs", false) ? "all=info":"all=warn";
                        try {
                            configuredMpv.setOptionString("msg-level", logLevel);
                        }
                        catch(Throwable ignoredFailure) {
                        }
                    }
                    return Unit.INSTANCE;
                case 26:
                    // Stops playback and exposes a completion signal through the holder. Nothing
                    // happens without mpv, or when no stop is pending and mpv already reports
                    // idle-active.
                    MpvPlayerCore stoppingPlayer = (MpvPlayerCore)this.firstArg;
                    ObjectHolder signalHolder = (ObjectHolder)this.secondArg;
                    Unit unit = Unit.INSTANCE;
                    MPVLib stoppingMpv = stoppingPlayer.mpv;
                    if(stoppingMpv != null) {
                        if(stoppingPlayer.stopPending || !StringUtils3.nullSafeEquals(stoppingMpv.getPropertyBoolean("idle-active"), Boolean.TRUE)) {
                            un0 stopSignal = stoppingPlayer.stopSignal;
                            // An existing signal is reused, so repeated calls share one signal and
                            // send the stop command only once.
                            if(stopSignal == null) {
                                stopSignal = new un0();
                                stoppingPlayer.stopSignal = stopSignal;
                                stoppingMpv.command(new String[]{"stop"});
                            }
                            signalHolder.value = stopSignal;
                            // If mpv is already idle with no path and an empty playlist, the stop
                            // has finished: the pending flag is cleared and the signal is
                            // completed now.
                            if(StringUtils3.nullSafeEquals(stoppingMpv.getPropertyBoolean("idle-active"), Boolean.TRUE) && stoppingMpv.getPropertyString("path") == null) {
                                Integer playlistCount = stoppingMpv.getPropertyInt("playlist-count");
                                if(playlistCount != null && playlistCount.intValue() == 0) {
                                    stoppingPlayer.stopPending = false;
                                    un0 pendingStop = (un0)signalHolder.value;
                                    if(pendingStop != null) {
                                        pendingStop.complete(unit);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                case 27:
                    BackStackState backStackState = (BackStackState)this.firstArg;
                    BackStackEntry poppedEntry = (BackStackEntry)this.secondArg;
                    // The lock makes the read, filter and write of the back stack one step, so
                    // concurrent pops cannot overwrite each other's result.
                    synchronized(backStackState.lock) {
                        kotlinx.coroutines.flow.MutableStateFlow backStack = backStackState.backStack;
                        Object currentEntries = backStack.getValue();
                        // Keeps the entries above the popped one.
                        ArrayList remainingEntries = new ArrayList();
                        // Entries are copied in iteration order up to the first one equal to the
                        // popped entry, which is dropped along with everything after it. For
                        // example, popping B from A, B, C leaves A, and popping an entry that is
                        // absent keeps every entry.
                        for(Object entry: ((Iterable)currentEntries)) {
                            if(StringUtils3.nullSafeEquals(((BackStackEntry)entry), poppedEntry)) {
                                break;
                            }
                            remainingEntries.add(entry);
                        }
                        backStack.setValue(remainingEntries);
                    }
                    return Unit.INSTANCE;
                case 28:
                    // Releases the resource only when the use counter reads zero at this moment.
                    TargetHolder counterOwner = (TargetHolder)this.firstArg;
                    ReleasableResource resource = (ReleasableResource)this.secondArg;
                    if(((UseCounter)counterOwner.target).get() == 0) {
                        resource.release();
                    }
                    return Unit.INSTANCE;
                // Any other caseId builds an OBJECT-kind serial descriptor named by the first
                // argument, with no type parameters and a builder from LambdaDispatcher2 case 12
                // that wraps the second argument.
                default:
                    return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String)this.firstArg, kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new LambdaDispatcher2(12, (uf4)this.secondArg));
            }
        }
        catch(Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke as the same object rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions raised by Kotlin code without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
