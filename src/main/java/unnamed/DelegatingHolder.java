/*
 * Wraps one of many unrelated helper objects in a single untyped delegate field, and an integer
 * kind records which one it is. Each constructor sets the kind and builds or stores the delegate.
 * Every other method casts the delegate to the type it expects and then forwards to it or works on
 * it. Calling a method that does not match the constructor used therefore fails with a
 * ClassCastException. The drawing methods unpack float pairs packed into a long, the stream
 * methods forward to a peekable input, and the pool, retry, positioning and timed-event methods
 * each rely on their own delegate type.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;

public class DelegatingHolder implements TimedEvents, PopupPositioner, LoadRetryPolicy, PeekableInput {
    /**
     * Fallback message-info provider for the default constructor branch when the reflective lookup
     * fails; one instance is shared by every holder.
     */
    public static final InfoProviders factory = new InfoProviders(1);
    public static final SharedBuffer sharedBuffer = new SharedBuffer();
    /**
     * Tells which delegate type this instance carries; toString reads it, and constructors set it
     * either to a fixed value or to the caller's argument.
     */
    public int kind;
    /**
     * Within this class it is assigned only in constructors; its runtime type must match the cast
     * in whichever method is called.
     */
    public Object delegate;

    /**
     * Kinds without a case, 0 among them, reach the default branch and get a composite
     * message-info provider. Kinds 1, 4, 5, 18 and 27 are set only by their dedicated
     * constructors, and kind 20 is set both here and by the nine-argument constructor.
     */
    public DelegatingHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // API 26 and newer get the modern node provider and older releases the legacy one;
                // both receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new ModernNodeProvider(this);
                } else {
                    this.delegate = new LegacyNodeProvider(this);
                }
                return;
            case 6:
                this.delegate = new AtomicInteger(0);
                return;
            case 7:
                this.delegate = new AtomicReference<>(null);
                return;
            case 12:
                this.delegate = new EntryStore();
                return;
            case 15:
                this.delegate = new DefaultPolicies(9);
                return;
            case 17:
                this.delegate = new HashMap<>();
                return;
            case 20:
                // Same pool as the nine-argument constructor with every optional argument left at its default
                this.delegate = new DelegatingHolder(0, 0, 0, 0, 8160, null, TaskScheduler.shared, false, false).delegate;
                return;
            case 26: {
                NodeOrder order = NodeOrders.byDepth;
                this.delegate = new SortedNodeSet(order);
                return;
            }
            default: {
                SchemaCache cache = SchemaCache.instance;
                MessageInfoProvider provider;
                // Prefers the descriptor-based provider when it is on the classpath
                try {
                    provider = (MessageInfoProvider) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    provider = factory;
                }
                // The built-in provider comes first, then either the descriptor-based provider or
                // the fallback factory.
                MessageInfoProvider[] providers = {InfoProviders.builtin, provider};
                CompositeInfoProvider composite = new CompositeInfoProvider();
                composite.providers = providers;
                Charset charset = NullChecks.defaultCharset;
                this.delegate = composite;
                return;
            }
        }
    }

    /**
     * Each getClass() call throws NullPointerException on a null argument before the core is
     * built, so all three arguments are required.
     */
    public DelegatingHolder(ModelStore store, ModelFactory modelFactory, CreationArgs extras) {
        this.kind = 1;
        store.getClass();
        modelFactory.getClass();
        extras.getClass();
        ModelProviderCore core = new ModelProviderCore(store, modelFactory, extras);
        this.delegate = core;
    }

    // Clips to the given size; mask bits 4 and 8 fall back to the target's own width and height
    public static void applyDimensions(DelegatingHolder holder, float width, float height, int mask) {
        DrawTarget target = (DrawTarget) holder.delegate;
        if ((mask & 4) != 0) {
            // The size packs the width's float bits in the high 32 bits and the height's in the
            // low 32. For example, mask 12 replaces both arguments, so the clip covers the whole
            // target.
            width = Float.intBitsToFloat((int) (target.getSize() >> 32));
        }
        if ((mask & 8) != 0) {
            height = Float.intBitsToFloat((int) (target.getSize() & 4294967295L));
        }
        target.getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
    }

    @Override
    public boolean advance(int length, boolean allowEndOfInput) {
        return ((PeekableInput) this.delegate).advance(length, allowEndOfInput);
    }

    @Override
    public boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        // getClass() rejects a null buffer with a NullPointerException before anything reaches the
        // delegate; the other buffer methods do the same.
        buffer.getClass();
        return ((PeekableInput) this.delegate).tryReadFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public long getPeekPosition() {
        return ((PeekableInput) this.delegate).getPeekPosition();
    }

    @Override
    public long getPosition() {
        return ((PeekableInput) this.delegate).getPosition();
    }

    /**
     * The delegate is not consulted here; the length is reported as -1 every time.
     */
    @Override
    public long getLength() {
        return -1L;
    }

    @Override
    public void skipFully(int length) {
        ((PeekableInput) this.delegate).skipFully(length);
    }

    @Override
    public int skip(int length) {
        return ((PeekableInput) this.delegate).skip(length);
    }

    @Override
    public boolean tryRead(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        buffer.getClass();
        return ((PeekableInput) this.delegate).tryRead(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        buffer.getClass();
        return ((PeekableInput) this.delegate).read(buffer, offset, length);
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        buffer.getClass();
        ((PeekableInput) this.delegate).peekFully(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        buffer.getClass();
        ((PeekableInput) this.delegate).readFully(buffer, offset, length);
    }

    @Override
    public void resetPeek() {
        ((PeekableInput) this.delegate).resetPeek();
    }

    @Override
    public void skipBytes(int length) {
        ((PeekableInput) this.delegate).skipBytes(length);
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) {
        buffer.getClass();
        return ((PeekableInput) this.delegate).peek(buffer, offset, length);
    }

    public DelegatingHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public int getStreamType() {
        return 1;
    }

    public NodeInfo getFormatAt(int virtualViewId) {
        return null;
    }

    public void onSessionEvent(int virtualViewId, NodeInfo info, String key, Bundle arguments) {
    }

    public NodeInfo getFormatById(int focus) {
        return null;
    }

    // Writes the message between a start-group and an end-group tag
    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.delegate;
        LiteMessage message = (LiteMessage) value;
        // Wire types 3 and 4 are the protocol-buffer start-group and end-group tags. Both carry
        // the same field number so a reader can pair them. The schema writes through
        // output.writer, which the CodedOutput constructor points at a holder.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Negative times map to index 0, and any time from 0 onward gives -1.
     */
    @Override
    public int estimateSeek(long time) {
        if (time < 0) {
            return 0;
        }
        return -1;
    }

    /**
     * Only index 0 exists, at time 0; any other index fails the argument check.
     */
    @Override
    public long eventTimeAt(int index) {
        Conditions.checkArgument(index == 0);
        return 0L;
    }

    /**
     * From time 0 on, the whole delegate list is returned, and before it the empty list; this
     * matches the single event time of 0 reported above.
     */
    @Override
    public List cuesAt(long time) {
        if (time >= 0L) {
            return (List) this.delegate;
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Offsets and sizes carry x in the high 32 bits and y in the low 32. The x axis passes the
     * left-to-right flag from the direction, while the y axis always passes true. The y result is
     * masked before x is shifted in, so a negative y cannot overwrite the x bits.
     */
    @Override
    public long computePosition(IntBounds anchor, long windowSize, LayoutDir direction, long contentSize) {
        long offset = ((PackedOffset) ((ValueSource) this.delegate).getValue()).packed;
        int x = PositionMath.placeAxis(anchor.left + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32), direction == LayoutDir.Ltr);
        return PositionMath.placeAxis(anchor.top + (int) (offset & 0xffffffffL), (int) (contentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL | (long) x << 32;
    }

    // A truncated stream anywhere in the first six causes is retried after a fixed short delay
    @Override
    public long retryDelayMs(LoadFailure failure) {
        // The cast expects the failure's error to be an IOException, and getClass() then rejects a
        // null error.
        Throwable error = (IOException) failure.error;
        error.getClass();
        int depth = 0;
        // At most six links of the cause chain are checked, the error itself being depth 0. A
        // match on the seventh cause or deeper falls through to the default policy.
        for (; error != null && depth < 6; error = error.getCause(), depth++) {
            if (error instanceof EOFException) {
                return 800L;
            }
            String message = error.getMessage();
            String lower;
            if (message != null) {
                // Root-locale lowercasing keeps the match independent of the device language, so
                // "Unexpected End Of Stream" still matches.
                lower = message.toLowerCase(Locale.ROOT);
            } else {
                lower = null;
            }
            if (lower != null && TextOps.contains(lower, "unexpected end of stream", false)) {
                return 800L;
            }
        }
        // Every other failure gets the default policy's delay.
        return ((DefaultPolicies) this.delegate).retryDelayMs(failure);
    }

    @Override
    public FallbackChoice fallbackSelection(FallbackChoices choices, LoadFailure failure) {
        return ((DefaultPolicies) this.delegate).fallbackSelection(choices, failure);
    }

    /**
     * Data types other than 4 always get 3. Type 4 takes the default policy's value but never less
     * than 3, so 2 becomes 3 and 5 stays 5.
     */
    @Override
    public int getMinLevel(int dataType) {
        int level = 3;
        if (dataType != 4) {
            return 3;
        }
        int count = ((DefaultPolicies) this.delegate).getMinLevel(4);
        if (count >= 3) {
            level = count;
        }
        return level;
    }

    @Override
    public boolean isReady(int length, boolean allowEndOfInput) {
        return ((PeekableInput) this.delegate).isReady(length, allowEndOfInput);
    }

    /**
     * Only checks that the delegate is a non-null PendingHandle; any other type fails the cast.
     */
    public void requireHandle() {
        ((PendingHandle) this.delegate).getClass();
    }

    // Closes idle connections; connections that still carry calls stay in the pool
    public void evictAll() {
        ConnectionPoolCore pool = (ConnectionPoolCore) this.delegate;
        Iterator iterator = pool.connections.iterator();
        while (iterator.hasNext()) {
            PooledConnection connection = (PooledConnection) iterator.next();
            connection.getClass();
            Socket socket;
            // The connection's lock covers the calls check and the noNewExchanges flag. The socket
            // is closed only after the lock is released, so no socket I/O happens while it is
            // held.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove();
                    // Set before the socket closes, so the removed connection takes no new
                    // exchanges.
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                } else {
                    socket = null;
                }
            }
            if (socket != null) {
                IoUtil.closeQuietly(socket);
            }
        }
        // Once no connection is left, the pool's queued cleanup tasks are cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll();
        }
        Iterator policyIterator = pool.policies.values().iterator();
        // With no policy entries the method returns here; otherwise only the first entry is
        // null-checked before openers are scheduled.
        if (!policyIterator.hasNext()) {
            return;
        }
        policyIterator.next().getClass();
        PoolPolicies.scheduleOpeners();
    }

    // Registers for the load result unless loading has already finished
    public ValueHolder fontLoadState() {
        EmojiSupport support = EmojiSupport.get();
        // Fast path without the lock: state 1 returns a fixed true value and registers nothing.
        if (support.getLoadState() == 1) {
            return new FixedValue(true);
        }
        MutableValue state = StateFactory.newMutableState(Boolean.FALSE);
        LoadCallback callback = new LoadCallback(state, this);
        ((ReadWriteLock) support.initLock).writeLock().lock();
        // The state is read again under the write lock, so a load that ends after the fast check
        // is not missed. States 1 and 2 post the callback to the main handler with that state; any
        // other state queues it with the init callbacks.
        try {
            if (support.loadState != 1 && support.loadState != 2) {
                support.initCallbacks.add(callback);
            } else {
                Handler handler = support.mainHandler;
                int loadState = support.loadState;
                List list = Arrays.asList(new LoadCallback[]{callback});
                handler.post(new CallbackDispatch(list, loadState, null));
            }
        } finally {
            ((ReadWriteLock) support.initLock).writeLock().unlock();
        }
        // The returned state starts false and changes only through the callback.
        return state;
    }

    /**
     * Calls the delegate constructor with no arguments. Each reflective failure is rethrown with
     * the declaring class name and the original cause.
     */
    public Object newInstance() throws InstanceCreationException {
        Constructor constructor = (Constructor) this.delegate;
        try {
            return constructor.newInstance(null);
        } catch (IllegalArgumentException e) {
            throw new InstanceCreationException("Illegal argument(s) supplied to constructor for class: "
                    .concat(constructor.getDeclaringClass().getName()), e);
        } catch (InstantiationException e) {
            throw new InstanceCreationException("Could not instantiate instance of class: ".concat(constructor.getDeclaringClass().getName()), e);
        } catch (IllegalAccessException e) {
            throw new InstanceCreationException("Could not instantiate instance of class: ".concat(constructor.getDeclaringClass().getName()), e);
        } catch (InvocationTargetException e) {
            throw new InstanceCreationException("Exception occurred in constructor for class: ".concat(constructor.getDeclaringClass().getName()), e);
        }
    }

    public boolean removeNode(TreeNode node) {
        // The attach check runs before the set is touched, for both removal and addition.
        if (!node.isAttached()) {
            InvalidState.raise("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.delegate).remove(node);
    }

    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            InvalidState.raise("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.delegate).add(node);
    }

    /**
     * The pivot packs x float bits high and y low. Translating to the pivot, rotating, then
     * translating back turns the canvas about the pivot instead of the origin; with pivot (10, 20)
     * the point (10, 20) stays put. Reordering the three calls would change the result.
     */
    public void rotate(long pivot, float degrees) {
        DrawCanvas canvas = ((DrawTarget) this.delegate).getCanvas();
        int xBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 4294967295L);
        canvas.translate(pivotX, Float.intBitsToFloat(yBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Uses the same translate, apply, translate-back order as rotate, so the pivot point keeps its
     * position while the canvas scales.
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((DrawTarget) this.delegate).getCanvas();
        int xBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(xBits);
        int yBits = (int) (pivot & 4294967295L);
        canvas.translate(pivotX, Float.intBitsToFloat(yBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    public void translate(float dx, float dy) {
        ((DrawTarget) this.delegate).getCanvas().translate(dx, dy);
    }

    @Override
    public String toString() {
        // Only kind 26 has its own text; it comes from the sorted node set.
        switch (this.kind) {
            case 26:
                return ((SortedNodeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public DelegatingHolder(CodedOutput output) {
        this.kind = 18;
        NullChecks.checkNotNull("output", output);
        this.delegate = output;
        // The link runs both ways: writes made through output.writer reach this holder, which in
        // turn writes to the output.
        output.writer = this;
    }

    public DelegatingHolder(PeekableInput input) {
        this.kind = 27;
        input.getClass();
        this.delegate = input;
    }

    /**
     * Shrinks the target by the four insets and moves the origin by left and top. A 100 by 50
     * target with insets 10, 5, 20, 5 becomes 70 by 40 and is translated by (10, 5). The negated
     * comparisons also catch NaN, so a NaN side raises the error too.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        DrawTarget target = (DrawTarget) this.delegate;
        DrawCanvas canvas = target.getCanvas();
        float width = Float.intBitsToFloat((int) (target.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (target.getSize() & 4294967295L)) - (bottom + top);
        long size = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            InvalidArgument.raise("Width and height must be greater than or equal to zero");
        }
        target.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * Builds one row of arc segments per interval between consecutive times, so n times give n-1
     * rows. points[i] and points[i+1] give start and end coordinates as x,y pairs.
     */
    public DelegatingHolder(int[] modes, float[] times, float[][] points) {
        this.kind = 4;
        int count = times.length - 1;
        ArcSegment[][] arcs = new ArcSegment[count][];
        // mode and toggle carry over from one interval to the next. Code 0 gives mode 3, codes 1
        // and 2 set mode and toggle to 1 or 2, code 3 flips the toggle, and codes 4 and 5 give
        // modes 4 and 5. Any other code keeps the previous mode; for example, codes 3, 3 give
        // modes 2 then 1.
        int mode = 1;
        int toggle = 1;
        for (int index = 0; index < count; index++) {
            int code = modes[index];
            int defaultMode = 3;
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                defaultMode = 5;
                                if (code == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = 4;
                            }
                        } else if (toggle != 1) {
                            // Code 3 alternates between the two directions
                            toggle = 1;
                            mode = toggle;
                        } else {
                            toggle = 2;
                            mode = toggle;
                        }
                    } else {
                        toggle = 2;
                        mode = toggle;
                    }
                } else {
                    toggle = 1;
                    mode = toggle;
                }
            } else {
                mode = defaultMode;
            }
            float[] start = points[index];
            float[] end = points[index + 1];
            float startTime = times[index];
            float endTime = times[index + 1];
            // The segment count is half the coordinate count rounded up, so 4 values give 2
            // segments.
            int segmentCount = (start.length % 2) + (start.length / 2);
            ArcSegment[] segments = new ArcSegment[segmentCount];
            for (int segment = 0; segment < segmentCount; segment++) {
                int offset = segment * 2;
                segments[segment] = new ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1]);
            }
            arcs[index] = segments;
        }
        this.delegate = arcs;
    }

    public DelegatingHolder(boolean value) {
        this.kind = 5;
        this.delegate = new AtomicBoolean(value);
    }

    // Bits of the mask select the default for the matching argument
    public DelegatingHolder(int connectTimeout, int readTimeout, int writeTimeout, int pingInterval, int mask, RouteLedger routeLedger, TaskScheduler scheduler, boolean retryOnFailure, boolean fastFallback) {
        this.kind = 20;
        ConnectionEvents events = ConnectionEvents.silent;
        int maxIdle;
        // Bit 1 selects 5 idle connections instead of 8.
        if ((mask & 1) != 0) {
            maxIdle = 5;
        } else {
            maxIdle = 8;
        }
        if ((mask & 8) != 0) {
            scheduler = TaskScheduler.shared;
        }
        if ((mask & 32) != 0) {
            connectTimeout = 10000;
        }
        if ((mask & 64) != 0) {
            readTimeout = 10000;
        }
        if ((mask & 128) != 0) {
            writeTimeout = 10000;
        }
        if ((mask & 256) != 0) {
            pingInterval = 10000;
        }
        int extraTimeout;
        // This timeout has no argument of its own: it is 0 unless bit 512 is set.
        if ((mask & 512) == 0) {
            extraTimeout = 0;
        } else {
            extraTimeout = 10000;
        }
        if ((mask & 1024) != 0) {
            retryOnFailure = true;
        }
        if ((mask & 2048) != 0) {
            fastFallback = true;
        }
        // Bit 4096 replaces the ledger with a fresh one even when a non-null one was passed.
        if ((mask & 4096) != 0) {
            routeLedger = new RouteLedger(1);
        }
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        scheduler.getClass();
        this.delegate = new ConnectionPoolCore(scheduler, maxIdle, 5L, timeUnit, events,
                new ConnectSettings(connectTimeout, readTimeout, writeTimeout, pingInterval, extraTimeout, routeLedger, scheduler, retryOnFailure, fastFallback));
    }

    public DelegatingHolder(int kind, Object value) {
        this.kind = kind;
        this.delegate = value;
    }
}
