/*
 * Packs many small suspendable bodies into one class and picks among them by the integer mode
 * stored in stateIndex. invoke never runs a body on the receiving instance: it calls create, which
 * copies the mode and bound values into a new task and, for single-value modes, stores the call's
 * argument in captured. invokeSuspend on that copy then switches on the mode and runs the matching
 * body. The bodies cover UI state refreshes, preference copies, loading a cached color table,
 * tagging release names, writing SRT text, reading a backup, starting the phone assistant HTTP
 * server and committing an mpv preload.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import dev.jdtech.mpv.MPVLib;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Result;

public final class AppSuspendTask extends SuspendLambdaBase implements SuspendBiFunction {
    /**
     * Selects the body that create, invoke and invokeSuspend use. Values 0 to 28 each have their
     * own case. Any other value falls to the default case, which create rebuilds as mode 29.
     */
    public final int stateIndex;
    /**
     * Value fixed at construction that the selected body works on, for example the server in mode
     * 23 or the player in mode 27. Each body casts it to the type its mode expects.
     */
    public final Object target;
    /**
     * Second input of the body. It is either supplied to the two-value constructor or, for
     * single-value modes such as 2, 3, 7 and 23, set by create to the argument of the call. It is
     * not final so that create can fill it in after construction.
     */
    public Object captured;

    /**
     * Builds a mode 8 task bound to a matcher. captured stays null until create assigns the
     * snapshot source passed to invoke.
     */
    public AppSuspendTask(SnapshotMatcher matcher, ResumableCallback continuation) {
        super(2, continuation);
        stateIndex = 8;
        target = matcher;
    }

    /**
     * Starts the assistant HTTP server for mode 23, or only refreshes its address when it is
     * already enabled without an error. The server's lock is held in three short sections and
     * released around file cleanup and socket binding. The generation read in the first section is
     * compared in the last one, so a stop or another start in between makes this call give up
     * instead of installing a stale socket.
     */
    private final Object startServer(Object result) throws IOException, AssistantException {
        ResultChecks.throwOnFailure(result);
        AssistantHttpServer server = (AssistantHttpServer) this.target;
        long generation;
        synchronized (server.lock) {
            // Refuses to start while the server is inactive, reporting it as a
            // CancellationException rather than as an assistant error.
            if (!server.getActive()) {
                throw new CancellationException("Application is in background");
            }
            // Enabled with no recorded error means a server is already up. In that case only the
            // advertised addresses are refreshed, and a URL still missing after that refresh
            // becomes an UNREACHABLE error instead of a restart.
            if (((PhoneAssistantState) server.stateHolder.getValue()).enabled
                    && ((PhoneAssistantState) server.stateHolder.getValue()).error == null) {
                NetworkMonitor monitor = server.networkMonitor;
                if (monitor != null) {
                    AssistantHttpServer.applyAddresses(server, monitor.currentAddresses());
                }
                if (((PhoneAssistantState) server.stateHolder.getValue()).url == null) {
                    throw new AssistantException(new AssistantError(ErrorKind.UNREACHABLE,
                            "No LAN address; connect TV and phone to the same network", null, true, null, 52), null);
                }
                // Already running
                return UnitMarker.INSTANCE;
            }
            // Any previous server is stopped under the lock. The generation it leaves behind is
            // remembered for the check in the final locked section.
            server.stopLocked();
            generation = server.generation;
        }
        // Empties the temp directory outside the lock, and a file that fails to delete is skipped
        // so cleanup cannot stop the start. listFiles returns null when the directory is missing
        // or unreadable, which skips the loop.
        File tempDir = server.tempDir;
        if (tempDir != null) {
            File[] files = tempDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        file.delete();
                    } catch (Throwable e) {
                        // leftover files that cannot be deleted are ignored
                    }
                }
            }
        }
        // When an address list is available, it is applied and the address is then taken from the
        // state's selectedAddress. Without a list, addressLookup.find supplies the address
        // directly.
        NetworkMonitor monitor = server.networkMonitor;
        List addresses;
        if (monitor != null) {
            addresses = monitor.currentAddresses();
        } else {
            addresses = null;
        }
        if (addresses != null) {
            synchronized (server.lock) {
                AssistantHttpServer.applyAddresses(server, addresses);
            }
        }
        String address;
        if (addresses != null) {
            address = ((PhoneAssistantState) server.stateHolder.getValue()).selectedAddress;
        } else {
            address = (String) server.addressLookup.find();
        }
        // With no usable address the start stops here, before any socket is opened, so there is
        // nothing to close.
        if (address == null) {
            throw new AssistantException(new AssistantError(ErrorKind.UNREACHABLE,
                    "No LAN address; connect TV and phone to the same network", null, true, null, 52), null);
        }
        // Binds to the configured port on the wildcard address with address reuse enabled, so a
        // port still held in a closing state by a just-stopped server can be bound again. The
        // socket is closed on every bind failure. A BindException becomes an UNREACHABLE error
        // naming the port, and any other exception is rethrown as is.
        ServerSocket socket = new ServerSocket();
        try {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(server.port));
        } catch (BindException e) {
            socket.close();
            throw new AssistantException(new AssistantError(ErrorKind.UNREACHABLE,
                    TextConcat.join("Phone assistant port ", server.port, " is in use"), null, true, null, 52), null);
        } catch (Exception e) {
            socket.close();
            throw e;
        }
        // Builds the server's own scope from the server scope's context. The job read from that
        // context is wrapped in a ChildTaskJob, and an element built from IoDispatchers.IO is
        // added on top.
        kotlin.coroutines.CoroutineContext baseContext = server.getScope().getCoroutineContext();
        TaskJob parentJob = (TaskJob) server.getScope().getCoroutineContext().get(ContextKeys.JOB);
        kotlin.coroutines.CoroutineContext jobContext = baseContext.plus(new ChildTaskJob(parentJob));
        TaskDispatcher defaultDispatcher = DefaultDispatchers.DEFAULT;
        PhoneScope serverScope = ScopeFactory.create(jobContext.plus(CoroutineContext.served(IoDispatchers.IO)));
        // Holder for the generation this start installs. It is handed to the server task launched
        // at the end.
        LongHolder startedGeneration = new LongHolder();
        kotlin.coroutines.CoroutineContext callerContext = this.context;
        synchronized (server.lock) {
            // Re-checked after binding, because the lock was released in between. A changed
            // generation means a stop or another start happened meanwhile, and an inactive server
            // or a cancelled caller also aborts. The socket and the new scope are torn down before
            // the CancellationException, so nothing stays bound.
            if (server.generation != generation || !server.getActive() || !ContextHelper.isActive(callerContext)) {
                socket.close();
                ScopeFactory.cancel(serverScope, null);
                throw new CancellationException("Assistant start superseded");
            }
            // Addresses are applied again because the network may have changed while the socket
            // was being bound. With a monitor present, the address chosen earlier is replaced by
            // the current selection.
            NetworkMonitor latestMonitor = server.networkMonitor;
            if (latestMonitor != null) {
                AssistantHttpServer.applyAddresses(server, latestMonitor.currentAddresses());
            }
            if (server.networkMonitor != null) {
                address = ((PhoneAssistantState) server.stateHolder.getValue()).selectedAddress;
            }
            if (address == null) {
                socket.close();
                ScopeFactory.cancel(serverScope, null);
                throw new AssistantException(new AssistantError(ErrorKind.UNREACHABLE,
                        "No LAN address; connect TV and phone to the same network", null, true, null, 52), null);
            }
            // Bumps the generation and records the new value, then publishes the socket and scope
            // on the server. All of this stays under the lock, so code holding the lock sees them
            // together with the new generation.
            startedGeneration.value = server.generation += 1L;
            server.serverSocket = socket;
            server.serverScope = serverScope;
            // A fresh 24-byte random token is turned into the entry code through joinToString with
            // no separator. The code becomes a path segment of the entry URL, and attemptCount is
            // reset for the new code.
            byte[] tokenBytes = new byte[24];
            server.random.nextBytes(tokenBytes);
            server.entryCode = ArrayUtils.joinToString(tokenBytes, "", new ToStringFunction(27), 30);
            server.attemptCount = 0;
            // IPv6 addresses need brackets inside a URL
            String baseUrl = "http://" + (StringSearch.containsChar(address, ':') ? "[" + address + "]" : address)
                    + ":" + socket.getLocalPort() + "/";
            MutableStateFlow state = server.stateHolder;
            PhoneAssistantState updated = PhoneAssistantState.copy((PhoneAssistantState) state.getValue(), true,
                    baseUrl + server.entryCode + "/", null, baseUrl, null, address, 0L, 0L, 208);
            // The published state carries the true flag, the entry URL, the base URL and the
            // chosen address, and its two long fields are set to zero.
            state.updateState(null, updated);
            // A badge import tracker, when present, switches to the new scope under its own lock.
            BadgeImportService tracker = server.badgeImports;
            if (tracker != null) {
                synchronized (tracker.lock) {
                    tracker.scope = serverScope;
                }
            }
        }
        // The server task is launched only after the lock is released and all state is published.
        // It receives the socket, the server and the holder with the installed generation.
        LaunchHelpers.launch(serverScope, null, null,
                new ServerTask(socket, server, startedGeneration, null, 7), 3);
        return UnitMarker.INSTANCE;
    }

    /**
     * Builds a new task through create with the argument and completion, then runs its body. Modes
     * 2, 3, 7, 8, 9, 14, 15, 16, 17, 19, 21 to 25, 27 and 28 return the body's result. The
     * remaining modes discard that result and return Unit. The cast applied to value only checks
     * its type before create stores it.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int mode = this.stateIndex;
        Unit unit = UnitMarker.INSTANCE;
        switch (mode) {
            case 0:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 1:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((AppSuspendTask) create((ResumableCallback) completion, (List) value)).invokeSuspend(unit);
            case 3:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 4:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 5:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 6:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 8:
                return ((AppSuspendTask) create((ResumableCallback) completion, (SnapshotSource) value)).invokeSuspend(unit);
            case 9:
                return ((AppSuspendTask) create((ResumableCallback) completion, (QueueEntry) value)).invokeSuspend(unit);
            case 10:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 11:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 12:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 13:
                ((AppSuspendTask) create((ResumableCallback) completion, (MutablePrefs) value)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((AppSuspendTask) create((ResumableCallback) completion, (FocusTarget) value)).invokeSuspend(unit);
            case 15:
                return ((AppSuspendTask) create((ResumableCallback) completion, (ItemGroup) value)).invokeSuspend(unit);
            case 16:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 17:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 18:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 20:
                ((AppSuspendTask) create((ResumableCallback) completion, (MutablePrefs) value)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 22:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 23:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 24:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 25:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 26:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
            case 27:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            case 28:
                return ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
            default:
                ((AppSuspendTask) create((ResumableCallback) completion, (TaskScope) value)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies this task's mode and target, and for two-value modes also captured, into a new
     * instance with the given continuation. Single-value modes (2, 3, 7 to 9, 13 to 16, 18, 20, 23
     * and 27) instead store value as captured, which is how the argument of invoke reaches the
     * body. The default case always builds mode 29, so any unlisted mode ends up in the
     * main-thread runner body.
     */
    @Override
    public final ResumableCallback create(ResumableCallback continuation, Object value) {
        int mode = this.stateIndex;
        Object boundTarget = this.target;
        switch (mode) {
            case 0:
                return new AppSuspendTask((ContentKindSelector) this.captured, (ContentKind) boundTarget, continuation, 0);
            case 1:
                return new AppSuspendTask((ContentKindSelector) this.captured, (MutableValue) boundTarget, continuation, 1);
            case 2: {
                AppSuspendTask task = new AppSuspendTask((String) boundTarget, continuation, 2);
                task.captured = value;
                return task;
            }
            case 3: {
                AppSuspendTask task = new AppSuspendTask((Context) boundTarget, continuation, 3);
                task.captured = value;
                return task;
            }
            case 4:
                return new AppSuspendTask((RequestDispatcher) this.captured, (MutableValue) boundTarget, continuation, 4);
            case 5:
                return new AppSuspendTask((TrackPanelModel) this.captured, (String) boundTarget, continuation, 5);
            case 6:
                return new AppSuspendTask((TrackLabelModel) this.captured, (String) boundTarget, continuation, 6);
            case 7: {
                AppSuspendTask task = new AppSuspendTask((SerialJobRunner) boundTarget, continuation, 7);
                task.captured = value;
                return task;
            }
            case 8: {
                AppSuspendTask task = new AppSuspendTask((SnapshotMatcher) boundTarget, continuation);
                task.captured = value;
                return task;
            }
            case 9: {
                AppSuspendTask task = new AppSuspendTask((QueueEntry) boundTarget, continuation, 9);
                task.captured = value;
                return task;
            }
            case 10:
                return new AppSuspendTask((String) this.captured, (MutableValue) boundTarget, continuation, 10);
            case 11:
                return new AppSuspendTask((FilterModel) this.captured, (FilterOption) boundTarget, continuation, 11);
            case 12:
                return new AppSuspendTask((PanelHost) this.captured, (MutableValue) boundTarget, continuation, 12);
            case 13: {
                AppSuspendTask task = new AppSuspendTask((SettingsSnapshot) boundTarget, continuation, 13);
                task.captured = value;
                return task;
            }
            case 14: {
                AppSuspendTask task = new AppSuspendTask((FocusTarget) boundTarget, continuation, 14);
                task.captured = value;
                return task;
            }
            case 15: {
                AppSuspendTask task = new AppSuspendTask((GroupValidator) boundTarget, continuation, 15);
                task.captured = value;
                return task;
            }
            case 16: {
                AppSuspendTask task = new AppSuspendTask((BlockingCall) boundTarget, continuation, 16);
                task.captured = value;
                return task;
            }
            case 17:
                return new AppSuspendTask((ReleaseTagger) this.captured, (String) boundTarget, continuation, 17);
            case 18: {
                AppSuspendTask task = new AppSuspendTask((LifecycleBoundScope) boundTarget, continuation, 18);
                task.captured = value;
                return task;
            }
            case 19:
                return new AppSuspendTask((List) this.captured, (List) boundTarget, continuation, 19);
            case 20: {
                AppSuspendTask task = new AppSuspendTask((RestoreExecutor) boundTarget, continuation, 20);
                task.captured = value;
                return task;
            }
            case 21:
                return new AppSuspendTask((WebDavSyncManager) this.captured, (String) boundTarget, continuation, 21);
            case 22:
                return new AppSuspendTask((SettingsImporter) this.captured, (MutablePrefs) boundTarget, continuation, 22);
            case 23: {
                AppSuspendTask task = new AppSuspendTask((AssistantHttpServer) boundTarget, continuation, 23);
                task.captured = value;
                return task;
            }
            case 24:
                return new AppSuspendTask((SyncCoordinator) this.captured, (LinkedHashMap) boundTarget, continuation, 24);
            case 25:
                return new AppSuspendTask((SyncCoordinator) this.captured, (SyncPayload) boundTarget, continuation, 25);
            case 26:
                return new AppSuspendTask((ContextLoader) this.captured, (String) boundTarget, continuation, 26);
            case 27: {
                AppSuspendTask task = new AppSuspendTask((MpvPlayerCore) boundTarget, continuation, 27);
                task.captured = value;
                return task;
            }
            case 28:
                return new AppSuspendTask((MpvPlayerCore) this.captured, (PreloadRequest) boundTarget, continuation, 28);
            default:
                return new AppSuspendTask((MainThreadTask) this.captured, (String) boundTarget, continuation, 29);
        }
    }

    /**
     * Runs the body chosen by stateIndex once and returns its result directly. No case suspends or
     * stores progress, so each call starts from the top. Every case rethrows a failed resume value
     * through ResultChecks.throwOnFailure, and a few read their inputs before doing so.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mode = this.stateIndex;
            Object outcome = null;
            // Shared scratch counter. Mode 3 uses it as the loop index, modes 2, 7 and 15 use it
            // as a 0/1 flag, and mode 19 uses it as the cue number. outcome holds the value
            // returned by modes 21 and 27.
            int i = 0;
            switch (mode) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    ((ContentKindSelector) this.captured).select((ContentKind) this.target);
                    return UnitMarker.INSTANCE;
                case 1:
                    ResultChecks.throwOnFailure(result);
                    // Clears the selection only while the bound flag reads true. The value is
                    // unboxed, so the flag must hold a Boolean.
                    if ((Boolean) ((MutableValue) this.target).getValue()) {
                        ((ContentKindSelector) this.captured).select(null);
                    }
                    return UnitMarker.INSTANCE;
                // Decides whether a stored key is still valid. A key without the "ai-provider:"
                // prefix is accepted. A prefixed key is accepted only when some provider's
                // "ai-provider:" plus id equals the key. Example: key "ai-provider:b" with
                // provider ids a and b matches on the second provider and returns true. With an
                // empty list the loop is skipped and it returns false.
                case 2: {
                    List providers = (List) this.captured;
                    ResultChecks.throwOnFailure(result);
                    String key = (String) this.target;
                    if (StringPrefix.startsWith(key, "ai-provider:", false)) {
                        if (providers == null || !providers.isEmpty()) {
                            Iterator iterator = providers.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return i != 0;
                                }
                            } while (!("ai-provider:" + ((AiProvider) iterator.next()).id).equals(key));
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    return i != 0;
                }
                // Loads the artwork color cache from the cache directory. The older seed file is
                // deleted on every call, whether or not the new file exists.
                case 3: {
                    ResultChecks.throwOnFailure(result);
                    ArtworkColorMap cache = new ArtworkColorMap(256, 0.75F, true);
                    Context context = (Context) this.target;
                    File cacheDir = context.getApplicationContext().getCacheDir();
                    File file = new File(cacheDir, "artwork-colors-v2");
                    File legacyCacheDir = context.getApplicationContext().getCacheDir();
                    new File(legacyCacheDir, "artwork-seeds-v1").delete();
                    Object loadOutcome;
                    try {
                        if (file.exists()) {
                            DataInputStream stream = new DataInputStream(
                                    new BufferedInputStream(new FileInputStream(file), 8192));
                            try {
                                // File layout: an int count, clamped to 0..4096, then count pairs
                                // of longs holding a key and the packed colors. A stored count of
                                // 10000 reads only the first 4096 entries and ignores the rest. A
                                // negative count reads nothing.
                                int count = RangeUtils.coerceIn(stream.readInt(), 0, 4096);
                                for (; i < count; i++) {
                                    Long key = Long.valueOf(stream.readLong());
                                    long packed = stream.readLong();
                                    // The primary color sits in the high 32 bits and the secondary
                                    // in the low 32. Example: packed 0x1122334455667788 yields
                                    // primary 0x11223344 and secondary 0x55667788. Packed
                                    // 0x1122334400000000 keeps the same primary and leaves the
                                    // secondary null.
                                    int primary = (int) (packed >>> 32);
                                    int low = (int) packed;
                                    // 0 in the low half means no secondary color
                                    Integer secondary = low;
                                    if (low == 0) {
                                        secondary = null;
                                    }
                                    cache.put(key, new ArtworkColors(primary, secondary));
                                }
                            } catch (Throwable e) {
                                // On a read error the stream is closed with the error attached and
                                // the error is rethrown. The outer catch then turns it into a
                                // failure outcome.
                                Closeables.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                        loadOutcome = UnitMarker.INSTANCE;
                    } catch (Throwable e) {
                        loadOutcome = new Result.Failure(e);
                    }
                    // Any failure, such as an EOFException from a truncated file, discards partial
                    // entries and deletes the file, so the next load starts empty instead of
                    // failing again. The cache is returned either way.
                    if (ResultUtils.exceptionOrNull(loadOutcome) != null) {
                        cache.clear();
                        file.delete();
                    }
                    return cache;
                }
                case 4:
                    ResultChecks.throwOnFailure(result);
                    // Dispatches a dismiss action only while the bound value holds something.
                    if (((MutableValue) this.target).getValue() != null) {
                        RequestDispatcher.dispatch((RequestDispatcher) this.captured, DismissAction.INSTANCE);
                    }
                    return UnitMarker.INSTANCE;
                // Refreshes the track panel for a media key, skipping the work when the same key
                // is already loaded. The filled state needs both the media info and the track
                // listing, and if either lookup returns null the panel gets the empty state. The
                // selection pair depends on the listing alone.
                case 5: {
                    ResultChecks.throwOnFailure(result);
                    TrackPanelModel model = (TrackPanelModel) this.captured;
                    String key = (String) this.target;
                    MediaInfoRepository repository = model.repository;
                    MutableStateFlow state = model.state;
                    if (!Equality.areEqual(model.currentKey, key) || !((TrackPanelState) state.getValue()).loaded) {
                        // currentKey is updated before the lookups. A repeat call with the same
                        // key therefore reloads only while the state's loaded flag is false.
                        model.currentKey = key;
                        MediaInfo info = repository.findInfo(key);
                        TrackListing listing = repository.findTracks(key);
                        ValuePair selection;
                        if (listing != null) {
                            TrackSelection primary = listing.primary;
                            List tracks = listing.tracks;
                            selection = new ValuePair(primary, tracks);
                        } else {
                            selection = null;
                        }
                        model.selection = selection;
                        TrackPanelState panelState;
                        if (info != null && listing != null) {
                            TrackSelection primary = listing.primary;
                            List tracks = listing.tracks;
                            panelState = new TrackPanelState(info, primary, tracks, 482);
                        } else {
                            panelState = new TrackPanelState(null, null, null, 508);
                        }
                        state.updateState(null, panelState);
                    }
                    return UnitMarker.INSTANCE;
                }
                // Updates the track label only when the key changes. A missing listing or label is
                // published as an empty string, so label never receives null.
                case 6: {
                    ResultChecks.throwOnFailure(result);
                    TrackLabelModel model = (TrackLabelModel) this.captured;
                    String key = (String) this.target;
                    if (!Equality.areEqual(model.currentKey, key)) {
                        model.currentKey = key;
                        MutableStateFlow label = model.label;
                        TrackListing listing = model.repository.findTracks(key);
                        String text;
                        if (listing != null) {
                            text = listing.label;
                        } else {
                            text = null;
                        }
                        String shown = text == null ? "" : text;
                        label.updateState(null, shown);
                    }
                    return UnitMarker.INSTANCE;
                }
                // Replaces the runner's current job. getAndSet(null) takes the old job out of the
                // slot, and that job is handed to the new SerialJobTask. The launched job is then
                // stored with compareAndSet, returning true when it took the slot and false when
                // another job was stored there first. A failed compareAndSet that finds the slot
                // empty again is retried.
                case 7: {
                    ResultChecks.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.captured;
                    SerialJobRunner runner = (SerialJobRunner) this.target;
                    TaskJob previous = (TaskJob) runner.currentJob.getAndSet(null);
                    AtomicReference currentJob = runner.currentJob;
                    LaunchedTask launched = LaunchHelpers.launch(scope, null, null,
                            new SerialJobTask(previous, runner, null, 3), 3);
                    while (true) {
                        if (currentJob.compareAndSet(null, launched)) {
                            i = 1;
                        } else if (currentJob.get() == null) {
                            continue;
                        }
                        return i != 0;
                    }
                }
                // Takes a snapshot from the source passed to invoke and reports whether the bound
                // matcher accepts it. The source must be a SnapshotSourceImpl.
                case 8: {
                    ResultChecks.throwOnFailure(result);
                    SnapshotSource source = (SnapshotSource) this.captured;
                    ItemSnapshot snapshot = ((SnapshotSourceImpl) source).snapshot();
                    return ((SnapshotMatcher) this.target).matches(snapshot);
                }
                // True only for a RankedEntry whose rank is not above the bound entry's rank. Rank
                // 2 or 3 against 3 gives true, and 4 against 3 gives false. Any other entry type
                // gives false. The bound entry is cast to RankedEntry, so it must be one.
                case 9: {
                    ResultChecks.throwOnFailure(result);
                    QueueEntry entry = (QueueEntry) this.captured;
                    return entry instanceof RankedEntry
                            && ((RankedEntry) entry).rank <= ((RankedEntry) (QueueEntry) this.target).rank;
                }
                // Marks the detail panel expanded and writes a PerfLog mark when the shown title
                // changes. When the panel was collapsed and the title is null, it only expands and
                // returns. Otherwise a mark is written only if the title differs from
                // PerfLog.detailLabel. A title "X" logs "detail panel open:X", a null title after
                // a non-null one logs "detail panel close", and repeated calls with the same title
                // log nothing.
                case 10: {
                    Unit unit = UnitMarker.INSTANCE;
                    ResultChecks.throwOnFailure(result);
                    ValueHolder expanded = (MutableValue) this.target;
                    if (!(Boolean) expanded.getValue()) {
                        ((MutableValue) this.target).setValue(Boolean.TRUE);
                        if ((String) this.captured == null) {
                            return unit;
                        }
                    }
                    List stages = PerfLog.PHASE_NAMES;
                    String title = (String) this.captured;
                    if (!Equality.areEqual(PerfLog.detailLabel, title)) {
                        PerfLog.detailLabel = title;
                        PerfLog.mark("detail-panel", title != null ? "detail panel open:".concat(title) : "detail panel close");
                    }
                    return unit;
                }
                // Applies the bound filter only when it differs from the current one, so repeated
                // calls with the same option do not re-run applyFilter.
                case 11: {
                    ResultChecks.throwOnFailure(result);
                    FilterModel model = (FilterModel) this.captured;
                    FilterOption option = (FilterOption) this.target;
                    if (!Equality.areEqual(((FilterState) model.state.getValue()).filter, option)) {
                        model.applyFilter(option);
                    }
                    return UnitMarker.INSTANCE;
                }
                // Sets the bound flag to false whenever the host reports it is not open, and
                // leaves it alone otherwise.
                case 12:
                    ResultChecks.throwOnFailure(result);
                    if (!((PanelHost) this.captured).open) {
                        ((MutableValue) this.target).setValue(Boolean.FALSE);
                    }
                    return UnitMarker.INSTANCE;
                // Copies every value of the bound settings snapshot into the preferences passed to
                // invoke.
                case 13: {
                    MutablePrefs prefs = (MutablePrefs) this.captured;
                    ResultChecks.throwOnFailure(result);
                    prefs.putAll(((SettingsSnapshot) this.target).values);
                    return UnitMarker.INSTANCE;
                }
                // Compares the focus target passed to invoke with the bound one through
                // Equality.areEqual.
                case 14: {
                    FocusTarget focus = (FocusTarget) this.captured;
                    ResultChecks.throwOnFailure(result);
                    return Equality.areEqual(focus, (FocusTarget) this.target);
                }
                // True when the group is unlocked and every required item passes
                // GroupValidator.isSatisfied. Items not marked required are skipped, and an empty
                // list counts as satisfied, while a locked group always yields false. Example: an
                // optional item followed by a satisfied required one gives true. One required item
                // that is not satisfied ends the loop early with false.
                case 15: {
                    ItemGroup group = (ItemGroup) this.captured;
                    ResultChecks.throwOnFailure(result);
                    if (!group.locked) {
                        List items = group.items;
                        allSatisfied: {
                            if (items == null || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                GroupItem item;
                                do {
                                    if (!iterator.hasNext()) {
                                        break allSatisfied;
                                    }
                                    item = (GroupItem) iterator.next();
                                } while (!item.required || GroupValidator.isSatisfied(item));
                                return i != 0;
                            }
                        }
                        i = 1;
                    }
                    return i != 0;
                }
                // Runs BlockingSource.read under an InterruptibleGuard registered on the
                // completion of the scope's job. An InterruptedException from the read is reported
                // as a CancellationException that carries it as cause.
                case 16: {
                    TaskScope scope = (TaskScope) this.captured;
                    ResultChecks.throwOnFailure(result);
                    TaskContext context = scope.getContext();
                    BlockingCall call = (BlockingCall) this.target;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleGuard guard = new InterruptibleGuard();
                        guard.handle = ContextHelper.invokeOnCompletion(ContextHelper.jobOf(context), true, guard);
                        // The guard's state must be 0, 2 or 3 before the read. State 0 is
                        // confirmed with a compareAndSet that leaves it unchanged and is retried
                        // if the state moved meanwhile. Any other state is reported through
                        // invalidState. clear then runs after the read whether it returns or
                        // throws.
                        AtomicIntegerFieldUpdater stateUpdater = InterruptibleGuard.STATE;
                        while (true) {
                            int state = stateUpdater.get(guard);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    InterruptibleGuard.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(guard, state, 0)) {
                                continue;
                            }
                            try {
                                return BlockingSource.read((BlockingSource) call.source);
                            } finally {
                                guard.clear();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                // Appends quality tags to a release text. With no configured selection, tagging
                // happens only when some entry's text holds both marker characters, either
                // literally or as their escaped six-character forms. Otherwise, including an empty
                // entry list, the text is only passed through StringSearch.take with 65536. A
                // non-null selection always tags.
                case 17: {
                    ResultChecks.throwOnFailure(result);
                    ReleaseTagger tagger = (ReleaseTagger) this.captured;
                    String text = (String) this.target;
                    if (tagger.config.selection == null) {
                        ArrayList entries = tagger.entries;
                        if (entries.isEmpty()) {
                            return StringSearch.take(text, 65536);
                        }
                        // The loop stops at the first entry that holds both markers in one of the
                        // two forms and falls through to tagging. Running off the end returns the
                        // capped text untagged.
                        int size = entries.size();
                        int index = 0;
                        String entryText;
                        // only tag when an entry carries the invisible marker pair
                        do {
                            if (index >= size) {
                                return StringSearch.take(text, 65536);
                            }
                            Object element = entries.get(index);
                            index++;
                            entryText = ((TextEntry) element).text;
                        } while ((!StringSearch.contains(entryText, "\u2063", false)
                                || !StringSearch.contains(entryText, "\u200b", false))
                                && (!StringSearch.contains(entryText, "\\u2063", false)
                                        || !StringSearch.contains(entryText, "\\u200b", false)));
                    }
                    // The three HDR codes are kept in variables because the narrowing step after
                    // matching looks them up by value.
                    Integer hdr = 16;
                    Integer hdr10 = 17;
                    Integer hdr10Plus = 18;
                    ValuePair[] patterns = new ValuePair[24];
                    // Each pair links an integer tag code to a regex. The LinkedHashMap keeps
                    // insertion order, so matched follows the order of this table.
                    patterns[0] = new ValuePair(0, "\\bremux\\b");
                    patterns[1] = new ValuePair(1, "blu[ .-]?ray|\\bbdrip\\b");
                    patterns[2] = new ValuePair(2, "web[ .-]?(dl|rip)|\\bweb\\b");
                    patterns[3] = new ValuePair(12, "\\b(2160p|4k|uhd)\\b");
                    patterns[4] = new ValuePair(13, "\\b1080[pi]\\b");
                    patterns[5] = new ValuePair(14, "\\b720p\\b");
                    patterns[6] = new ValuePair(15, "\\bSDR\\b");
                    patterns[7] = new ValuePair(hdr, "\\bHDR(?:10)?\\+?\\b");
                    patterns[8] = new ValuePair(hdr10, "\\bHDR10\\b");
                    patterns[9] = new ValuePair(hdr10Plus, "HDR10\\+");
                    patterns[10] = new ValuePair(19, "\\bDV\\b|dovi|dolby[ .-]?vision");
                    patterns[11] = new ValuePair(20, "\\bIMAX\\b");
                    patterns[12] = new ValuePair(21, "IMAX[ .-]?Enhanced");
                    patterns[13] = new ValuePair(22, "\\bAtmos\\b");
                    patterns[14] = new ValuePair(23, "\\bTrueHD\\b");
                    patterns[15] = new ValuePair(24, "\\bEAC3\\b|\\bDDP|DD\\+|Dolby Digital Plus");
                    patterns[16] = new ValuePair(25, "\\bAC3\\b|\\bDD\\b");
                    patterns[17] = new ValuePair(26, "DTS[ .:-]?X\\b");
                    patterns[18] = new ValuePair(27, "DTS[ .-]?HD[ .-]?MA");
                    patterns[19] = new ValuePair(28, "DTS[ .-]?HD");
                    patterns[20] = new ValuePair(29, "\\bDTS\\b");
                    patterns[21] = new ValuePair(30, "5\\.1");
                    patterns[22] = new ValuePair(31, "6\\.1");
                    patterns[23] = new ValuePair(32, "7\\.1");
                    int capacity = MapUtils.mapCapacity(24);
                    LinkedHashMap map = new LinkedHashMap<>(capacity);
                    MapUtils.putAllPairs(map, patterns);
                    LinkedHashMap matched = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String regex = (String) entry.getValue();
                        // Each pattern is compiled on every call and matched case-insensitively. A
                        // find anywhere in the text is enough, so both "1080i" and "1080p" hit
                        // code 13.
                        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        if (pattern.matcher(text).find()) {
                            matched.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Example: "Movie 2160p HDR10+ Atmos" matches codes 12, 16, 17, 18 and 22.
                    // Code 16 matches because "HDR10" followed by the boundary before '+'
                    // satisfies its optional parts. Since 18 is present, 16 and 17 are removed,
                    // leaving 12, 18 and 22.
                    Set tags = CollectionUtils.toMutableSet((Iterable) matched.keySet());
                    // keep only the most specific HDR tag
                    if (tags.contains(hdr10Plus)) {
                        tags.removeAll((Collection) ArrayUtils.listOf(new Integer[]{hdr, hdr10}));
                    } else if (tags.contains(hdr10)) {
                        tags.remove(hdr);
                    }
                    // The remaining codes are turned into text by SwitchFunction3(28), joined with
                    // no separator and appended directly to the text. The 65536 cap is then
                    // applied to the combined result.
                    text = text.concat(CollectionUtils.joinToString(tags, "", null, null, new SwitchFunction3(28), 30));
                    return StringSearch.take(text, 65536);
                }
                // Registers the scope as a lifecycle observer while the lifecycle is at least
                // INITIALIZED. The only lower state is DESTROYED, and then the scope's context is
                // cancelled instead.
                case 18: {
                    ResultChecks.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.captured;
                    LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) this.target;
                    androidx.lifecycle.Lifecycle lifecycle = lifecycleScope.lifecycle;
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        ContextHelper.cancel(scope.getContext(), null);
                    }
                    return UnitMarker.INSTANCE;
                }
                // Rebuilds the cues with new texts and serializes them as SRT bytes. texts is read
                // by the same index as cues, so it must hold at least as many entries. Each cue
                // keeps its start and end and takes the text at its position.
                case 19: {
                    ResultChecks.throwOnFailure(result);
                    Iterable cues = (List) this.captured;
                    List texts = (List) this.target;
                    int capacity = IterableUtils.sizeOrDefault(cues, 10);
                    ArrayList updated = new ArrayList<>(capacity);
                    int index = 0;
                    for (Object element : cues) {
                        int next = index + 1;
                        // index turns negative only after int overflow, which throwIndexOverflow
                        // reports.
                        if (index < 0) {
                            IndexUtils.throwIndexOverflow();
                            throw null;
                        }
                        SubtitleCue cue = (SubtitleCue) element;
                        String text = (String) texts.get(index);
                        long start = cue.start;
                        long end = cue.end;
                        updated.add(new SubtitleCue(start, end, text));
                        index = next;
                    }
                    // Numbering starts at 1, and each block ends with a blank line. Example: two
                    // cues with texts "Hi" and "Bye" give "1\n<start> --> <end>\nHi\n\n2\n<start>
                    // --> <end>\nBye\n\n", with the times formatted by SrtFormat.formatTimestamp.
                    StringBuilder builder = new StringBuilder();
                    int size = updated.size();
                    int position = 0;
                    while (position < size) {
                        Object element = updated.get(position);
                        position++;
                        int number = i + 1;
                        if (i < 0) {
                            IndexUtils.throwIndexOverflow();
                            throw null;
                        }
                        SubtitleCue cue = (SubtitleCue) element;
                        builder.append(number);
                        builder.append('\n');
                        builder.append(SrtFormat.formatTimestamp(cue.start));
                        builder.append(" --> ");
                        builder.append(SrtFormat.formatTimestamp(cue.end));
                        builder.append('\n');
                        builder.append(cue.text);
                        builder.append("\n\n");
                        i = number;
                    }
                    // UTF-8 encoding keeps non-ASCII subtitle text intact in the returned bytes.
                    byte[] bytes = builder.toString().getBytes(TextCharsets.UTF_8);
                    return bytes;
                }
                // Copies the restore executor's stored preferences into the preferences passed to
                // invoke.
                case 20: {
                    MutablePrefs prefs = (MutablePrefs) this.captured;
                    ResultChecks.throwOnFailure(result);
                    prefs.putAll(((RestoreExecutor) this.target).preferences);
                    return UnitMarker.INSTANCE;
                }
                // Reads the whole document behind the content URI into memory in 8 KiB chunks and
                // returns the bytes. A null stream from the resolver fails through Errors.fail,
                // with a message picked by JsonUtils.getLocalizedString from the two text
                // variants.
                case 21: {
                    ResultChecks.throwOnFailure(result);
                    InputStream stream = ((WebDavSyncManager) this.captured).app.getContentResolver()
                            .openInputStream(Uri.parse((String) this.target));
                    if (stream != null) {
                        try {
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            byte[] chunk = new byte[8192];
                            while (true) {
                                int read = stream.read(chunk);
                                if (read < 0) {
                                    break;
                                }
                                // backups are limited to 32 MiB
                                if (buffer.size() + read > 33554432) {
                                    // The size check runs before each write, so the limit is
                                    // exact. With 33550000 bytes buffered, a further 8192-byte
                                    // read makes 33558192 and fails, while a total of exactly
                                    // 33554432 is accepted.
                                    String message = JsonUtils.getLocalizedString("\u5907\u4efd\u8fc7\u5927", "The backup is too large")
                                            .toString();
                                    throw new IllegalArgumentException(message);
                                }
                                buffer.write(chunk, 0, read);
                            }
                            outcome = buffer.toByteArray();
                        } catch (Throwable e) {
                            // A failure closes the stream with the error attached before
                            // rethrowing. On success the stream is closed after the buffer is
                            // copied out.
                            Closeables.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                    } else {
                        Errors.fail(JsonUtils.getLocalizedString("\u65e0\u6cd5\u8bfb\u53d6\u5907\u4efd", "Unable to read the backup"));
                    }
                    return outcome;
                }
                // Builds the importer's result from the two preference values stored under its
                // first and second keys.
                case 22: {
                    ResultChecks.throwOnFailure(result);
                    SettingsImporter importer = (SettingsImporter) this.captured;
                    MutablePrefs prefs = (MutablePrefs) this.target;
                    return SettingsImporter.build(importer, (String) prefs.get(importer.firstKey),
                            (String) prefs.get(importer.secondKey));
                }
                // Mode 23 starts the assistant server in a separate method because the body is
                // long and needs its own locking.
                case 23:
                    return startServer(result);
                // Modes 24 and 25 both sync with the flag set to true. Mode 24 first wraps the
                // bound map in a new SyncPayload.
                case 24: {
                    ResultChecks.throwOnFailure(result);
                    SyncCoordinator coordinator = (SyncCoordinator) this.captured;
                    LinkedHashMap values = (LinkedHashMap) this.target;
                    return coordinator.sync(new SyncPayload(values), true);
                }
                case 25:
                    ResultChecks.throwOnFailure(result);
                    return ((SyncCoordinator) this.captured).sync((SyncPayload) this.target, true);
                // Hands the bound string to the captured loader.
                case 26:
                    ResultChecks.throwOnFailure(result);
                    ((ContextLoader) this.captured).load((String) this.target);
                    return UnitMarker.INSTANCE;
                // Sends the preload cancel command to mpv when a player instance exists. A failure
                // of the command is caught and returned as a boxed Result.Failure instead of
                // propagating.
                case 27: {
                    ResultChecks.throwOnFailure(result);
                    MpvPlayerCore player = (MpvPlayerCore) this.target;
                    try {
                        MPVLib mpv = player.mpv;
                        if (mpv != null) {
                            mpv.command(new String[]{"capy-preload-cancel"});
                            outcome = UnitMarker.INSTANCE;
                        }
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    return ResultBoxes.box(outcome);
                }
                // Commits a finished preload for the given session and reports whether mpv then
                // shows it armed. The state property is a JSON string, and optString yields an
                // empty string for a missing key, so a state without a session never matches.
                // Example: session s1 in phase "completed" sends the commit, and a following state
                // of s1 in phase "armed" returns true. Phase "loading", another session, a missing
                // player or a null property returns false without committing.
                case 28: {
                    String sessionId = ((PreloadRequest) this.target).sessionId;
                    ResultChecks.throwOnFailure(result);
                    MPVLib mpv = ((MpvPlayerCore) this.captured).mpv;
                    Boolean committed;
                    if (mpv == null) {
                        committed = Boolean.FALSE;
                    } else {
                        String preloadState = mpv.getPropertyString("capy-preload-state");
                        if (preloadState == null) {
                            committed = Boolean.FALSE;
                        } else {
                            JSONObject state = new JSONObject(preloadState);
                            // commit only a finished preload of this session, then confirm it is armed
                            if (Equality.areEqual(state.optString("session"), sessionId)
                                    && Equality.areEqual(state.optString("phase"), "completed")) {
                                mpv.command(new String[]{"capy-preload-commit", sessionId});
                                String stateAfterCommit = mpv.getPropertyString("capy-preload-state");
                                if (stateAfterCommit == null) {
                                    committed = Boolean.FALSE;
                                } else {
                                    JSONObject afterCommit = new JSONObject(stateAfterCommit);
                                    committed = Equality.areEqual(afterCommit.optString("session"), sessionId)
                                            && Equality.areEqual(afterCommit.optString("phase"), "armed");
                                }
                            } else {
                                committed = Boolean.FALSE;
                            }
                        }
                    }
                    return committed;
                }
                // Runs the main-thread task. A failure is logged under the MpvPlayerCore tag with
                // the bound label and then rethrown unchanged.
                default:
                    ResultChecks.throwOnFailure(result);
                    try {
                        ((MainThreadTask) this.captured).run();
                    } catch (Throwable e) {
                        Log.e("MpvPlayerCore", "runOnMainSync(" + (String) this.target + ") failed", e);
                        throw e;
                    }
                    return UnitMarker.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Every throwable from the bodies, including checked IOException from file and stream
            // reads, leaves through sneakyThrow, so invokeSuspend can propagate it without
            // declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Single-value constructor. create uses it for modes whose second input arrives as the invoke
     * argument, and sets captured right after.
     */
    public AppSuspendTask(Object boundTarget, ResumableCallback continuation, int mode) {
        super(2, continuation);
        stateIndex = mode;
        target = boundTarget;
    }

    /**
     * Two-value constructor. captured and target are both fixed here, and create passes this
     * task's own captured into the new copy.
     */
    public AppSuspendTask(Object capturedValue, Object boundTarget, ResumableCallback continuation, int mode) {
        super(2, continuation);
        stateIndex = mode;
        captured = capturedValue;
        target = boundTarget;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause.
        // The unchecked cast lets any Throwable through unchanged, and no value is ever returned.
        throw (T) thrown;
    }
}
