/*
 * Multi-purpose holder whose behaviour is set by an int kind and one Object delegate chosen at
 * construction. The int constructor builds a delegate per kind. The other constructors fix their
 * own kind: 1 for a CacheRequest, 4 for gl arc rows, 5 for an AtomicBoolean, 11 for lx entries, 20
 * for an ik0 output and 22 for a ve5 connection pool. Most instance methods cast delegate to the
 * one type they need, so each works only on a holder whose delegate has that type; a mismatch
 * raises ClassCastException.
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

public class TypedHolder implements wj3, bh6, e75 {
    /**
     * Fallback used when the reflective factory lookup in the int constructor's default branch
     * throws.
     */
    public static final ij2 SIMPLE_FACTORY = new ij2(1);
    public static final PlayerUtils2 DEFAULT_FACTORY = new PlayerUtils2(21);
    /**
     * Only the int constructor's switch and toString read it; no method checks it before casting
     * delegate.
     */
    public int kind;
    /**
     * Stays null for kind 27, so methods that call into the delegate then throw
     * NullPointerException.
     */
    public Object delegate;

    public TypedHolder(int kind) {
        super();
        this.kind = kind;
        switch (this.kind) {
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new r3(this);
                } else {
                    this.delegate = new NodeProviderAdapter(this);
                }
                break;
            case 6:
                this.delegate = new AtomicInteger(0);
                break;
            case 7:
                this.delegate = new AtomicReference(null);
                break;
            case 14:
                this.delegate = new LruCache2();
                break;
            case 17:
                this.delegate = new wy0(10);
                break;
            case 19:
                this.delegate = new HashMap();
                break;
            case 22:
                // connection pool with every default setting applied
                TimeUnit.MINUTES.getClass();
                am6 taskRunner = am6.l;
                ta listener = ta.R;
                TimeUnit unit = TimeUnit.MINUTES;
                unit.getClass();
                taskRunner.getClass();
                // Same configuration the nine-argument constructor builds when every default bit
                // except 0x1 is set.
                ve5 connectionPool = new ve5(taskRunner, 8, 5L, unit, listener, new jv0(10000, 10000, 10000, 10000, 10000, new we5(2), taskRunner, true, true));
                this.delegate = connectionPool;
                break;
            case 27:
                break;
            case 28:
                gf2 comparator = kv3.l;
                this.delegate = new bb6(comparator);
                break;
            // Any kind without a case, including 1, 4, 5, 11 and 20, which other constructors use,
            // builds an au3 whose array holds ij2.b followed by a descriptor factory.
            default:
                zb5 schemaInstance = zb5.c;
                x24 descriptorFactory;
                try {
                    // Catching Exception covers a missing class and a failed cast to x24 alike;
                    // both fall back to SIMPLE_FACTORY.
                    Object instance = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                    descriptorFactory = (x24)instance;
                } catch (Exception e) {
                    descriptorFactory = SIMPLE_FACTORY;
                }

                x24[] factories = new x24[]{ij2.b, descriptorFactory};
                au3 factory = new au3();
                factory.a = factories;
                Charset charset = h33.a;

                this.delegate = factory;
        }
    }

    /**
     * Clips the delegate DrawContext's canvas to a rectangle from the origin. Flag bit 4 swaps
     * _right for the width in the high 32 bits of getSize(). Bit 8 swaps _bottom for the height in
     * the low 32 bits; both halves are float bits. For example, flags 12 clips to the full size
     * and flags 0 to (_right, _bottom).
     */
    public static void addRectToPath(TypedHolder typedHolder, float _right, float _bottom, int flags) {
        DrawContext drawContext = (DrawContext) typedHolder.delegate;
        float width;
        if ((flags & 4) != 0) {
            width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
        } else {
            width = _right;
        }

        float height;
        if ((flags & 8) != 0) {
            height = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
        } else {
            height = _bottom;
        }

        ComposeCanvas colorFilter = drawContext.z();
        colorFilter.clipRect(0.0f, 0.0f, width, height, 1);
    }

    /**
     * With d, i and f this presents a single entry at index 0 and time 0: a returns -1 for any
     * non-negative time and 0 for a negative one.
     */
    @Override
    public int a(long timeUs) {
        return timeUs >= 0L ? -1 : 0;
    }

    /**
     * The offset packed in the u23 from the delegate rh2 is added to range.a and range.b. nn0.j
     * then computes each axis from that start, one half of layoutSize and the same half of
     * anchorSize. It passes Ltr-ness on x and always true on y; width is each long's high 32 bits,
     * height the low 32.
     */
    @Override
    public long b(y23 range, long anchorSize, e93 layoutDirection, long layoutSize) {
        int horizontal = range.a;
        long workingBounds = ((u23)((rh2)this.delegate).b()).a;
        int viewWorkingWidth = (int) (workingBounds >> 32);
        int viewWorkingHeight = (int) (workingBounds & 0xffffffffL);
        int position = horizontal + viewWorkingWidth;
        int layoutWidth = (int) (layoutSize >> 32);
        int popupWidth = (int) (anchorSize >> 32);
        boolean left;
        if (layoutDirection == e93.Ltr) {
            left = true;
        } else {
            left = false;
        }

        int x = nn0.j(position, layoutWidth, popupWidth, left);
        int popupHeight = (int) (layoutSize & 0xffffffffL);
        int anchorHeight = (int) (anchorSize & 0xffffffffL);
        int y = nn0.j(range.b + viewWorkingHeight, popupHeight, anchorHeight, true);

        // Masking y to 32 bits keeps a negative y from filling the high bits that carry x; for
        // example, x 10 and y -1 pack as 0x0000000AFFFFFFFF.
        return (long)y & 0xffffffffL | ((long)x << 32);
    }

    /**
     * Returns 800 when the IOException in s.m, or one of its first five causes, is an EOFException
     * or has a message matching unexpected end of stream through mf6.S. Otherwise the wy0 delegate
     * decides. The depth cap of six also ends a cyclic cause chain.
     */
    @Override
    public long c(s10 s) {
        IOException throwable = (IOException) s.m;
        throwable.getClass();
        Throwable current = throwable;

        for(int depth = 0; current != null && depth < 6; ++depth) {
            if (current instanceof EOFException) {
                return 800L;
            }

            String message = current.getMessage();
            String lowered;
            if (message != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so locales
                // with special casing rules cannot break the phrase match.
                Locale locale = Locale.ROOT;
                lowered = message.toLowerCase(locale);
                lowered.getClass();
            } else {
                lowered = null;
            }

            if (lowered != null && mf6.S(lowered, "unexpected end of stream", false)) {
                return 800L;
            }

            current = current.getCause();
        }

        return ((wy0)this.delegate).c(s);
    }

    @Override
    public long d(int eventIndex) {
        id5.u(eventIndex == 0);
        return 0L;
    }

    @Override
    public i23 e(vj3 playerKey, s10 emsg) {
        return ((wy0)this.delegate).e(playerKey, emsg);
    }

    @Override
    public List f(long timeUs) {
        return (List)(timeUs >= 0L ? (List)this.delegate : Collections.EMPTY_LIST);
    }

    /**
     * For index 4 the delegate's value is raised to at least 3, so 5 stays 5 and 1 becomes 3;
     * every other index gets 3 without consulting the delegate.
     */
    @Override
    public int g(int index) {
        return index == 4 ? Math.max(3, ((wy0)this.delegate).g(index)) : 3;
    }

    @Override
    public int i() {
        return 1;
    }

    public NodeInfoHolder getItem(int index) {
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                return ((bb6)this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns lz2(true) at once when the ay1 instance's c() is 1. Otherwise it creates a state
     * seeded with FALSE and an nb1 holding that state and this holder. Under the write lock, it
     * queues the nb1 in b, or, when field c is 1 or 2, posts a yx1 with it and c to handler d. The
     * state is returned either way.
     */
    public nd6 acquireToken() {
        ay1 instance = ay1.a();
        if (instance.c() == 1) {
            return new lz2(true);
        } else {
            vm4 state = rc5.D(Boolean.FALSE);
            nb1 fontInfo = new nb1(state, this);
            ((ReadWriteLock)instance.a).writeLock().lock();

            try {
                int currentState = instance.c;
                if (currentState != 1 && currentState != 2) {
                    instance.b.add(fontInfo);
                } else {
                    Handler deviceHandler = instance.d;
                    int stateValue = instance.c;
                    List listWithFont = Arrays.asList(fontInfo);
                    deviceHandler.post(new yx1(listWithFont, stateValue, null));
                }
                return state;
            } finally {
                ((ReadWriteLock)instance.a).writeLock().unlock();
            }
        }

    }

    /**
     * Shrinks the DrawContext size by right plus top in width and by bottom plus horizontal in
     * height, then translates the canvas by (right, bottom). Example: 100 by 50 with right 10, top
     * 5, bottom 4 and horizontal 6 becomes 85 by 40, moved by (10, 4).
     */
    public void setBounds(float right, float bottom, float top, float horizontal) {
        DrawContext vectorGroup = (DrawContext) this.delegate;
        ComposeCanvas group = vectorGroup.z();
        float newWidth = Float.intBitsToFloat((int) (vectorGroup.getSize() >> 32)) - (top + (float) right);
        float newHeight = Float.intBitsToFloat((int) (vectorGroup.getSize() & 0xffffffffL)) - (horizontal + bottom);
        long set = ((long) Float.floatToRawIntBits(newWidth) << 32) | (long) Float.floatToRawIntBits(newHeight) & 0xffffffffL;
        if (!(Float.intBitsToFloat((int) (set >> 32)) >= 0f && Float.intBitsToFloat((int) (set & 0xffffffffL)) >= 0f)) {
            j13.a("Width and height must be greater than or equal to zero");
        }
        vectorGroup.setSize(set);
        group.translate(right, bottom);
    }

    /**
     * Translating to the pivot, transforming and translating back makes the rotation here, and the
     * scale in translateAroundPivot, act about the pivot instead of the canvas origin.
     */
    public void rotateAroundPivot(long pivot, float angle) {
        ComposeCanvas group = ((DrawContext) this.delegate).z();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        group.translate(pivotX, Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
        group.rotate(angle);
        group.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
    }

    public void translateAroundPivot(float left, float top, long pivot) {
        ComposeCanvas group = ((DrawContext) (this.delegate)).z();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        group.translate(pivotX, Float.intBitsToFloat((int) (pivot & 0xffffffffL)));
        group.scale(left, top);
        group.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 0xffffffffL)));

    }

    public void scale(float right, float top) {
        ComposeCanvas group = ((DrawContext) this.delegate).z();
        group.translate(right, top);
    }

    /**
     * Calls the delegate Constructor with no arguments and wraps each of the four caught
     * reflection failures in og5 with the declaring class name. InstantiationException and
     * IllegalAccessException share one message; other unchecked exceptions propagate unwrapped.
     */
    public Object createInstance() throws og5 {
        Constructor constructor = (Constructor)this.delegate;
        Object[] noArgs = new Object[0];

        try {
            return constructor.newInstance(noArgs);
        } catch (IllegalArgumentException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("Illegal argument(s) supplied to constructor for class: ");
            builder.append(((Constructor)this.delegate).getDeclaringClass().getName());
            throw new og5(builder.toString(), (Throwable)e);
        } catch (InstantiationException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("Could not instantiate instance of class: ");
            builder.append(((Constructor)this.delegate).getDeclaringClass().getName());
            throw new og5(builder.toString(), (Throwable)e);
        } catch (IllegalAccessException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("Could not instantiate instance of class: ");
            builder.append(((Constructor)this.delegate).getDeclaringClass().getName());
            throw new og5(builder.toString(), (Throwable)e);
        } catch (InvocationTargetException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("Exception occurred in constructor for class: ");
            builder.append(((Constructor)this.delegate).getDeclaringClass().getName());
            throw new og5(builder.toString(), (Throwable)e);
        }
    }

    public void onEvent(int ev, NodeInfoHolder performer, String str, Bundle b) {
    }

    public boolean onTransact(int tRes, int playstyle, Bundle bundle) {
        return false;
    }

    public NodeInfoHolder getRoute(int index) {
        return null;
    }

    /**
     * An unattached node, where I() is false, is reported through k13.b before the add; removeNode
     * does the same check before returning bb6's remove result.
     */
    public void addNode(u93 node) {
        if (!node.I()) {
            k13.b("DepthSortedSet.add called on an unattached node");
        }

        ((bb6)this.delegate).add(node);
    }

    public boolean removeNode(u93 node) {
        if (!node.I()) {
            k13.b("DepthSortedSet.remove called on an unattached node");
        }

        return ((bb6)this.delegate).remove(node);
    }

    /**
     * Only the cast matters: it throws ClassCastException if delegate is not a ValidatedDelegate,
     * and getClass throws NullPointerException if it is null.
     */
    public void validate() {
        ((ValidatedDelegate)this.delegate).getClass();
    }

    /**
     * Each connection in pool.g whose t is empty is removed, gets n set to true and has its socket
     * f passed to sl7.c. An empty g afterwards triggers pool.e.a(). If pool.d holds any value,
     * only the first is null-checked before em0.c() runs.
     */
    public void pruneConnections() {
        ve5 pool = (ve5) this.delegate;
        Iterator i = pool.g.iterator();
        i.getClass();

        while (i.hasNext()) {
            te5 idleConnection = (te5) i.next();
            idleConnection.getClass();
            Socket socket;
            // The emptiness test, removal and flag happen as one step for code that also locks
            // this connection; sl7.c runs only after the monitor is released.
            synchronized (idleConnection) {
                if (idleConnection.t.isEmpty()) {
                    // Removing through the iterator avoids ConcurrentModificationException from
                    // the standard collections while g is being walked.
                    i.remove();
                    idleConnection.n = true;
                    socket = idleConnection.f;
                } else {
                    socket = null;
                }
            }

            if (socket != null) {
                sl7.c(socket);
            }
        }

        if (pool.g.isEmpty()) {
            pool.e.a();
        }

        Iterator consumerIt = pool.d.values().iterator();
        if (!consumerIt.hasNext()) {
            return;
        }
        consumerIt.next().getClass();
        em0.c();
    }

    /**
     * Sets output.a to this holder, the object writeMessage later passes to schema.d.
     */
    public TypedHolder(ik0 output) {
        super();
        this.kind = 20;
        h33.a("output", output);
        this.delegate = output;
        output.a = this;

    }


    public void updateTimestamps(long by) {
        for(int i = 0; i < ((wg5)this.delegate).n; ++i) {
            tt5 sampleQueue = ((lx)((wg5)this.delegate).get(i)).b;
            if (sampleQueue.I != by) {
                sampleQueue.I = by;
                sampleQueue.C = true;
            }
        }

    }

    /**
     * The z1 write through schema.d is enclosed by output.B calls for the same index, with 3
     * before and 4 after.
     */
    public void writeMessage(int index, Object value, nv5 schema) {
        ik0 output = (ik0)this.delegate;
        z1 message = (z1) value;
        output.B(index, 3);
        schema.d(message, output.a);
        output.B(index, 4);
    }

    /**
     * Scans lx entries whose a equals trackType. It returns the b of the first entry whose c
     * already equals priority or is unset, claiming an unset one by storing priority. If all are
     * held by other priorities, the first matching entry is reused. With no entry of that type,
     * mt.v logs the type and a fresh gp1 is returned.
     */
    public mw6 findTrackOutput(int priority, int trackType) {
        lx match = null;

        for(int i = 0; i < ((wg5) delegate).n; ++i) {
            lx bufferWrapper = (lx)((wg5) delegate).get(i);
            // Example: entries of this type with c 7 then null; priority 9 skips the first and
            // claims the second, while priority 7 returns the first.
            if (bufferWrapper.a == trackType) {
                if (match == null) {
                    match = bufferWrapper;
                }

                Integer currentPriority = bufferWrapper.c;
                // currentPriority is unboxed against the int priority, so this compares values,
                // not identity.
                if (currentPriority != null && currentPriority == priority) {
                    return bufferWrapper.b;
                }

                currentPriority = bufferWrapper.c;
                if (currentPriority == null) {
                    boolean unassigned;
                    if (currentPriority == null) {
                        unassigned = true;
                    } else {
                        unassigned = false;
                    }

                    id5.C(unassigned);
                    bufferWrapper.c = priority;
                    return bufferWrapper.b;
                }
            }
        }

        if (match != null) {
            return match.b;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Unmatched track of type: ");
            builder.append(trackType);
            mt.v("BaseMediaChunkOutput", builder.toString());
            return new gp1();
        }
    }

    /**
     * Pairs formats[i] with componentFormats[i] into lx entries after passing the equal-length
     * test to id5.u; updateTimestamps and findTrackOutput read this list as a wg5.
     */
    public TypedHolder(int[] formats, tt5[] componentFormats) {
        super();
        this.kind = 11;
        int formatCount = formats.length;
        int outputCount = componentFormats.length;
        boolean sameLength = true;
        if (formatCount != outputCount) {
            sameLength = false;
        }

        id5.u(sameLength);
        qz2 builder = uz2.k(componentFormats.length);

        for(int i = 0; i < componentFormats.length; ++i) {
            lx entry = new lx(formats[i], componentFormats[i]);
            builder.b(entry);
        }

        this.delegate = builder.f();
    }

    public TypedHolder(boolean isRestoredFromBackStack) {
        super();
        this.kind = 5;
        this.delegate = new AtomicBoolean(isRestoredFromBackStack);
    }

    /**
     * Builds one row of gl arcs per adjacent pair of times. times therefore needs at least one
     * entry, modes one code per segment, and points one row per time. Each end row must be at
     * least as long as its start row, since each arc takes one x, y pair from both rows.
     */
    public TypedHolder(int[] modes, float[] times, float[][] points) {
        super();
        this.kind = 4;
        int segmentCount = times.length - 1;
        gl[][] arcs = new gl[segmentCount][];
        int lastFlipMode = 1;
        int mode = 1;

        for (int segment = 0; segment < segmentCount; segment++) {
            // Codes 0, 4 and 5 give 3, 4 and 5, while 1 and 2 give themselves and set the flip
            // state. 3 flips from the last flip mode, giving 2 after a 1 or at the start, and
            // other codes keep the previous mode. For example, {3, 3, 0} gives 2, 1, 3.
            switch (modes[segment]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastFlipMode = 1;
                    mode = lastFlipMode;
                    break;
                case 2:
                    lastFlipMode = 2;
                    mode = lastFlipMode;
                    break;
                case 3:
                    // alternates between the two flip modes
                    if (lastFlipMode != 1) {
                        lastFlipMode = 1;
                    } else {
                        lastFlipMode = 2;
                    }
                    mode = lastFlipMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }

            float[] startPoints = points[segment];
            float[] endPoints = points[segment + 1];
            float startTime = times[segment];
            float endTime = times[segment + 1];
            int arcCount = startPoints.length / 2 + startPoints.length % 2;
            gl[] row = new gl[arcCount];

            for (int arc = 0; arc < arcCount; arc++) {
                int index = arc * 2;
                row[arc] = new gl(mode, startTime, endTime, startPoints[index], startPoints[index + 1], endPoints[index], endPoints[index + 1]);
            }

            arcs[segment] = row;
        }

        this.delegate = arcs;
    }

    /**
     * Stores kind and delegate unchecked; the caller must pair them so the later methods find the
     * delegate type they cast to.
     */
    public TypedHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Pool size is 8, or 5 when bit 0x1 is set. The fifth jv0 value is 0 unless bit 0x200 makes it
     * 10000, and ve5 always gets 5 with TimeUnit.MINUTES. Example: mask 0x20 with firstTimeoutMs
     * 3000 replaces it with 10000 and keeps the other arguments.
     */
    public TypedHolder(int firstTimeoutMs, int secondTimeoutMs, int thirdTimeoutMs, int fourthTimeoutMs, int defaultsMask, we5 tracker, am6 taskRunner, boolean firstOption, boolean secondOption) {
        super();
        this.kind = 22;
        ta listener = ta.R;
        // each set bit of defaultsMask replaces the matching argument with its default
        int poolSize = (defaultsMask & 1) != 0 ? 5 : 8;
        am6 runner;
        if ((defaultsMask & 8) != 0) {
            runner = am6.l;
        } else {
            runner = taskRunner;
        }

        int first = (defaultsMask & 0x20) != 0 ? 10000 : firstTimeoutMs;
        int second = (defaultsMask & 0x40) != 0 ? 10000 : secondTimeoutMs;
        int third = (defaultsMask & 0x80) != 0 ? 10000 : thirdTimeoutMs;
        int fourth = (defaultsMask & 0x100) != 0 ? 10000 : fourthTimeoutMs;
        int fifth = (defaultsMask & 0x200) == 0 ? 0 : 10000;
        boolean firstEnabled = (defaultsMask & 0x400) != 0 ? true : firstOption;
        boolean secondEnabled = (defaultsMask & 0x800) != 0 ? true : secondOption;
        we5 routeTracker = (defaultsMask & 0x1000) != 0 ? new we5(2) : tracker;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        timeUnit.getClass();
        runner.getClass();
        ve5 connectionPool = new ve5(runner, poolSize, 5L, timeUnit, listener, new jv0(first, second, third, fourth, fifth, routeTracker, runner, firstEnabled, secondEnabled));

        this.delegate = connectionPool;
    }

    /**
     * Rejects a null target, metadata or context through getClass before building the CacheRequest
     * delegate.
     */
    public TypedHolder(CacheTarget target, CacheMetadata metadata, CacheContext context) {
        super();
        this.kind = 1;
        target.getClass();
        metadata.getClass();
        context.getClass();
        CacheRequest cacheSink = new CacheRequest(target, metadata, context);
        this.delegate = cacheSink;
    }
}
