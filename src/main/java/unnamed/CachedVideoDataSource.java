/*
 * Streams one byte range of a video, reading through a cache when the request matches the source's
 * uri with httpMethod 1 and a cache key can be loaded, and straight from the upstream factory
 * otherwise. open resets the per-request state and works out remainingLength, then reopen reserves
 * a cache span under the backend lock, builds the data source chain and opens a segment of at most
 * 2 MiB at the current position. read serves bytes from that segment and reopens when the segment
 * runs out or the reservation is lost. Every read or open failure goes through handleException,
 * which rethrows, evicts, bypasses the cache, or waits so the caller can reopen. open calls close
 * first, and close releases the span, the cache sink and the stream.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CachedVideoDataSource implements DataSource2, VideoCacheCounters {

    private static final String TAG = "VideoCache";
    /**
     * After a network retry, once this many bytes have been read past retryResumeByte, read resets
     * retryCount and the retry window.
     */
    private static final int SUCCESS_RESET_BYTES = 64 * 1024;
    /**
     * How long cache writes stay blocked after a transient error, set in both closeUpstream and
     * handleException.
     */
    private static final long OFFLINE_BACKOFF_MS = 30_000L;
    /**
     * Shared across instances so that each stream gets its own id, which log prints as
     * "stream[id]".
     */
    public static final AtomicLong INSTANCE_COUNTER = new AtomicLong();

    public final EventSink2 cacheHolder;
    public final Holder sourceSpec;
    public final PlayerDelegate upstreamFactory;
    public final CancelSignal listener;
    public final boolean releaseOnClose;
    /**
     * Each listener is attached to every data source that reopen creates, so the listeners carry
     * over from one segment to the next.
     */
    public final ArrayList transferListeners = new ArrayList();
    public final long instanceId;

    public DataSource2 upstream;
    public CacheBackend cacheSource;
    public CacheBackend cachedSource;
    /**
     * Span reserved for the current segment, or null when the segment is read without a
     * reservation; closeUpstream releases it.
     */
    public SpanReservation lockedSpan;

    public CachingDataSource cacheSink;
    /**
     * -1 means the length is unknown and 0 means the end of the range; read returns -1 once it
     * reaches 0.
     */
    public long remainingLength;
    public Map responseHeaders;
    public DataSpec dataSpec;
    public String cacheKey;
    public boolean bypassCache;
    /**
     * Bytes left in the open segment: 0 makes the next read reopen, and a negative value (an
     * upstream length of -1) means the segment is not capped.
     */
    public long segmentRemaining;
    /**
     * retryCount, retryWindowStart and retryResumeByte drive the network retry backoff and the
     * one-minute limit in handleException.
     */
    public int retryCount;
    public long retryWindowStart;
    public long retryResumeByte;
    public boolean retryPending;
    /**
     * Set after a budget error so that the next segment is read without cache writes; cleared when
     * a segment or the range ends.
     */
    public boolean cacheErrorBypassed;
    public long position;

    /**
     * The two getClass calls reject null for cacheHolder and sourceSpec, while upstreamFactory and
     * cancelSignalResult may be null.
     */
    public CachedVideoDataSource(EventSink2 cacheHolder, Holder sourceSpec,
                                 PlayerDelegate upstreamFactory, CancelSignal cancelSignalResult,
                                 boolean releaseOnClose) {
        cacheHolder.getClass();
        sourceSpec.getClass();
        this.cacheHolder = cacheHolder;
        this.sourceSpec = sourceSpec;
        this.upstreamFactory = upstreamFactory;
        this.listener = cancelSignalResult;
        this.releaseOnClose = releaseOnClose;
        this.instanceId = INSTANCE_COUNTER.incrementAndGet();
        this.remainingLength = -1;
        this.responseHeaders = EmptyMaps.EMPTY;
    }

    /**
     * The fields are cleared before close runs, so a throwing close leaves no stale span or cache
     * reference, and the finally block releases the reservation and drops upstream whatever close
     * does. A transient close error blocks cache writes for 30 s; any other IOException is
     * swallowed.
     */
    public final void closeUpstream() {
        EventSink2 holder = this.cacheHolder;
        SpanReservation span = this.lockedSpan;
        this.lockedSpan = null;
        this.cacheSource = null;
        try {
            try {
                DataSource2 r = this.upstream;
                if (r != null) {
                    r.close();
                }
            } catch (IOException e) {
                if (Closeables.isTransient(e)) {
                    PlayerStore store = holder.store;
                    CacheBackend backend = store.cache;
                    if (backend != null) {
                        synchronized (backend) {
                            store.writeBlockedUntil = SystemClock.elapsedRealtime() + OFFLINE_BACKOFF_MS;
                        }
                    }
                }
            }
        } finally {
            this.upstream = null;
            if (span != null) {
                holder.releaseReservation(span);
            }
        }
    }

    /**
     * Returns remainingLength, or 0 when the position lies past the cached size. For example, with
     * position 1000, length -1 and a metadata size of 5000 it returns 4000; with length 10000 it
     * returns min(10000, 4000) = 4000; with position 6000 it returns 0 and opens nothing.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        dataSpec.getClass();
        close();
        this.sourceSpec.checkReleased();
        this.dataSpec = dataSpec;
        this.cacheKey = null;
        this.responseHeaders = EmptyMaps.EMPTY;
        this.segmentRemaining = 0;
        this.retryCount = 0;
        this.retryWindowStart = 0;
        this.retryResumeByte = dataSpec.position;
        this.retryPending = false;
        this.cacheErrorBypassed = false;
        this.position = dataSpec.position;
        this.remainingLength = dataSpec.length;
        // The cache is bypassed when the uri differs from the source's, when the cache quota is 0,
        // or when the method is not 1.
        this.bypassCache = !MediaDetailsKt.nullSafeEquals(dataSpec.uri.toString(), this.sourceSpec.uri)
                || this.cacheHolder.quota() == 0
                || dataSpec.httpMethod != 1;
        // A matching request whose source already has a cache key still loads the metadata when
        // the quota is 0. cacheKey is then set while bypassCache stays true, so reopen uses the
        // caching chain but skips the span reservation.
        boolean isFragmentRequest = MediaDetailsKt.nullSafeEquals(dataSpec.uri.toString(), this.sourceSpec.uri)
                && dataSpec.httpMethod == 1
                && this.sourceSpec.cachedInfo != null
                && this.sourceSpec.cachedInfo.key != null;
        if (!this.bypassCache || isFragmentRequest) {
            Metadata meta = null;
            try {
                meta = this.sourceSpec.loadCacheInfo(this.cacheHolder, this.upstreamFactory, null);
            } catch (IOException e) {
                // Checking for cancellation first lets a cancel surface as its own exception
                // instead of being logged as a prepare bypass.
                CancelSignal n = this.listener;
                if (n != null) {
                    n.checkCancelled();
                }
                this.bypassCache = true;
                this.cacheHolder.stats().increment(1, "prepare_bypass");
            }
            this.cacheKey = meta == null ? null : meta.key;
            this.bypassCache = this.bypassCache || this.cacheKey == null;
            if (this.cacheKey != null && meta != null) {
                long pos = this.position;
                long size = meta.size;
                if (pos > size) {
                    Logger2.report("Position exceeds video size");
                    this.remainingLength = 0;
                    return 0;
                }
                long z1 = this.remainingLength;
                this.remainingLength = z1 == -1 ? size - pos : Math.min(z1, size - pos);
            }
        }
        // With nothing to read, no upstream is opened, and read then returns -1.
        if (this.remainingLength != 0) {
            reopen();
        }
        return this.remainingLength;
    }

    /**
     * Formats "stream[id] kernel=name message" and writes it both to the Android log, at warn or
     * info level, and to CapyLogger.
     */
    public final void log(String message, boolean warn) {
        String name = this.cacheHolder.name;
        String line = StringBuilders2.concat(new StringBuilder("stream[").append(this.instanceId).append("] kernel=").append(name), " ", message);
        if (warn) {
            Log.w(TAG, line);
        } else {
            Log.i(TAG, line);
        }
        CapyLogger.INSTANCE.append(warn ? "WARN" : "INFO", "cache", line, null);
    }

    /**
     * The order of the checks matters: the cancel check comes first, a zero len returns 0 even at
     * the end of the range, and only then does remainingLength 0 give -1.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        b.getClass();
        CancelSignal n = this.listener;
        if (n != null) {
            n.checkCancelled();
        }
        if (len == 0) {
            return 0;
        }
        if (this.remainingLength == 0) {
            return -1;
        }
        if (this.cacheKey != null) {
            this.sourceSpec.checkReleased();
        }
        // While a cache is in use, a quota that has dropped to 0 or a reservation that has gone
        // inactive forces a fresh reopen, so the span is reserved again before any more bytes are
        // read.
        if (this.cacheSource != null) {
            if (this.cacheHolder.quota() == 0) {
                closeUpstream();
                reopen();
            } else {
                SpanReservation v = this.lockedSpan;
                if (v != null && !v.active) {
                    closeUpstream();
                    reopen();
                }
            }
        }
        if (this.segmentRemaining == 0) {
            closeUpstream();
            reopen();
        }
        long sr = this.segmentRemaining;
        // The cast is in range because the minimum never exceeds len; for example, len 65536 with
        // 1000 bytes left in the segment reads 1000.
        int toRead = sr < 0 ? len : (int) Math.min(len, sr);
        int read = -1;
        try {
            DataReader r = this.upstream;
            if (r == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            read = r.read(b, off, toRead);
            CancelSignal n1 = this.listener;
            if (n1 != null) {
                n1.checkCancelled();
            }
            if (this.cacheKey != null) {
                this.sourceSpec.checkReleased();
            }
            // For a cached stream, an end of data while bytes are still expected is raised as an
            // error so that it goes through the retry handling instead of ending the stream.
            if (read == -1 && this.cacheKey != null && this.remainingLength > 0) {
                throw new EOFException("Unexpected end of video response");
            }
            if (read == 0) {
                throw new IOException("Video source made no progress");
            }
        } catch (IOException e) {
            // handleException either rethrows or returns after closing the upstream and waiting.
            // The method then reopens at the unchanged position and retries by calling itself, so
            // every handled failure adds one stack frame.
            handleException(e, this.cacheSource != null);
            reopen();
            return this.read(b, off, len);
        }
        if (read == -1) {
            this.remainingLength = 0;
            return read;
        }
        if (read > 0) {
            long pos = this.position;
            long l1 = read;
            this.position = pos + l1;
            // For example, with retryResumeByte at 1,000,000, a position of 1,065,536 or more
            // clears the retry state.
            if (retryCount > 0 && this.position - retryResumeByte >= SUCCESS_RESET_BYTES) {
                retryCount = 0;
                retryWindowStart = 0;
            }
            long z1 = this.remainingLength;
            if (z1 >= 0) {
                this.remainingLength = z1 - l1;
            }
            long s = this.segmentRemaining;
            if (s >= 0) {
                this.segmentRemaining = s - l1;
            }
            // Closing at the end of a segment releases the span reservation right away, and the
            // next read reopens at the new position.
            if (this.segmentRemaining == 0 || this.remainingLength == 0) {
                closeUpstream();
                cacheErrorBypassed = false;
            }
            return read;
        }
        Logger2.report("Video source made no progress");
        return 0;
    }

    /**
     * Prefers the uri reported by the open upstream, then the uri of the current spec, and returns
     * null after close or before open.
     */
    @Override
    public Uri getUri() {
        DataSource2 r = this.upstream;
        if (r != null) {
            Uri uri = r.getUri();
            if (uri != null) {
                return uri;
            }
        }
        DataSpec spec = this.dataSpec;
        return spec != null ? spec.uri : null;
    }

    /**
     * closeUpstream runs in try, so the finally block always closes the cache sink and clears the
     * cancel signal. releaseStream is called only when a cache key was obtained and releaseOnClose
     * is set. Because dataSpec becomes null, a later reopen fails through Logger2.fail until open
     * is called again.
     */
    @Override
    public void close() {
        EventSink2 holder = this.cacheHolder;
        boolean release = this.releaseOnClose;
        CancelSignal n = this.listener;
        try {
            closeUpstream();
        } finally {
            CachingDataSource s = this.cacheSink;
            if (s != null) {
                s.closeUpstream();
            }
            this.cacheSink = null;
            this.cachedSource = null;
            if (n != null) {
                n.clear();
            }
            this.dataSpec = null;
            if (this.cacheKey != null && release) {
                holder.releaseStream();
            }
        }
    }

    /**
     * Opens the next segment at position: it reserves a cache span, picks the factory, checks the
     * cached length against the source, wraps the factory in a cache reader and opens it. Open
     * failures are handled and retried by calling itself.
     */
    public final void reopen() throws IOException {
        CancelSignal n = this.listener;
        if (n != null) {
            n.checkCancelled();
        }
        if (this.cacheKey != null) {
            this.sourceSpec.checkReleased();
        }
        DataSpec spec = this.dataSpec;
        if (spec == null) {
            Logger2.fail("Required value was null.");
            return;
        }
        // Cached reads are requested in segments of at most 2 MiB
        long requestLength = this.remainingLength == -1 ? 2 * 1024 * 1024 : Math.min(this.remainingLength, 2 * 1024 * 1024);
        // For example, with 5 MiB remaining, the segment length is 2 MiB, and the next reopen
        // starts 2 MiB further on.
        String key = this.cacheKey;

        SpanReservation m = null;
        // A span is reserved only when the cache is not bypassed and a key is known; otherwise m
        // stays null and the segment is read without a reservation.
        if (!this.bypassCache && key != null) {
            EventSink2 holder = this.cacheHolder;
            long pos = this.position;

            holder.getClass();
            PlayerStore store = holder.store;
            String name = holder.name;
            name.getClass();

            // count is this name's quota in GiB, as the limit check below shows, and 0 disables
            // caching for the name.
            if (((PlayerRecord) MapLookup.getValue(name, store.states)).count != 0) {
                CacheBackend e;
                try {
                    // A backend that fails to open is treated like having no cache.
                    e = store.openCache();
                } catch (Exception e1) {
                    e = null;
                }

                if (e != null) {
                    // The accounting runs under the backend lock, and count is read again inside
                    // it because it may have changed since the check above.
                    synchronized (e) {
                        PlayerRecord n1 = (PlayerRecord) MapLookup.getValue(name, store.states);
                        boolean contains;
                        synchronized (n1.blockedKeys) {
                            // The blocked set is matched against a segment of the key split at
                            // ':', not against the whole key.
                            contains = n1.blockedKeys.contains(StringUtil.keySegment(key, ':'));
                        }

                        if (n1.count == 0 || contains || store.excludedKeys.contains(key)) {
                            e = null;
                        }

                        if (e != null) {
                            m = new SpanReservation(e, name, key, pos, requestLength, requestLength);
                            Map map = (Map) store.spansByKey.get(key);
                            if (map == null) {
                                map = EmptyMaps.EMPTY;
                            }

                            // Collects the cached items whose spans overlap the requested range.
                            Iterable iterable = (Iterable) map.values();
                            ArrayList rem = new ArrayList();
                            for (Object o : iterable) {
                                Object o1 = o;
                                if (m.overlap(((CacheItem) o1).span) > 0) {
                                    rem.add(o1);
                                }
                            }

                            long rem1 = 0;
                            Iterator iterable1 = rem.iterator();
                            while (iterable1.hasNext()) {
                                Object o = iterable1.next();
                                rem1 += m.overlap(((CacheItem) o).span);
                            }

                            // Bytes of the request that are not cached yet; for example, a 2 MiB
                            // request with 1.5 MiB already cached needs 0.5 MiB, and the value is
                            // clamped at 0 if the overlaps add up to more than the request.
                            long rem2 = requestLength - rem1;
                            if (rem2 < 0) {
                                rem2 = 0;
                            }

                            // Overlapping items that this name has never accessed count at their
                            // full span length, because they will now be charged to this name as
                            // well.
                            ArrayList rem3 = new ArrayList();
                            for (Object o : rem) {
                                Object c2 = o;
                                if (!((CacheItem) c2).accessTimes.containsKey(name)) {
                                    rem3.add(c2);
                                }
                            }

                            long rem4 = 0;
                            Iterator rem5 = rem3.iterator();
                            while (rem5.hasNext()) {
                                Object o = rem5.next();
                                rem4 += ((CacheItem) o).span.length;
                            }

                            long rem6 = rem4 + rem2;

                            // The reservation is registered with 0 bytes while ensureSpace frees
                            // room, and it is set to rem2 only if the quota check then passes.
                            m.reserved = 0;

                            store.reservations.add(m);
                            try {
                                store.ensureSpace(e, name, rem6);
                                // The limit is count GiB; for example, a count of 2 allows 2 ×
                                // 1024³ bytes of used, reserved and new bytes together.
                                if (store.usedBytes(name) + store.reservedBytes(name) + rem6 <= n1.count * 1024L * 1024L * 1024L) {
                                    m.reserved = rem2;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // Stamping the access time for this name means that later
                                    // reservations no longer count these items as newly charged.
                                    for (Object o : rem) {
                                        Object c2 = o;
                                        ((CacheItem) c2).accessTimes.put(name, currentTimeMillis);
                                    }
                                    if (!rem.isEmpty()) {
                                        store.markAccessed(key);
                                    }
                                } else {
                                    // If the quota is exceeded or an exception is thrown, the
                                    // reservation is withdrawn and the segment is read without
                                    // one.
                                    store.reservations.remove(m);
                                    m = null;
                                }
                            } catch (Exception e1) {
                                store.reservations.remove(m);
                                m = null;
                            }
                        }
                    }
                }
            }
        }

        // A null cacheSource means the segment is read without the cache reader.
        this.lockedSpan = m;
        this.cacheSource = m != null ? m.cache : null;

        DataSourceFactory factory;
        if (key == null) {
            factory = this.upstreamFactory;
        } else {
            // The caching sink is built once per instance and reused by later segments; close and
            // handleException close its upstream.
            if (this.cacheSink == null) {
                Holder cached = this.sourceSpec;
                PlayerDelegate upFactory = this.upstreamFactory;

                cached.getClass();
                upFactory.getClass();

                ExtractorBundle u = new ExtractorBundle(upFactory, cached, null, 3);
                SwitchLambda2 opener = new SwitchLambda2(15, this, key);

                CancelSignal cancel = this.listener;
                BootstrapHandler lifecycle = new BootstrapHandler(17, this);
                ComposableLambdaImpl3 errorHandler = new ComposableLambdaImpl3(3, this);
                CloseRunnable onFragmentCached = new CloseRunnable(12, this);

                CachingDataSource cacheDS = new CachingDataSource(u, opener, cancel, lifecycle, errorHandler, onFragmentCached);
                this.cacheSink = cacheDS;
            }
            factory = new TaggedDispatcher(2, this.cacheSink);
        }

        CacheBackend s = this.cacheSource;
        // The cache metadata is checked once for each backend. If the cached content length
        // differs from the source size, the source is marked released, the key is evicted and
        // Cancellation is thrown. Otherwise the length is stored as exo_len and exo_redir is
        // removed.
        if (s != null && key != null && this.cachedSource != s) {
            MapUpdate headers = new MapUpdate();
            ((ArrayList) headers.removedKeys).add("exo_redir");
            ((HashMap) headers.additions).remove("exo_redir");
            long upstreamLength = this.sourceSpec.loadCacheInfo(this.cacheHolder, this.upstreamFactory, null).size;
            long e = ContentLengths.of(s.getMetadata(key));
            if (e != -1 && e != upstreamLength) {
                this.sourceSpec.released = true;
                this.cacheHolder.evict(key);
                throw new Cancellation();
            }

            headers.put("exo_len", upstreamLength);
            try {
                s.applyMetadata(key, headers);
                this.cachedSource = s;
            } catch (Exception e1) {
                this.closeUpstream();
                this.bypassCache = true;
                this.reopen();
                return;
            }
        }

        if (s != null) {
            SuspendBody o = new SuspendBody();
            o.cache = s;
            o.keyFactory = new CacheKeys(19);
            o.upstreamFactory = factory;

            TaskAdapter o1 = null;
            // After a cache error (retryPending) or a budget error (cacheErrorBypassed), the
            // reader gets no sink and runs read-only, so nothing is written to the cache.
            if (!retryPending && !cacheErrorBypassed) {
                SpanReservation v = this.lockedSpan;
                if (v != null) {
                    EventSink2 holder = this.cacheHolder;
                    holder.getClass();
                    PlayerStore store = holder.store;
                    int i1;
                    // Writing to the cache needs an active span, no write block and at least 514 MiB free
                    synchronized (v.cache) {
                        i1 = v.active && SystemClock.elapsedRealtime() >= store.writeBlockedUntil &&
                                store.directory.getUsableSpace() >= 514L * 1024 * 1024 ? 1 : 0;
                    }
                    if (i1 == 1) {
                        EventSink2 holder1 = this.cacheHolder;
                        SpanReservation span = this.lockedSpan;
                        if (span == null) {
                            Logger2.fail("Required value was null.");
                            return;
                        }
                        holder1.getClass();
                        PlayerStore store2 = holder1.store;
                        o1 = new TaskAdapter(11, span, store2);
                    }
                }
            }
            o.sinkFactory = o1;
            o.readOnly = o1 == null;
            o.eventListener = new TypedHolder(15, this);
            o.flags = 2;

            factory = o;
        }

        // The transfer listeners are attached to each new source, because reopen replaces the
        // upstream on every segment.
        DataSource2 src = factory.createDataSource();
        ArrayList q = this.transferListeners;
        src.getClass();
        Iterator iterator = q.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            src.addTransferListener((TransferListener) o);
        }
        this.upstream = src;

        DataSpecBuilder y = spec.buildUpon();
        y.position = this.position;
        y.key = key;
        // A cached stream requests a fixed segment length; an uncached one requests everything
        // that remains, which may be -1.
        y.length = key != null ? requestLength : this.remainingLength;
        DataSpec z1 = y.build();

        try {
            DataSource2 r = this.upstream;
            if (r == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            long b = r.open(z1);
            DataSource2 r1 = this.upstream;
            if (r1 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            Map map = r1.getResponseHeaders();
            map.getClass();
            this.responseHeaders = map;

            // For a cached key, the segment length is requestLength whatever open returned.
            // Otherwise it is the opened length, which can be -1 and so leaves the segment
            // uncapped.
            this.segmentRemaining = key != null ? requestLength : b;
            // remainingLength is learned from the upstream only when it is still unknown and no
            // cache reader is in the chain.
            if (this.remainingLength == -1 && b >= 0 && s == null) {
                this.remainingLength = b;
            }
        } catch (IOException e1) {
            handleException(e1, s != null);
            reopen();
        }
    }

    /**
     * Returns normally only when the caller should reopen and try again; in every other case it
     * rethrows e. The checks run in this order: cancellation, thread interrupt, interrupted IO,
     * consistency errors, network errors, then cache errors. The network backoff is 0 ms for the
     * first retry, 1000 ms for the second, 2000 ms for the third and 4000 ms from then on.
     */
    public final void handleException(IOException e, boolean allowCacheBypass) throws IOException {
        CancelSignal n = this.listener;
        if (n != null) {
            n.checkCancelled();
        }

        if (Thread.currentThread().isInterrupted()) {
            throw e;
        }

        // An interrupted read that is not a timeout is never retried
        Iterator ifVisited = CollectionUtil.take(
                CollectionUtil.generate(e, new SwitchingAction(15)), 16).iterator();
        while (ifVisited.hasNext()) {
            Object next = ifVisited.next();
            if (next instanceof InterruptedIOException &&
                    !(next instanceof SocketTimeoutException)) {
                throw e;
            }
        }

        // Walks at most 16 causes; the cause != t test stops a self-referencing chain.
        boolean containsCauseOfType = false;
        Throwable t = e;
        for (int i = 0; i < 16 && t != null; i++) {
            if (t instanceof Cancellation) {
                containsCauseOfType = true;
                break;
            }
            Throwable cause = t.getCause();
            t = (cause != null && cause != t) ? cause : null;
        }
        if (!containsCauseOfType) {
            t = e;
            for (int i = 0; i < 16 && t != null; i++) {
                if (t instanceof ContentMismatchException) {
                    containsCauseOfType = true;
                    break;
                }
                Throwable cause = t.getCause();
                t = (cause != null && cause != t) ? cause : null;
            }
        }

        // A consistency failure marks the source released and evicts the key; eviction errors are
        // ignored so that the original exception is the one thrown.
        if (containsCauseOfType) {
            this.cacheHolder.stats().increment(1, "consistency_failure");
            this.sourceSpec.released = true;
            String key = this.cacheKey;
            if (key != null) {
                try {
                    this.cacheHolder.evict(key);
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }

        boolean transientError = Closeables.isTransient(e);
        boolean overBudget = Closeables.isBudgetExceeded(e);
        long delayMs;
        if (!transientError && !overBudget) {
            LazySequence chain = CollectionUtil.take(CollectionUtil.generate(e, new SwitchingAction(16)), 16);
            HttpStatusFilter filter = HttpStatusFilter.INSTANCE;
            HttpStatusException httpError = (HttpStatusException) CollectionUtil.firstOrNull(new FilteringSequence(chain, true, filter));
            // Only cached streams are retried. An HTTP error is retried only for the listed
            // statuses, and errors with no HTTP status in the chain are always retried.
            if (this.cacheKey == null || httpError != null && !ArrayUtil.asList(new Integer[]{408, 429, 500,
                    502, 503, 504}).contains(httpError.statusCode)) {
                throw e;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The window opens at the first failure since the last reset, and the position at that
            // moment becomes the byte that read measures progress from.
            if (retryWindowStart == 0) {
                retryWindowStart = elapsedRealtime;
                retryResumeByte = this.position;
            }
            // Network errors are retried for at most one minute
            if (elapsedRealtime - retryWindowStart > 60000L) {
                throw e;
            }
            retryCount++;
            this.cacheHolder.stats().increment(1, "network_retry");
            String causes = CollectionUtil.joinToString(CollectionUtil.take(CollectionUtil.generate(e, new SwitchingAction(17)), 8), "->", new SwitchingAction(18), 30);
            if (retryCount == 1) {
                delayMs = 0;
            } else {
                // The shift is capped at 2: retryCount 2 gives 1000 ms, 3 gives 2000 ms, and 4 or
                // more gives 4000 ms.
                delayMs = 1000L << Math.min(retryCount - 2, 2);
            }
            StringBuilder builder = new StringBuilder("network retry attempt=");
            builder.append(retryCount);
            builder.append(" resumeByte=");
            builder.append(this.position);
            LogFormat.append(builder, " remainingBytes=", this.remainingLength, " delayMs=");
            log(builder.append(delayMs).append(" causes=").append(causes).toString(), true);
        } else {
            // allowCacheBypass is true only when a cache source was in use; without one, transient
            // and budget errors are rethrown.
            if (!allowCacheBypass) {
                throw e;
            }
            // A corrupt cache file or corrupt cache data evicts the key and bypasses the cache for
            // the rest of this stream.
            if (!overBudget) {
                boolean corrupt = false;
                Throwable c = e;
                for (int i = 0; i < 16 && c != null; i++) {
                    if (c instanceof CacheFileException) {
                        corrupt = true;
                        break;
                    }
                    Throwable cause = c.getCause();
                    c = (cause != null && cause != c) ? cause : null;
                }
                if (!corrupt) {
                    c = e;
                    for (int i = 0; i < 16 && c != null; i++) {
                        if (c instanceof CacheDataException) {
                            corrupt = true;
                            break;
                        }
                        Throwable cause = c.getCause();
                        c = (cause != null && cause != c) ? cause : null;
                    }
                }
                if (corrupt) {
                    String key = this.cacheKey;
                    if (key != null) {
                        try {
                            this.cacheHolder.evict(key);
                        } catch (Throwable ignored) {
                        }
                    }
                    this.bypassCache = true;
                } else {
                    if (transientError) {
                        PlayerStore store = this.cacheHolder.store;
                        CacheBackend backend = store.cache;
                        if (backend != null) {
                            synchronized (backend) {
                                store.writeBlockedUntil = SystemClock.elapsedRealtime() + OFFLINE_BACKOFF_MS;
                            }
                        }
                    }
                    // A second cache error in a row bypasses the cache entirely
                    if (retryPending) {
                        this.bypassCache = true;
                    }
                    // retryPending stays set until the next open, so every later segment is read
                    // without cache writes.
                    retryPending = true;
                }
            } else {
                // A budget error only drops cache writes until the current segment ends, when read
                // clears the flag.
                cacheErrorBypassed = true;
            }
            this.cacheHolder.stats().increment(1, overBudget ? "budget_bypass" : "cache_error_bypass");
            delayMs = 0;
        }

        // The upstream and the cache sink are closed before the wait, so the caller's reopen
        // starts from fresh sources.
        closeUpstream();
        CachingDataSource sink = this.cacheSink;
        if (sink != null) {
            sink.closeUpstream();
        }
        // Sleeps in slices of at most 100 ms and checks for cancellation on each slice. An
        // interrupt restores the thread's flag and ends the wait with InterruptedIOException.
        long deadline = SystemClock.elapsedRealtime() + delayMs;
        while (true) {
            CancelSignal n1 = this.listener;
            if (n1 != null) {
                n1.checkCancelled();
            }
            long left = deadline - SystemClock.elapsedRealtime();
            if (left <= 0) {
                return;
            }
            try {
                Thread.sleep(Math.min(left, 100L));
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("Video stream retry interrupted");
            }
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.transferListeners.add(transferListener);
    }

    @Override
    public Map getResponseHeaders() {
        return this.responseHeaders;
    }

    // Bit 8 of the mask means no cancel signal was passed
    public CachedVideoDataSource(EventSink2 cacheHolder, Holder sourceSpec,
                                 PlayerDelegate upstreamFactory, CancelSignal cancelSignal, int defaults) {
        this(cacheHolder, sourceSpec, upstreamFactory, (defaults & 8) != 0 ? null : cancelSignal, true);
    }

    /**
     * The counters land in the holder's stats; countBytesRead adds count at a time rather than 1.
     */
    @Override
    public void countReuse() {
        this.cacheHolder.stats().increment(1, "upstream_reuse_count");
    }

    @Override
    public void countBytesRead(int count) {
        this.cacheHolder.stats().increment(count, "upstream_bytes_read");
    }
}
