/*
 * One class carries many suspendable tasks, chosen by variant, each capturing up to four values in
 * firstArg to fourthArg. invoke builds a fresh copy through create and runs its invokeSuspend at
 * once. create copies the captured values for the variant and, for variants 0, 2, 3, 4, 8, 9, 10,
 * 12 and 13, stores invoke's receiver, either the preferences being edited or a coroutine scope,
 * as firstArg. invokeSuspend then does that variant's work: preference edits, state-flow updates,
 * backup and subtitle files, a socket accept loop, player creation and parsing episode JSON, with
 * any throwable passed out unwrapped.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.renvorio.capyplayer.tv.CapyApplication;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.Result;

public final class SuspendTaskBlock extends IndexedSource implements SuspendFunction2 {
    /**
     * Not final because create fills it from invoke's receiver for some variants after
     * construction.
     */
    public Object firstArg;
    /**
     * Picks the branch in invoke, create and invokeSuspend; any value not listed, such as 15, runs
     * the default branch.
     */
    public final int variant;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Used for variant 6 only; the parameters land out of order, context in firstArg, state in
     * secondArg, view model in thirdArg and callback in fourthArg, which is the layout create and
     * invokeSuspend read back.
     */
    public SuspendTaskBlock(Context context, Callback callback, d94 state, HomeViewModel channelViewModel, ResumableCallback continuation) {
        super(2, continuation);
        this.variant = 6;
        this.firstArg = context;
        this.fourthArg = callback;
        this.secondArg = state;
        this.thirdArg = channelViewModel;
    }

    /**
     * Three-value form: fills secondArg to fourthArg and leaves firstArg null until create assigns
     * invoke's receiver.
     */
    public SuspendTaskBlock(Object obj, Object obj2, Object obj3, ResumableCallback continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
    }

    /**
     * Four-value form for variants whose work needs no receiver from invoke.
     */
    public SuspendTaskBlock(Object obj, Object obj2, Object obj3, Object obj4, ResumableCallback continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * The first argument is cast to MutablePreferences for variants 0, 3, 4, 12 and 13 and to
     * CoroutineScope2 for all others. Most branches drop invokeSuspend's result and return the
     * unit value; variants 9 and 14 and the default branch return it, so callers get the wrapped
     * player result, the subtitle URI string or the episode list.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SuspendTaskBlock suspendTaskBlock = (SuspendTaskBlock) create((ResumableCallback) obj2, (MutablePreferences) obj);
                Unit unit = o57.a;
                suspendTaskBlock.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTaskBlock suspendTaskBlock2 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit2 = o57.a;
                suspendTaskBlock2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTaskBlock suspendTaskBlock3 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit3 = o57.a;
                suspendTaskBlock3.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendTaskBlock suspendTaskBlock4 = (SuspendTaskBlock) create((ResumableCallback) obj2, (MutablePreferences) obj);
                Unit unit4 = o57.a;
                suspendTaskBlock4.invokeSuspend(unit4);
                return unit4;
            case 4:
                SuspendTaskBlock suspendTaskBlock5 = (SuspendTaskBlock) create((ResumableCallback) obj2, (MutablePreferences) obj);
                Unit unit5 = o57.a;
                suspendTaskBlock5.invokeSuspend(unit5);
                return unit5;
            case 5:
                SuspendTaskBlock suspendTaskBlock6 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit6 = o57.a;
                suspendTaskBlock6.invokeSuspend(unit6);
                return unit6;
            case 6:
                SuspendTaskBlock suspendTaskBlock7 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit7 = o57.a;
                suspendTaskBlock7.invokeSuspend(unit7);
                return unit7;
            case 7:
                SuspendTaskBlock suspendTaskBlock8 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit8 = o57.a;
                suspendTaskBlock8.invokeSuspend(unit8);
                return unit8;
            case 8:
                SuspendTaskBlock suspendTaskBlock9 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit9 = o57.a;
                suspendTaskBlock9.invokeSuspend(unit9);
                return unit9;
            case 9:
                return ((SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj)).invokeSuspend(o57.a);
            case 10:
                SuspendTaskBlock suspendTaskBlock10 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit10 = o57.a;
                suspendTaskBlock10.invokeSuspend(unit10);
                return unit10;
            case 11:
                SuspendTaskBlock suspendTaskBlock11 = (SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj);
                Unit unit11 = o57.a;
                suspendTaskBlock11.invokeSuspend(unit11);
                return unit11;
            case 12:
                SuspendTaskBlock suspendTaskBlock12 = (SuspendTaskBlock) create((ResumableCallback) obj2, (MutablePreferences) obj);
                Unit unit12 = o57.a;
                suspendTaskBlock12.invokeSuspend(unit12);
                return unit12;
            case 13:
                SuspendTaskBlock suspendTaskBlock13 = (SuspendTaskBlock) create((ResumableCallback) obj2, (MutablePreferences) obj);
                Unit unit13 = o57.a;
                suspendTaskBlock13.invokeSuspend(unit13);
                return unit13;
            case 14:
                return ((SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj)).invokeSuspend(o57.a);
            default:
                return ((SuspendTaskBlock) create((ResumableCallback) obj2, (CoroutineScope2) obj)).invokeSuspend(o57.a);
        }
    }

    /**
     * Each call yields a new block with the same variant and the given continuation, so a receiver
     * stored in firstArg on one run never carries over to another run.
     */
    @Override
    public final ResumableCallback create(ResumableCallback continuation, Object obj) {
        switch (this.variant) {
            case 0:
                SuspendTaskBlock suspendTaskBlock = new SuspendTaskBlock((Preferences) this.secondArg, (LinkedHashMap) this.thirdArg, (Callback) this.fourthArg, continuation, 0);
                suspendTaskBlock.firstArg = obj;
                return suspendTaskBlock;
            case 1:
                return new SuspendTaskBlock((d94) this.firstArg, (d94) this.secondArg, (FlowProperty) this.thirdArg, (d94) this.fourthArg, continuation, 1);
            case 2:
                SuspendTaskBlock suspendTaskBlock2 = new SuspendTaskBlock((PlaybackSession) this.secondArg, (Tracker) this.thirdArg, (go6) this.fourthArg, continuation, 2);
                suspendTaskBlock2.firstArg = obj;
                return suspendTaskBlock2;
            case 3:
                SuspendTaskBlock suspendTaskBlock3 = new SuspendTaskBlock((StreamFetcher) this.secondArg, (MediaItem) this.thirdArg, (SavedMediaSelection) this.fourthArg, continuation, 3);
                suspendTaskBlock3.firstArg = obj;
                return suspendTaskBlock3;
            case 4:
                SuspendTaskBlock suspendTaskBlock4 = new SuspendTaskBlock((StreamFetcher) this.secondArg, (MediaIdentity) this.thirdArg, (SavedMediaSelection) this.fourthArg, continuation, 4);
                suspendTaskBlock4.firstArg = obj;
                return suspendTaskBlock4;
            case 5:
                return new SuspendTaskBlock((FeedbackViewModel) this.firstArg, (FlowProperty) this.secondArg, (d94) this.thirdArg, (d94) this.fourthArg, continuation, 5);
            case 6:
                return new SuspendTaskBlock((Context) this.firstArg, (Callback) this.fourthArg, (d94) this.secondArg, (HomeViewModel) this.thirdArg, continuation);
            case 7:
                return new SuspendTaskBlock((WebDavSyncManager) this.firstArg, (byte[]) this.secondArg, (byte[]) this.thirdArg, (LoadingFlag) this.fourthArg, continuation, 7);
            case 8:
                SuspendTaskBlock suspendTaskBlock5 = new SuspendTaskBlock((ServerSocket) this.secondArg, (AssistantHttpServer) this.thirdArg, (LongHolder) this.fourthArg, continuation, 8);
                suspendTaskBlock5.firstArg = obj;
                return suspendTaskBlock5;
            case 9:
                SuspendTaskBlock suspendTaskBlock6 = new SuspendTaskBlock((MpvPlayerCore) this.secondArg, (lg5) this.thirdArg, (lg5) this.fourthArg, continuation, 9);
                suspendTaskBlock6.firstArg = obj;
                return suspendTaskBlock6;
            case 10:
                SuspendTaskBlock suspendTaskBlock7 = new SuspendTaskBlock((lg5) this.secondArg, (MpvPlayerCore) this.thirdArg, (PlayerState2) this.fourthArg, continuation, 10);
                suspendTaskBlock7.firstArg = obj;
                return suspendTaskBlock7;
            case 11:
                return new SuspendTaskBlock((ServerListViewModel) this.firstArg, (MediaIdentity) this.secondArg, (ListViewModel) this.thirdArg, (FetchPolicy) this.fourthArg, continuation, 11);
            case 12:
                SuspendTaskBlock suspendTaskBlock8 = new SuspendTaskBlock((PinManager) this.secondArg, (byte[]) this.thirdArg, (byte[]) this.fourthArg, continuation, 12);
                suspendTaskBlock8.firstArg = obj;
                return suspendTaskBlock8;
            case 13:
                SuspendTaskBlock suspendTaskBlock9 = new SuspendTaskBlock((SubtitleCacheStore) this.secondArg, (SavedSubtitle) this.thirdArg, (String) this.fourthArg, continuation, 13);
                suspendTaskBlock9.firstArg = obj;
                return suspendTaskBlock9;
            case 14:
                return new SuspendTaskBlock((SubtitleCacheStore) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (byte[]) this.fourthArg, continuation, 14);
            default:
                return new SuspendTaskBlock((JsonObject) this.firstArg, (TmdbRecommendationSource) this.secondArg, (MediaIdentity) this.thirdArg, (String) this.fourthArg, continuation, 15);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch runs inside this try so that checked exceptions, such as the IOException of
        // variant 14, leave through sneakyThrow without a throws clause.
        try {
            switch (this.variant) {
                case 0:
                    // Variant 0 restores settings: thirdArg maps preference names to the values to
                    // restore, and firstArg is the preferences object being edited.
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.thirdArg;
                    MutablePreferences preferences = (MutablePreferences) this.firstArg;
                    j75.y(obj);
                    // The restore applies only if asMap() of the live preferences still equals asMap() of
                    // the snapshot in secondArg. Otherwise it reports an error and returns null
                    // without writing anything.
                    if (preferences.asMap().equals(((Preferences) this.secondArg).asMap())) {
                        // Each value is written under its string key by BackupSettingsMapper, and
                        // the callback receives the same map only after all writes are done.
                        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            BackupSettingsMapper.applyValue(preferences, (String) entry.getKey(), entry.getValue());
                        }
                        ((Callback) this.fourthArg).invoke(linkedHashMap);
                        return o57.a;
                    }
                    Logger2.reportError(LocalizedText.getLocalizedString("还原期间设置已变化，请重试", "Settings changed during restore. Retry."));
                    return null;
                case 1:
                    // Variant 1 does nothing when the list in firstArg is null, and stops early
                    // when it is the very instance already held by secondArg, a reference check
                    // rather than equals.
                    d94 mutableStateFlow = (d94) this.secondArg;
                    Unit unit = o57.a;
                    j75.y(obj);
                    List list = (List) ((d94) this.firstArg).getValue();
                    if (list != null) {
                        List current = (List) mutableStateFlow.getValue();
                        if (current != null) {
                            if (list == current) {
                                return unit;
                            }
                            // A different list first clears any value in secondArg to null.
                            mutableStateFlow.setValue(null);
                        }
                        // The list goes to fourthArg only when it is empty or thirdArg's flag is
                        // true; a non-empty list with the flag false leaves fourthArg unchanged,
                        // though secondArg may already have been cleared.
                        if (list.isEmpty() || ((Boolean) ((FlowProperty) this.thirdArg).getValue()).booleanValue()) {
                            ((d94) this.fourthArg).setValue(list);
                        }
                    }
                    return unit;
                case 2:
                    j75.y(obj);
                    // Variant 2 launches two coroutines on the receiver scope, both with the same
                    // PlaybackSession, one paired with the Tracker and one with the go6 value, in
                    // that order.
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.firstArg;
                    j11 coroutineStart = j11.UNDISPATCHED;
                    PlaybackSession playbackSession = (PlaybackSession) this.secondArg;
                    StringUtils3.launchAsyncDefault(coroutineScope2, null, coroutineStart, new SessionTrackerCoroutine(playbackSession, (Tracker) this.thirdArg, null, 0), 1);
                    StringUtils3.launchAsyncDefault(coroutineScope2, null, coroutineStart, new CapyPlaybackCoroutine(playbackSession, (go6) this.fourthArg, null, 2), 1);
                    return o57.a;
                case 3:
                    j75.y(obj);
                    // Variant 3 saves an episode's selection twice: as JSON under the key
                    // StreamFetcher.selectionKey derives from its identity, then again through
                    // LegacyMediaSettings.
                    MutablePreferences preferences2 = (MutablePreferences) this.firstArg;
                    MediaItem episodeItem = (MediaItem) this.thirdArg;
                    SavedMediaSelection selection = (SavedMediaSelection) this.fourthArg;
                    preferences2.set(StreamFetcher.selectionKey(episodeItem.identity), AppServices.json.encodeToString((KSerializer) SavedMediaSelection.Companion.serializer(), selection));
                    LegacyMediaSettings legacyMediaSettings = LegacyMediaSettings.INSTANCE;
                    // An episode without seriesId is handled as plain media. Otherwise its
                    // resolved form is used.
                    if (episodeItem.seriesId == null) {
                        legacyMediaSettings.saveTrackSelection(preferences2, episodeItem.identity, selection);
                    } else {
                        legacyMediaSettings.writeTrackSelection(preferences2, legacyMediaSettings.buildItemId(episodeItem, false), selection);
                    }
                    return o57.a;
                case 4:
                    j75.y(obj);
                    // Variant 4 repeats the JSON write of variant 3 for a bare MediaIdentity and
                    // always uses saveTrackSelection for the legacy copy, since there is no
                    // episode to resolve.
                    MutablePreferences preferences3 = (MutablePreferences) this.firstArg;
                    MediaIdentity mediaRef = (MediaIdentity) this.thirdArg;
                    SavedMediaSelection selection2 = (SavedMediaSelection) this.fourthArg;
                    preferences3.set(StreamFetcher.selectionKey(mediaRef), AppServices.json.encodeToString((KSerializer) SavedMediaSelection.Companion.serializer(), selection2));
                    LegacyMediaSettings legacyMediaSettings2 = LegacyMediaSettings.INSTANCE;
                    legacyMediaSettings2.saveTrackSelection(preferences3, mediaRef, selection2);
                    return o57.a;
                case 5:
                    // Variant 5 acts only when the current state in secondArg has a ticket; with
                    // none, no flow changes.
                    FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.firstArg;
                    Unit unit2 = o57.a;
                    j75.y(obj);
                    FeedbackTicketState feedbackUiState = (FeedbackTicketState) ((FlowProperty) this.secondArg).getValue();
                    FeedbackTicket feedbackTicket = feedbackUiState.ticket;
                    if (feedbackTicket != null) {
                        ((d94) this.thirdArg).setValue("");
                        ((d94) this.fourthArg).setValue("");
                        // Both text flows were emptied just above, before the submit state is
                        // rewritten and a source is selected.
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = feedbackViewModel._submitState;
                        Object value2;
                        // retry until the state update is applied without a concurrent change
                        while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(), FeedbackTicketState.copy$default((FeedbackTicketState) value2, null, false, false, null, false, 0, 111))) {
                        }
                        // The token comes from the ticket read before the state update, so it is
                        // still at hand whatever the copy changed.
                        feedbackViewModel.selectSource(feedbackTicket.token);
                    }
                    return unit2;
                case 6:
                    j75.y(obj);
                    // Variant 6 hands the callback an ActionRunner2 for the home view model only
                    // when the home source is a ConnectedSource, the SDK level is 37 or higher,
                    // and ACCESS_LOCAL_NETWORK is not granted; checkSelfPermission returns 0 when
                    // granted.
                    FlowProperty channelStateFlow = (d94) this.secondArg;
                    Set pinnedSectionIds = HomeScreenContent.pinnedSectionIds;
                    if (((HomeState) channelStateFlow.getValue()).source instanceof ConnectedSource && Build.VERSION.SDK_INT >= 37 && ((Context) this.firstArg).checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                        ((Callback) this.fourthArg).invoke(new ActionRunner2((HomeViewModel) this.thirdArg, 2));
                    }
                    return o57.a;
                case 7:
                    j75.y(obj);
                    // Variant 7 keeps the current data before a restore, for example writing
                    // secondArg's bytes to files/backups/before_restore_1000.json when the clock
                    // reads 1000 ms.
                    Context app = ((WebDavSyncManager) this.firstArg).app;
                    File file = new File(app.getFilesDir(), "backups");
                    // mkdirs makes the folder when absent; its result is ignored, so an existing
                    // folder is fine.
                    file.mkdirs();
                    File file2 = new File(file, "before_restore_" + System.currentTimeMillis() + ".json");
                    byte[] content = (byte[]) this.secondArg;
                    // The before-restore file is written first, then thirdArg's bytes go to the
                    // recovery file, and only then is the flag set true; an exception from either
                    // write leaves the flag unchanged.
                    t92.i0(file2, content);
                    BackupManager.writeRecoveryFile(app, (byte[]) this.thirdArg);
                    ((LoadingFlag) this.fourthArg).value = true;
                    return o57.a;
                case 8:
                    // Variant 8 is the accept loop of the assistant HTTP server, running while the
                    // receiver scope's job is active; accept blocks until a client connects.
                    CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.firstArg;
                    j75.y(obj);
                    try {
                        while (CoreUtilsKt.isJobActive(coroutineScope22)) {
                            Socket accept = ((ServerSocket) this.secondArg).accept();
                            AssistantHttpServer logger3 = (AssistantHttpServer) this.thirdArg;
                            LongHolder longHolder = (LongHolder) this.fourthArg;
                            LaunchedTask launchAsyncDefault;
                            // Admission is decided under the server lock so that the generation,
                            // the open-socket list and the socket-job map are read and changed
                            // together.
                            synchronized (logger3.lock) {
                                InetAddress localAddress = accept.getLocalAddress();
                                // The local address is the interface the client reached; it is
                                // null when the socket reports none.
                                String hostAddress = localAddress != null ? localAddress.getHostAddress() : null;
                                boolean allowed;
                                if (logger3.sessionStore != null) {
                                    // with a session store, only connections arriving on a listed local address are taken
                                    List list2 = ((PhoneAssistantState) logger3.stateHolder.getValue()).addresses;
                                    allowed = false;
                                    if (list2 != null && !list2.isEmpty()) {
                                        Iterator it = list2.iterator();
                                        while (it.hasNext()) {
                                            if (StringUtils3.nullSafeEquals(((PhoneAssistantAddress) it.next()).address, hostAddress)) {
                                                allowed = true;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    allowed = true;
                                }
                                // A socket is taken only if generation still equals the captured
                                // LongHolder value, the scope is still active, fewer than 16
                                // sockets are open and the address check passed; with 16 already
                                // open, a new client is closed at once.
                                if (logger3.generation == longHolder.value && CoreUtilsKt.isJobActive(coroutineScope22) && logger3.openSockets.size() < 16 && allowed) {
                                    // The handler job is created lazily and is registered in
                                    // openSockets and socketJobs with its completion handler
                                    // before it can run.
                                    logger3.openSockets.add(accept);
                                    launchAsyncDefault = StringUtils3.launchAsyncDefault(coroutineScope22, null, j11.LAZY, new SuspendAction3(accept, logger3, longHolder, null, 15), 1);
                                    logger3.socketJobs.put(accept, launchAsyncDefault);
                                    launchAsyncDefault.invokeOnCompletion(new SocketCleanupHandler(coroutineScope22, logger3, accept));
                                } else {
                                    launchAsyncDefault = null;
                                }
                            }
                            // Rejected sockets are closed and the loop goes back to waiting for
                            // the next client.
                            if (launchAsyncDefault == null) {
                                accept.close();
                                continue;
                            }
                            // Starting happens after the lock is released, so the handler never
                            // begins while this loop holds the lock.
                            launchAsyncDefault.start();
                        }
                    } catch (CancellationException e) {
                        // Cancellation is rethrown unchanged rather than treated as a socket
                        // error.
                        throw e;
                    } catch (IOException e2) {
                        AssistantHttpServer logger32 = (AssistantHttpServer) this.thirdArg;
                        LongHolder longHolder2 = (LongHolder) this.fourthArg;
                        synchronized (logger32.lock) {
                            if (logger32.generation == longHolder2.value && ((PhoneAssistantState) logger32.stateHolder.getValue()).enabled) {
                                MutableStateFlow mutableStateFlow3 = logger32.stateHolder;
                                PhoneAssistantState phoneAssistantState = (PhoneAssistantState) mutableStateFlow3.getValue();
                                ErrorDetails errorDetails = new ErrorDetails(ErrorCode.UNREACHABLE, "Phone assistant stopped; reopen it on TV", null, true, null, 52);
                                // The new state turns the assistant off and carries an UNREACHABLE
                                // error asking the user to reopen it on the TV.
                                mutableStateFlow3.updateState(null, PhoneAssistantState.copy(phoneAssistantState, false, null, errorDetails, null, null, null, 0L, 0L, 251));
                            }
                        }
                    }
                    return o57.a;
                case 9:
                    // Variant 9 creates a player instance from the state held in thirdArg's k; any
                    // throwable, errors included, is turned into a Result.Failure instead of
                    // escaping.
                    CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.firstArg;
                    j75.y(obj);
                    lg5 syncResult = (lg5) this.thirdArg;
                    try {
                        obj = MpvPlayerCore.createMpvInstance((MpvPlayerCore) this.secondArg, (PlayerState2) syncResult.k);
                    } catch (Throwable th) {
                        obj = new Result.Failure(th);
                    }
                    // The raw outcome, failure included, is wrapped and returned through invoke,
                    // while fourthArg's k receives the instance or null on failure.
                    fn5 result = new fn5(obj);
                    lg5 syncResult2 = (lg5) this.fourthArg;
                    if (obj instanceof Result.Failure) {
                        obj = null;
                    }
                    syncResult2.k = obj;
                    return result;
                case 10:
                    // Variant 10 does the same with the state given directly in fourthArg, stores
                    // the instance or null in secondArg's k and returns the unit value instead of
                    // the outcome.
                    CoroutineScope2 coroutineScope24 = (CoroutineScope2) this.firstArg;
                    j75.y(obj);
                    lg5 syncResult3 = (lg5) this.secondArg;
                    try {
                        obj = MpvPlayerCore.createMpvInstance((MpvPlayerCore) this.thirdArg, (PlayerState2) this.fourthArg);
                    } catch (Throwable th2) {
                        obj = new Result.Failure(th2);
                    }
                    syncResult3.k = obj instanceof Result.Failure ? null : obj;
                    return o57.a;
                case 11:
                    j75.y(obj);
                    // Variant 11 selects the media only when it is not already the list's source,
                    // so a repeat call does not reselect it, and then always loads the list with
                    // the given policy.
                    ServerListViewModel store = (ServerListViewModel) this.firstArg;
                    MediaIdentity mediaRef2 = (MediaIdentity) this.secondArg;
                    store.getClass();
                    if (!StringUtils3.nullSafeEquals(((ServerListState) store.mutableState.getValue()).source, mediaRef2)) {
                        store.selectMedia(mediaRef2);
                    }
                    ((ListViewModel) this.thirdArg).load((FetchPolicy) this.fourthArg);
                    return o57.a;
                case 12:
                    ResultHolderCheck:
                    {
                        j75.y(obj);
                    }
                    // Variant 12 stores the salt and verifier bytes under the PinManager's keys as
                    // Base64 text with flag 2, Android's NO_WRAP, so the text has no line breaks.
                    MutablePreferences preferences4 = (MutablePreferences) this.firstArg;
                    PinManager credentialStore = (PinManager) this.secondArg;
                    preferences4.set((Preferences.Key) credentialStore.saltKey, Base64.encodeToString((byte[]) this.thirdArg, 2));
                    preferences4.set((Preferences.Key) credentialStore.verifierKey, Base64.encodeToString((byte[]) this.fourthArg, 2));
                    return o57.a;
                case 13:
                    j75.y(obj);
                    // Variant 13 rewrites the JSON list of saved online subtitles; when nothing is
                    // stored yet, the decode step is skipped and the fallback list is used.
                    MutablePreferences preferences5 = (MutablePreferences) this.firstArg;
                    Preferences.Key preferenceKey = (Preferences.Key) ((SubtitleCacheStore) this.secondArg).onlineSubtitleCache;
                    String str2 = (String) preferences5.get(preferenceKey);
                    List list3 = null;
                    if (str2 != null) {
                        list3 = (List) AppServices.json.decodeFromString(new vl(SavedSubtitle.Companion.serializer(), 0), str2);
                    }
                    if (list3 == null) {
                        list3 = oy1.k;
                    }
                    List added = nl7.h0((SavedSubtitle) this.thirdArg);
                    String id = (String) this.fourthArg;
                    // Each saved subtitle whose id equals fourthArg is dropped, so that id appears
                    // only through the list built from the new subtitle.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : list3) {
                        if (!StringUtils3.nullSafeEquals(((SavedSubtitle) obj3).id, id)) {
                            arrayList.add(obj3);
                        }
                    }
                    // The new subtitle's list and the remaining entries are combined and written
                    // back as JSON under the same key.
                    preferences5.set(preferenceKey, AppServices.json.encodeToString(new vl(SavedSubtitle.Companion.serializer(), 0), CollectionUtils2.concat(added, arrayList)));
                    return o57.a;
                case 14:
                    j75.y(obj);
                    // Variant 14 writes subtitle bytes into files/online_subtitles, naming the
                    // file from a hash of secondArg and the extension in thirdArg.
                    File subtitleDir = new File(((CapyApplication) ((SubtitleCacheStore) this.firstArg).application).getFilesDir(), "online_subtitles");
                    subtitleDir.mkdirs();
                    File target = new File(subtitleDir, va2.p(mf6.A0(HashUtils.hash((String) this.secondArg), 12), ".", (String) this.thirdArg));
                    // Bytes go to a uniquely named temp file first and are then renamed onto the
                    // target, so the target never holds a partial write; a failed rename throws.
                    File temp = new File(subtitleDir, target.getName() + "." + UUID.randomUUID() + ".tmp");
                    try {
                        t92.i0(temp, (byte[]) this.fourthArg);
                        cm0.D(this.context);
                        if (!temp.renameTo(target)) {
                            throw new IOException(LocalizedText.getLocalizedString("字幕保存失败", "Failed to save the subtitle"));
                        }
                    } finally {
                        // Deleting here removes the temp file when the rename did not happen;
                        // after a successful rename nothing is left under that name.
                        temp.delete();
                    }
                    // The result is the saved file's URI string, returned to the caller through
                    // invoke.
                    return target.toURI().toString();
                default:
                    // The default branch, used for variant 15, turns the episodes array of the
                    // JSON in firstArg into Episode objects.
                    j75.y(obj);
                    Iterable listValue = LocalizedText.getListValue((JsonObject) this.firstArg, "episodes");
                    ArrayList arrayList2 = new ArrayList(CollectionUtils3.sizeOrDefault(listValue, 10));
                    Iterator it3 = listValue.iterator();
                    while (it3.hasNext()) {
                        arrayList2.add(LocalizedText.asJsonObject((JsonElement) it3.next()));
                    }
                    TmdbRecommendationSource tmdbRecommendationSource = (TmdbRecommendationSource) this.secondArg;
                    MediaIdentity mediaRef3 = (MediaIdentity) this.thirdArg;
                    String str3 = (String) this.fourthArg;
                    ArrayList arrayList3 = new ArrayList(CollectionUtils3.sizeOrDefault(arrayList2, 10));
                    for (Object obj4 : arrayList2) {
                        JsonObject jsonObject = (JsonObject) obj4;
                        // Each element is parsed as EPISODE media and copied with mediaRef3's
                        // original item id, the string from fourthArg, and the season_number and
                        // episode_number fields of that element.
                        arrayList3.add(new Episode(MediaItem.copy$default(tmdbRecommendationSource.parseMedia(jsonObject, ContentKind.EPISODE, false), null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, mediaRef3.originalItemId, null, str3, LocalizedText.getIntegerValue(jsonObject, "season_number"), LocalizedText.getIntegerValue(jsonObject, "episode_number"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -30408705, 134217727)));
                    }
                    return arrayList3;
            }
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so the throwable leaves as it was, checked or not.
            throw SuspendTaskBlock.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
