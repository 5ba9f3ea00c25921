/*
 * Wraps one untyped delegate object and exposes many unrelated operations, each of which casts
 * that delegate to the type it needs. The constructor chosen decides what the delegate is: a
 * copied byte array, an object picked by an int selector, a connectivity manager or preferences
 * file taken from a Context, or any object passed in directly. Player and load callbacks forward
 * events to the delegate, and most player events are posted to its listeners' Handler. Other
 * methods peek ID3 tags, gather chunk track groups, track pointer history, look up and key an
 * image memory cache, store authorization digests, and list networks or schedule prefetches. A
 * method called on a holder whose delegate has another type throws ClassCastException, so the
 * constructor must match the methods later used.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Result;

public final class NetworkHolder implements DataSink, ProfileListener, PlayerListener, Callback2, ErrorHandler, PreferenceSource, ResultSink {
    /**
     * The only state in the holder. It is public and not final, so code outside this class can
     * replace it; every method reads it afresh and casts it on each call.
     */
    public Object delegate;

    /**
     * Stores a new array holding a copy of the given bytes, so later writes to the caller's array
     * do not reach the holder. A null array throws NullPointerException when its length is read.
     */
    public NetworkHolder(byte[] bArr) {
        int length = bArr.length;
        byte[] bArr2 = new byte[length];
        this.delegate = bArr2;
        System.arraycopy(bArr, 0, bArr2, 0, length);
    }

    /**
     * The delegate must be a Parcel, for instance one passed to the Object constructor.
     * writeVarint writes through this method.
     */
    public void writeByte2(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public void writeFloat2(float value) {
        ((Parcel) this.delegate).writeFloat(value);
    }

    /**
     * Selector 7 gives a ByteBuffer3, which peekId3Tag uses as its scratch window. Selector 23
     * gives the LongSparseArray that buildTrackSamples keeps pointer history in. Selector 14
     * creates and enters a ValuesStore, and selector 22 depends on the API level. Any other value
     * gives an LruCache2.
     */
    public NetworkHolder(int i) {
        if (i != 7) {
            if (i == 14) {
                ValuesStore valuesStore = new ValuesStore();
                this.delegate = valuesStore;
                // A store already marked disposed is kept as the delegate but is never entered.
                if (!valuesStore.disposed) {
                    // Entering a second time is only reported through RuntimeLog.error; execution
                    // then continues and enter runs again.
                    if (valuesStore.entering) {
                        RuntimeLog.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    valuesStore.enter();
                    // The flag is set after enter, so only a later attempt on the same store sees
                    // it and gets reported.
                    valuesStore.entering = true;
                    return;
                }
                return;
            }
            if (i == 22) {
                // API 28 and above gets a MagnifierMode, older releases a ZipPathFactory, each
                // built with the argument shown.
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new MagnifierMode(3) : new ZipPathFactory(27);
                return;
            } else if (i != 23) {
                this.delegate = new LruCache2(1.0f, 5, 1, false);
                return;
            } else {
                this.delegate = new android.util.LongSparseArray();
                return;
            }
        }
        this.delegate = new ByteBuffer3(10);
    }

    public PlayerControls getSource() {
        return (PlayerControls) this.delegate;
    }

    @Override
    public DataFlow getData() {
        return ((PreferenceSource) this.delegate).getData();
    }

    @Override
    public void onLoadStarted(RemoteCall call, HttpResponse2 httpResponse2) {
        // Only one result can be stored per request. compareAndSet succeeds only while the slot is
        // still null, so the first of onLoadStarted and onLoadError to arrive sets the result and
        // completes the request, and any later call is ignored.
        MediaRequest mediaRequest = (MediaRequest) this.delegate;
        if (Dispatch.helper.compareAndSet(mediaRequest, null, httpResponse2)) {
            Dispatch.complete(mediaRequest);
        }
    }

    @Override
    public void onLoadError(RemoteCall call, IOException iOException) {
        MediaRequest mediaRequest = (MediaRequest) this.delegate;
        // The IOException is wrapped in a kotlin Result.Failure so that the same slot can hold
        // either a response or a failure.
        Object failure = new Result.Failure(iOException);
        if (Dispatch.helper.compareAndSet(mediaRequest, null, failure)) {
            Dispatch.complete(mediaRequest);
        }
    }

    @Override
    public void onProgress(int i, long j, long j2) {
        // Events reach the listeners only through their Handler, so listener code runs on that
        // handler's thread. When no handler is set, the event is dropped.
        Listeners listeners = ((Player2) this.delegate).listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new ProgressRunnable(listeners, i, j, j2, 0));
        }
    }

    @Override
    public void onBuffer(int i) {
        Player2 player2 = (Player2) this.delegate;
        // On API 35 and above the tracker is updated right away on the calling thread, before the
        // buffer event is posted to the listeners.
        if (Build.VERSION.SDK_INT >= 35) {
            Tracker tracker = player2.tracker;
            if (tracker != null) {
                tracker.update(i);
            }
        }
        Listeners listeners = player2.listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new ObjectRunnable(i, 2, listeners));
        }
    }

    @Override
    public void onPosition(long j) {
        Player2 player2 = (Player2) this.delegate;
        // The flag is set on the calling thread before any posting, so it changes even when no
        // handler is set.
        player2.positionAdvanced = true;
        Listeners listeners = player2.listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new PositionRunnable(listeners, j));
        }
    }

    @Override
    public void onEnded() {
        ((Player2) this.delegate).handleEnded();
    }

    @Override
    public void onPrepared() {
        ((Player2) this.delegate).prepared = true;
    }


    @Override
    public void onStart() {
        // Does nothing when the player has no action tracker; otherwise it only marks the
        // tracker's owner as waiting to wake.
        ActionTracker actionTracker = ((Player2) this.delegate).actionTracker;
        if (actionTracker == null) {
            return;
        }
        actionTracker.owner.pendingWake = true;
    }

    @Override
    public void onStop() {
        ActionTracker actionTracker = ((Player2) this.delegate).actionTracker;
        if (actionTracker == null) {
            return;
        }
        actionTracker.trigger();
    }

    @Override
    public void onTrackChanged(AudioOutputInfo track) {
        Listeners listeners = ((Player2) this.delegate).listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new TrackRunnable(5, listeners, track));
        }
    }

    @Override
    public void onMuteChanged(boolean value) {
        Listeners listeners = ((Player2) this.delegate).listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new MuteRunnable(listeners, value));
        }
    }

    @Override
    public void onTrackSelected(AudioOutputInfo track) {
        Listeners listeners = ((Player2) this.delegate).listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new PositionRunnable(listeners, track, 1));
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // The error is logged whether or not a handler exists; only the listener notification
        // depends on the handler.
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        Listeners listeners = ((Player2) this.delegate).listeners;
        Handler handler = (Handler) listeners.handler;
        if (handler != null) {
            handler.post(new PositionRunnable(listeners, exc, 5));
        }
    }

    @Override
    public void onRelease() {
        ((Player2) this.delegate).released = true;
    }

    /**
     * Writes a TextSize-packed value as a tag byte, then a float unless the value's type is the
     * first constant. The first constant gives tag 0 with no float, the second gives tag 1, and
     * the third gives tag 2. A type matching none of the three also gets tag 0, but its float is
     * still written. For example, a value of the second type writes the byte 1 followed by
     * TextSize.rawValue(value) as a float.
     */
    public void writeVarint(long value) {
        int i;
        if (TextSizeType.matches(TextSize.typeOf(value), 0L)) {
            i = 0;
        } else if (TextSizeType.matches(TextSize.typeOf(value), 4294967296L)) {
            i = 1;
        } else {
            i = TextSizeType.matches(TextSize.typeOf(value), 8589934592L) ? 2 : 0;
        }
        writeByte2((byte) i);
        if (!TextSizeType.matches(TextSize.typeOf(value), 0L)) {
            writeFloat2(TextSize.rawValue(value));
        }
    }

    public void onEmptyCallback(EventDispatcher eventDispatcher) {
    }

    public void onEmptyEvent(EventDispatcher eventDispatcher) {
    }

    /**
     * Always returns null.
     */
    public Controller getCallbackHolder() {
        return null;
    }

    public UUID getUuid() {
        // Always reports MediaConstants.UUID_NIL, and getVersion below always reports 1.
        return MediaConstants.UUID_NIL;
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Each call accounts for one finished load. Only the call that brings pendingCount to zero or
     * below builds the combined track list; earlier calls just decrement and return.
     */
    public void finishLoading() {
        ChunkHolder holder = (ChunkHolder) this.delegate;
        int i = holder.pendingCount - 1;
        holder.pendingCount = i;
        if (i > 0) {
            return;
        }
        int i2 = 0;
        // The first pass only counts track groups so the array can be sized exactly. ensureTracks
        // runs before each read of trackGroup so its length is available.
        for (ChunkTrack chunkTrack : holder.tracks) {
            chunkTrack.ensureTracks();
            i2 += chunkTrack.trackGroup.length;
        }
        TrackGroup[] sampleArr = new TrackGroup[i2];
        int i3 = 0;
        // The second pass copies groups in track order. For example, tracks holding 2 and 3 groups
        // fill indices 0 to 1 and 2 to 4 of a 5-slot array.
        for (ChunkTrack chunkTrack2 : holder.tracks) {
            chunkTrack2.ensureTracks();
            int i4 = chunkTrack2.trackGroup.length;
            int i5 = 0;
            while (i5 < i4) {
                chunkTrack2.ensureTracks();
                sampleArr[i3] = chunkTrack2.trackGroup.get(i5);
                i5++;
                i3++;
            }
        }
        // sampleList is assigned before onReady so the proxy sees the finished list when it is
        // notified.
        holder.sampleList = new TrackGroupArray(sampleArr);
        holder.proxy.onReady(holder);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int i, Object o) {
        String s;
        switch (i) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the second argument cast to Throwable, so for
        // those codes it must be a Throwable or null. Every code, listed or not, is then set as
        // the receiver's result code.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) o);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    /**
     * Builds one event from the pointers in out.primary, pairing each pointer's current state with
     * its previous state taken from the LongSparseArray delegate.
     */
    public InternalPointerEvent buildTrackSamples(PlayerDelegate out, KeyCache cache) {
        android.util.LongSparseArray map = (android.util.LongSparseArray) this.delegate;
        List in = (List) out.primary;
        android.util.LongSparseArray mutableSnowflakeMap = new android.util.LongSparseArray(in.size());
        int size = in.size();
        for (int i = 0; i < size; i++) {
            PointerInputData streamState = (PointerInputData) in.get(i);
            long id = streamState.id;
            // The history entry is read before this loop iteration replaces or removes it.
            PreviousPointer playerState = (PreviousPointer) map.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no history counts as new: its current uptime and position also serve
            // as the previous ones, and previousDown is false.
            if (playerState == null) {
                previousUptime = streamState.uptime;
                previousPosition = streamState.position;
                previousDown = false;
            } else {
                previousUptime = playerState.uptime;
                previousDown = playerState.down;
                // The stored position is in screen coordinates, so it is converted through the
                // KeyCache into local coordinates before being used as the previous position.
                previousPosition = cache.toLocalPosition(playerState.screenPosition);
            }
            long entryId = streamState.id;
            SampleFlags dispatcherRef = new SampleFlags(entryId, streamState.uptime, streamState.position, streamState.down, streamState.pressure, previousUptime, previousPosition, previousDown, streamState.kind, streamState.history, streamState.scroll, streamState.origin, streamState.tag, streamState.extra);
            mutableSnowflakeMap.put(entryId, dispatcherRef);
            boolean down = streamState.down;
            // Only pointers that are still down are remembered. A released pointer's entry is
            // removed, so if the same id appears again it is treated as new. For example, id 3
            // pressed twice then released gets history on its second sample and none afterwards.
            if (down) {
                map.put(id, new PreviousPointer(streamState.uptime, streamState.screenPosition, down));
            } else {
                map.remove(id);
            }
        }
        return new InternalPointerEvent(mutableSnowflakeMap, out);
    }

    /**
     * Scans forward from the current peek position for consecutive ID3 tags. It decodes only the
     * first tag, and only when a frame predicate other than NO_FRAME_PREDICATE is given. On a
     * normal exit it rewinds the peek position and advances it by i, the total length of the tags
     * found. It returns the decoded metadata, or null if nothing was decoded.
     */
    public ParseResult peekId3Tag(ExtractorInput extractorInput, Id3FramePredicate id3FramePredicate, int maxSearchBytes) {
        ByteBuffer3 byteBuffer3 = (ByteBuffer3) this.delegate;

        int i = 0;
        ParseResult metadata = null;
        while (true) {
            int i2 = 0;
            while (true) {
                // The window's bytes live in data from offset i4 = i2 % 10 up to i5 = i4 + 10. The
                // first pass peeks 10 bytes, and each later pass peeks one byte into index i5 - 1.
                // This needs the 20-byte capacity secured after the first pass.
                int i4 = i2 % 10;
                int i5 = i4 + 10;
                if (i4 == 0 && i2 != 0) {
                    // When the offset wraps back to 0, the 9 newest bytes at indices 10 to 18 move
                    // to indices 0 to 8. For example, at i2 = 10 the byte peeked next lands at
                    // index 9, and the window again spans 0 to 9.
                    System.arraycopy(byteBuffer3.data, 10, byteBuffer3.data, 0, 9);
                }
                int readLength = i2 == 0 ? 10 : 1;
                try {
                    // lets the EOFException from peekFully be caught
                    if (false) {
                        throw (EOFException) null;
                    }
                    // Hitting end of input while filling the window ends the scan and keeps
                    // whatever tag was already decoded.
                    extractorInput.peekFully(byteBuffer3.data, i5 - readLength, readLength);
                } catch (EOFException unused) {
                    extractorInput.resetPeekPosition();
                    extractorInput.advancePeekPosition(i);
                    return metadata;
                }
                byteBuffer3.setPosition(i4);
                byteBuffer3.setLimit(i5);
                if (byteBuffer3.bytesLeft() < 3) {
                    Id3FramePredicate.checkBounds(byteBuffer3.position, byteBuffer3.limit);
                    return null;
                }
                int unsignedInt24 = byteBuffer3.readUnsignedInt24();
                byteBuffer3.position -= 3;
                // A match on the three-byte marker constant is only accepted as a tag if the
                // version byte is 2 to 4, the next byte is below 255, and none of the four size
                // bytes has its top bit set.
                if (unsignedInt24 == 4801587) {
                    byteBuffer3.skipBytes(3);
                    int unsignedByte = byteBuffer3.readUnsignedByte();
                    int unsignedByte2 = byteBuffer3.readUnsignedByte();
                    byteBuffer3.skipBytes(1);
                    if (unsignedByte >= 2 && unsignedByte <= 4 && unsignedByte2 < 255 && (byteBuffer3.readInt() & 0x80808080) == 0) {
                        byteBuffer3.setPosition(i4);
                        int i6 = byteBuffer3.position;
                        byteBuffer3.skipBytes(6);
                        // The size after the 10-byte header is sync-safe, and i7 adds the header
                        // back. For example, a body size of 1000 gives a tag length of 1010.
                        int readSynchSafeInt = byteBuffer3.readSynchSafeInt();
                        int i7 = readSynchSafeInt + 10;
                        // When the input length is known and the tag body would run past it, the
                        // tag is skipped with a warning and the scan ends.
                        if (extractorInput.getLength() != -1L && extractorInput.getPeekPosition() + readSynchSafeInt > extractorInput.getLength()) {
                            StringBuilder u = StringBuilders.builder("Skipping ID3 tag with tagLength=", i7, " greater than input length=");
                            u.append(extractorInput.getLength());
                            Logs.warn("Id3Peeker", u.toString());
                            extractorInput.resetPeekPosition();
                            extractorInput.advancePeekPosition(i);
                            return metadata;
                        }
                        // Records how far past the read position the header ends, so decoding can
                        // rewind the peek position to just after the header and then peek the
                        // body.
                        int checkedToInt = AppUtils.checkedToInt(extractorInput.getPeekPosition() - extractorInput.getPosition());
                        extractorInput.advancePeekPosition(readSynchSafeInt);
                        // The full tag is rebuilt in one array: the 10 header bytes are copied
                        // from the window at offset i6, and the body is peeked in after them. Only
                        // the first tag found is decoded.
                        if (metadata == null && id3FramePredicate != Id3Reader.NO_FRAME_PREDICATE) {
                            extractorInput.resetPeekPosition();
                            extractorInput.advancePeekPosition(checkedToInt);
                            byte[] bArr = new byte[i7];
                            System.arraycopy(byteBuffer3.data, i6, bArr, 0, 10);
                            extractorInput.peekFully(bArr, 10, readSynchSafeInt);
                            metadata = new Id3Reader(id3FramePredicate).decode(i7, bArr);
                        }
                        // Adds the tag length to the running total with an explicit int overflow
                        // check, then breaks to start a fresh window right after this tag.
                        long j = (long) i + i7;
                        int sum = (int) j;
                        if (j != sum) {
                            throw new ArithmeticException(StringBuilders.concat("overflow: checkedAdd(", i, ", ", i7, ")"));
                        }
                        i = sum;
                        break;
                    }
                } else if (SignatureUtils.indexOfFirstByteMatch(byteBuffer3.readInt()) != -1) {
                    extractorInput.resetPeekPosition();
                    extractorInput.advancePeekPosition(i);
                    return metadata;
                }
                // The window needs room for 20 bytes once single-byte peeks begin at offsets 1 to
                // 9.
                if (i2 == 0) {
                    byteBuffer3.ensureCapacity(20);
                }
                i2++;
                // Stops once more than maxSearchBytes window positions have been tried since the
                // last tag. For example, a value of 0 allows only the first window.
                if (i2 > maxSearchBytes) {
                    extractorInput.resetPeekPosition();
                    extractorInput.advancePeekPosition(i);
                    return metadata;
                }
            }
        }
    }

    public void releaseResources() {
        StreamHolder mainStream = (StreamHolder) this.delegate;
        NotZombieOperation mediaSession = mainStream.session;
        // The session is released only when one exists and ApiLevels.isAtLeast(19) holds; the
        // field is left as it is afterwards.
        if (mediaSession != null && ApiLevels.isAtLeast(19)) {
            mainStream.session.release();
        }
    }

    @Override
    public void releaseOwner(MediaPeriod source) {
        ChunkHolder holder = (ChunkHolder) this.delegate;
        PlayerProxy proxy = holder.proxy;
        // Only forwards the holder to its proxy's requestLoad; the MediaPeriod argument is not
        // passed on.
        proxy.requestLoad(holder);
    }

    @Override
    public Object loadData(SuspendFunction2 suspendFunction, Continuation2 continuation) {
        // The suspend function is wrapped in a PreferenceTransform before being handed to the
        // delegate source.
        return ((PreferenceSource) this.delegate).loadData(new PreferenceTransform(suspendFunction), continuation);
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.delegate;
    }

    /**
     * Each Network is mapped through an ActionHandler bound to this holder, and null results are
     * dropped. An empty array takes the shared empty sequence. A SecurityException from the
     * ConnectivityManager gives an empty result instead of propagating.
     */
    public List getAllNetworks2() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.delegate;
        try {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            return CollectionUtil.toList(CollectionUtil.withoutNulls(CollectionUtil.transform(allNetworks.length == 0 ? EmptyItemSequence.INSTANCE : new ArrayWrapper(0, allNetworks), new ActionHandler(17, this))));
        } catch (SecurityException unused) {
            return EmptyItems.INSTANCE;
        }
    }

    public ArrayList schedulePrefetch(int i) {
        ArrayList list = new ArrayList();
        LazyPrefetchHost state = (LazyPrefetchHost) this.delegate;
        // Layout state is read in a non-observable snapshot frame so the read is not recorded as a
        // dependency. The finally block restores the previous frame and read observer even if the
        // read or scheduling throws.
        SnapshotFrame frame = Snapshots.current();
        Callback observer = frame != null ? frame.readObserver() : null;
        SnapshotFrame previous = Snapshots.enterNonObservable(frame);
        try {
            // When useCached is set, the cached info is used instead of reading infoState. With no
            // info, the returned list stays empty.
            GridLayoutInfo info = state.useCached ? state.cachedInfo : (GridLayoutInfo) state.infoState.getValue();
            if (info != null) {
                kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
                // All prefetch callbacks scheduled for this line share one counter starting at 1,
                // the same item list, the requested line index and the layout info.
                counter.element = 1;
                List items = (List) info.provider.lookup(i);
                int size = items.size();
                for (int i1 = 0; i1 < size; i1++) {
                    Pair2 pair = (Pair2) items.get(i1);
                    Prefetcher prefetcher = state.prefetcher;
                    int intValue = ((Number) pair.first).intValue();
                    long constraints = ((ConstraintsHolder) pair.second).value;
                    PrefetchKey key = PrefetchState.KEY;
                    // Schedules one prefetch for each (index, constraints) pair that the provider
                    // returns for the line, and returns the handles in that order.
                    list.add(prefetcher.schedule(intValue, constraints, false, new GridPrefetchCallback(null, counter, items, i, info)));
                }
            }
        } finally {
            Snapshots.restore(frame, previous, observer);
        }
        return list;
    }

    public PrefetchHandle prefetchItem(int i, ItemSpec spec) {
        LazyPrefetchHost scheduler = (LazyPrefetchHost) this.delegate;
        SnapshotFrame frame = Snapshots.current();
        Callback observer = frame != null ? frame.readObserver() : null;
        SnapshotFrame previous = Snapshots.enterNonObservable(frame);
        ListLayoutResult value;
        try {
            // The layout result is read unobserved, and the frame is restored before scheduling.
            // Its constraints and the host's immediate flag decide how the single item is
            // prefetched.
            value = (ListLayoutResult) scheduler.layoutState.getValue();
        } finally {
            Snapshots.restore(frame, previous, observer);
        }
        return scheduler.prefetcher.schedule(i, value.constraints, scheduler.immediate, new ItemCallback(spec, i, value, 2));
    }

    public NetworkHolder(Context context, int i) {
        if (i != 25) {
            // Any selector other than 25 gives the ConnectivityManager used by getAllNetworks2.
            // Selector 25 gives the private preferences file used by hasDigest and saveDigest.
            // Both are obtained from the application context.
            Object systemService = context.getApplicationContext().getSystemService("connectivity");
            this.delegate = (ConnectivityManager) systemService;
            return;
        }
        this.delegate = context.getApplicationContext().getSharedPreferences("phone_assistant_authorizations", 0);
    }

    /**
     * Stores the object without checking it; callers choose a type that matches the methods they
     * will call, such as a Parcel, a Player2 or a ChunkHolder.
     */
    public NetworkHolder(Object o) {
        this.delegate = o;
    }

    /**
     * Leaves the delegate null, so methods that dereference it throw NullPointerException while
     * plain casts such as getSource return null.
     */
    public NetworkHolder() {
    }

    /**
     * Returns a cached image usable for this request and size, or null. It returns null when
     * memory-cache reads are disabled, when there is no cache or no hit, or when the hit fails the
     * checks below.
     */
    public MemoryCacheResult findCachedResult(ImageLoadRequest imageRequest, CacheKey cacheKey, TargetSize size, FitMode scale) {
        CacheMode cachePolicy = imageRequest.memoryCachePolicy;
        SizePrecision precision = imageRequest.precision;
        if (cachePolicy.readEnabled) {
            MemoryCacheHolder memoryCache = ((Config) this.delegate).getMemoryCache();
            MemoryCacheResult cachedValue = null;
            if (memoryCache != null) {
                synchronized (memoryCache.lock) {
                    // The strong LRU map is checked first under the cache lock. On a miss, the
                    // weak entries for the key are scanned in order and the first one whose image
                    // is still reachable is used. The weak map is then cleaned.
                    MemoryCacheValue memoryCacheValue = (MemoryCacheValue) ((LinkedHashMap) ((StrongLruCache) memoryCache.strong.cache).map).get(cacheKey);
                    if (memoryCacheValue != null) {
                        cachedValue = new MemoryCacheResult(memoryCacheValue.image, memoryCacheValue.extras);
                    }
                    if (cachedValue == null) {
                        WeakCache weak = memoryCache.weak;
                        ArrayList arrayList = (ArrayList) ((LinkedHashMap) weak.map).get(cacheKey);
                        if (arrayList != null) {
                            int size2 = arrayList.size();
                            int cursor = 0;
                            while (true) {
                                if (cursor >= size2) {
                                    break;
                                } else {
                                    WeakEntry entry = (WeakEntry) arrayList.get(cursor);
                                    LoadedImage encodedImage = (LoadedImage) entry.ref.get();
                                    if (encodedImage != null) {
                                        cachedValue = new MemoryCacheResult(encodedImage, entry.extras);
                                    }
                                    if (cachedValue != null) {
                                        break;
                                    } else {
                                        cursor++;
                                    }
                                }
                            }
                            weak.cleanUp();
                        }
                    }
                    // entries that cannot be shared are taken out of both caches
                    if (cachedValue != null && !cachedValue.image.isShareable()) {
                        // Java monitors are reentrant, so taking the same lock again inside the
                        // outer block does not deadlock. The removed size is subtracted so the
                        // strong cache's size total stays correct.
                        synchronized (memoryCache.lock) {
                            StrongLruCache strongCache = (StrongLruCache) memoryCache.strong.cache;
                            Object removed = ((LinkedHashMap) strongCache.map).remove(cacheKey);
                            if (removed != null) {
                                strongCache.currentSize = strongCache.getCurrentSize() - strongCache.sizeOf(cacheKey, removed);
                                strongCache.entryRemoved(cacheKey, removed, null);
                            }
                            ((LinkedHashMap) memoryCache.weak.map).remove(cacheKey);
                        }
                    }
                }
            }
            if (cachedValue != null) {
                LoadedImage image = cachedValue.image;
                // Images that are not bitmaps skip the bitmap config check. A bitmap with a null
                // config is checked as ARGB_8888.
                BitmapImage bitmapImage = image instanceof BitmapImage ? (BitmapImage) image : null;
                boolean z = bitmapImage == null;
                if (!z) {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    if (config == null) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    z = Listeners.isConfigValid(imageRequest, config);
                }
                if (z) {
                    // A key built with a size extra, as computeMemoryKey does when transformations
                    // are present, must match the requested size's string exactly.
                    String str = (String) cacheKey.extras.get("coil#size");
                    if (str != null) {
                        z = str.equals(size.toString());
                    } else {
                        Object sampledValue = cachedValue.extras.get("coil#is_sampled");
                        Boolean isSampled = sampledValue instanceof Boolean ? (Boolean) sampledValue : null;
                        // Dimensions are compared only for sampled images, or when a concrete size
                        // is requested with exact precision; otherwise the hit is accepted as it
                        // is.
                        if ((isSampled != null ? isSampled.booleanValue() : false)
                                || !MediaDetailsKt.nullSafeEquals(size, TargetSize.ORIGINAL) && precision != SizePrecision.INEXACT) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            TargetSize requestSize;
                            if (image instanceof BitmapImage) {
                                requestSize = (TargetSize) AppUtils.readLocal(imageRequest, RequestKeys.SIZE);
                            } else {
                                requestSize = TargetSize.ORIGINAL;
                            }
                            // Each target dimension is the requested pixel value, capped by the
                            // request's own size for bitmaps. A dimension that is not a pixel
                            // extent counts as Integer.MAX_VALUE.
                            Extent sizeWidth = size.width;
                            int targetWidth = sizeWidth instanceof PixelExtent ? ((PixelExtent) sizeWidth).value : Integer.MAX_VALUE;
                            Extent maxWidth = requestSize.width;
                            int minWidth = Math.min(targetWidth, maxWidth instanceof PixelExtent ? ((PixelExtent) maxWidth).value : Integer.MAX_VALUE);
                            Extent sizeHeight = size.height;
                            int targetHeight = sizeHeight instanceof PixelExtent ? ((PixelExtent) sizeHeight).value : Integer.MAX_VALUE;
                            Extent maxHeight = requestSize.height;
                            int minHeight = Math.min(targetHeight, maxHeight instanceof PixelExtent ? ((PixelExtent) maxHeight).value : Integer.MAX_VALUE);
                            double widthPercent = (double) minWidth / width;
                            double heightPercent = (double) minHeight / height;
                            // If either dimension is unbounded, FIT is used. Ordinal 0 takes the
                            // larger of the two ratios and ordinal 1 the smaller; the chosen ratio
                            // and its dimension's pixel difference are used below.
                            int iOrdinal = (minWidth != Integer.MAX_VALUE && minHeight != Integer.MAX_VALUE ? scale : FitMode.FIT).ordinal();
                            int difference;
                            if (iOrdinal != 0) {
                                if (iOrdinal != 1) {
                                    IllegalStates.throwUnsupported();
                                    return null;
                                }
                                if (widthPercent < heightPercent) {
                                    difference = Math.abs(minWidth - width);
                                } else {
                                    difference = Math.abs(minHeight - height);
                                    widthPercent = heightPercent;
                                }
                            } else if (widthPercent > heightPercent) {
                                difference = Math.abs(minWidth - width);
                            } else {
                                difference = Math.abs(minHeight - height);
                                widthPercent = heightPercent;
                            }
                            z = true;
                            // A difference of at most one pixel is always accepted. Otherwise
                            // precision ordinal 0 needs a ratio of exactly 1.0, and ordinal 1
                            // needs a ratio of at most 1.0. For example, a 100x100 target, a
                            // 200x150 image and ordinal 0 give ratios 0.5 and 0.667. The larger
                            // ratio, 0.667, is kept with a height difference of 50, and ordinal 1
                            // precision accepts it.
                            if (difference > 1) {
                                int iOrdinal2 = precision.ordinal();
                                if (iOrdinal2 != 0) {
                                    if (iOrdinal2 != 1) {
                                        IllegalStates.throwUnsupported();
                                        return null;
                                    }
                                    if (!(widthPercent <= 1.0d)) {
                                        z = false;
                                    }
                                } else if (widthPercent != 1.0d) {
                                    z = false;
                                }
                            }
                        } else {
                            z = true;
                        }
                    }
                }
                if (z) {
                    return cachedValue;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the memory cache is disabled or when no mapper produces a key. Mappers are
     * tried in list order. One whose type matcher accepts the data but returns null is skipped,
     * and the next one is tried.
     */
    public CacheKey computeMemoryKey(ImageLoadRequest imageRequest, Object data, RequestOptions options, LoadListener eventListener) {
        String file;
        CacheMode cachePolicy = imageRequest.memoryCachePolicy;
        Map map = imageRequest.extras;
        if (cachePolicy != CacheMode.DISABLED) {
            List list = ((Config) this.delegate).components.third;
            int size = list.size();
            int cursor = 0;
            while (true) {
                if (cursor >= size) {
                    file = null;
                    break;
                } else {
                    Pair2 tripleC = (Pair2) list.get(cursor);
                    Mapper mapper = (Mapper) tripleC.first;
                    if (((TypeMatcher) tripleC.second).isInstance(data)) {
                        ImageUri uri;
                        switch (mapper.kind) {
                            case 1:
                                uri = (ImageUri) data;
                                String scheme = uri.scheme;
                                // File keys need a null or "file" scheme and a path. They are
                                // refused for android_asset files and when the ALLOW_REUSE option
                                // is false.
                                if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                    file = null;
                                    break;
                                }
                                Bitmap.Config[] fileConfigs = Bitmaps.CONFIGS;
                                if (MediaDetailsKt.nullSafeEquals(uri.scheme, "file") && MediaDetailsKt.nullSafeEquals(CollectionUtils3.firstOrNull(UriUtils.getPathSegments(uri)), "android_asset")
                                        || !(Boolean) AppUtils.readLocalOrDefault(options, RequestKeys.ALLOW_REUSE)) {
                                    file = null;
                                    break;
                                }
                                String path = UriUtils.getPath(uri);
                                if (path != null) {
                                    ZipSource zipFile = options.fileSystem;
                                    String separator = ZipPath.separator;
                                    // The key is the URI's string form, a dash and the file's
                                    // last-modified time read from the options' file system, so a
                                    // changed file gets a new key.
                                    Long time = (Long) zipFile.metadata(ZipPathFactory.createPath(path)).lastModified;
                                    file = uri + "-" + time;
                                    break;
                                }
                                file = null;
                                break;
                            case 0:
                                uri = (ImageUri) data;
                                if (MediaDetailsKt.nullSafeEquals(uri.scheme, "android.resource")) {
                                    Configuration configuration = options.context.getResources().getConfiguration();
                                    Bitmap.Config[] resourceConfigs = Bitmaps.CONFIGS;
                                    // Resource keys append the masked uiMode value, so the same
                                    // resource gets different keys when those configuration bits
                                    // differ.
                                    int i = configuration.uiMode & 48;
                                    file = uri + ":" + i;
                                } else {
                                    file = null;
                                }
                                break;
                            default:
                                file = ((ImageUri) data).data;
                                break;
                        }
                        String key = file;
                        if (key != null) {
                            break;
                        } else {
                            cursor++;
                        }
                    } else {
                        cursor++;
                    }
                }
            }
            if (file == null) {
                return null;
            }
            List list2 = (List) AppUtils.readLocal(imageRequest, RequestKeys.TRANSFORMATIONS);
            // With transformations present, the request extras are copied into a new map and the
            // size string is added. findCachedResult then requires an exact size match, and the
            // request's own extras map is left as it was.
            if (list2.isEmpty()) {
                return new CacheKey(file, map);
            } else {
                Map mutableMap = new LinkedHashMap(map);
                mutableMap.put("coil#size", options.size.toString());
                return new CacheKey(file, mutableMap);
            }
        } else {
            return null;
        }
    }

    public boolean hasDigest(String authorizationHeaderDigest) {
        // A missing "digests" entry is treated as an empty set. Only an exact string match counts.
        SharedPreferences preferenceManager = (SharedPreferences) this.delegate;
        Set mutableSet2 = EmptyItemSet.INSTANCE;
        Set set = preferenceManager.getStringSet("digests", mutableSet2);
        return (set != null ? CollectionUtils3.toMutableSet(set) : mutableSet2).contains(authorizationHeaderDigest);
    }

    public void saveDigest(String authorizationHeaderDigest) {
        SharedPreferences preferenceManager = (SharedPreferences) this.delegate;
        SharedPreferences.Editor preferencesEditor = preferenceManager.edit();
        Set emptySet = EmptyItemSet.INSTANCE;
        // The stored set is copied before the new digest is added, so the instance returned by
        // getStringSet is not modified.
        Set setStringSet = preferenceManager.getStringSet("digests", emptySet);
        if (setStringSet != null) {
            emptySet = CollectionUtils3.toMutableSet(setStringSet);
        }

        // commit writes synchronously and returns false on failure, which is reported through
        // Errors.report.
        if (preferencesEditor.putStringSet("digests", SetUtils.add(emptySet, authorizationHeaderDigest)).commit()) {
            return;
        }
        Errors.report("Unable to save assistant authorization");
    }

    public static void mergeStates(NetworkHolder primary, NetworkHolder secondary) {
    }

    /**
     * Returns null when there are no capabilities. Transports 4, 3 and 1 are the platform's
     * TRANSPORT_VPN, TRANSPORT_ETHERNET and TRANSPORT_WIFI ids, passed in that order.
     */
    public static NetworkInfo createNetworkInfo(NetworkCapabilities networkCapabilities, LinkProperties linkProperties) {
        if (networkCapabilities == null) {
            return null;
        }
        boolean hasTransport = networkCapabilities.hasTransport(4);
        boolean hasTransport2 = networkCapabilities.hasTransport(3);
        boolean hasTransport3 = networkCapabilities.hasTransport(1);
        // Missing link properties give an empty address list. Otherwise the list holds the
        // InetAddress of each link address, in order.
        Iterable linkAddresses = linkProperties != null ? linkProperties.getLinkAddresses() : null;
        if (linkAddresses == null) {
            linkAddresses = EmptyItems.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(linkAddresses, 10));
        for (LinkAddress linkAddress : (Iterable<LinkAddress>) linkAddresses) {
            arrayList.add(linkAddress.getAddress());
        }
        return new NetworkInfo(hasTransport, hasTransport2, hasTransport3, arrayList);
    }
}
