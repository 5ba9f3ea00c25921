/*
 * Streams video bytes from an upstream source, optionally through a disk cache, in chunks of at
 * most 2 MiB per upstream open. open resets per-request state, resolves a cache key and the total
 * length, and then calls openUpstream. openUpstream reserves cache space for the next chunk,
 * builds the upstream (wrapped in a cache-aware SourceRequest when a store was reserved) and opens
 * it at resumePosition. read advances resumePosition, remainingBytes and segmentRemaining, and
 * reopens the upstream at each chunk boundary. On failure, handleException either rethrows, waits
 * for a backoff, or switches to a cache bypass mode, and the caller then reopens. closeUpstream
 * releases the reserved span, and close also tears down the sink and the session.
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

public final class CachedDataSource implements DataSource {

    /**
     * Shared by all instances, so each instance gets a distinct sessionId that tags its log lines.
     */
    public static final AtomicLong ID_COUNTER = new AtomicLong();

    public final CacheHolder cacheHolder;
    public final CacheKeyFactory cacheKeyFactory;
    public final UpstreamFactory upstreamFactory;
    public final CacheListener listener;
    public final boolean allowCacheWrites;
    public final long sessionId = ID_COUNTER.incrementAndGet();
    /**
     * Kept across reopens: openUpstream attaches every listener stored here to each upstream it
     * creates.
     */
    public final ArrayList transferListeners = new ArrayList();

    public DataSource upstream;
    public CacheStore cacheSource;
    /**
     * -1 means the length is unknown; 0 means the request is exhausted, so read returns -1 and
     * open skips opening.
     */
    public long remainingBytes = -1;
    /**
     * Bytes left in the current chunk; at 0, read reopens for the next chunk, and a negative value
     * (unknown upstream length) means no chunk cap.
     */
    public long segmentRemaining;
    /**
     * Skips cache reservation entirely; once set, it stays set until the next open.
     */
    public boolean bypassCache;
    /**
     * Set after the first cache or network failure, which drops the write task; a second such
     * failure sets bypassCache.
     */
    public boolean ignoreCache;
    /**
     * Set when the budget is exceeded, and cleared by read when a chunk or request finishes, so
     * only the current chunk skips cache writes.
     */
    public boolean budgetBypass;
    public String cacheKey;
    public VideoDataSource sink;
    public DataSpec dataSpec;
    public Map responseHeaders = EmptyMaps.EMPTY;
    /**
     * elapsedRealtime of the first retry in the current window; 0 means no retry is in progress.
     */
    public long retryWindowStart;
    public long resumePosition;
    public int retryCount;
    /**
     * Byte position at the first retry; read resets the retry budget after 64 KiB of progress past
     * it.
     */
    public long retryStartPosition;
    /**
     * Reservation for the current chunk, handed back to the holder by closeUpstream.
     */
    public SpanLock currentSpan;
    /**
     * Store whose metadata was already written for this key, so openUpstream writes metadata only
     * once per store, not once per chunk.
     */
    public CacheStore lockedSpan;

    public CachedDataSource(CacheHolder cacheHolder, CacheKeyFactory cacheKeyFactory,
                            UpstreamFactory upstreamFactory, CacheListener listener, boolean allowCacheWrites) {
        this.cacheHolder = cacheHolder;
        this.cacheKeyFactory = cacheKeyFactory;
        this.upstreamFactory = upstreamFactory;
        this.listener = listener;
        this.allowCacheWrites = allowCacheWrites;
    }

    /**
     * Bit 8 of defaults drops the listener, and cache writes are always allowed; for example,
     * defaults=8 builds an instance with no listener.
     */
    public CachedDataSource(CacheHolder cacheHolder, CacheKeyFactory cacheKeyFactory,
                            UpstreamFactory upstreamFactory, CacheListener listener, int defaults) {
        this(cacheHolder, cacheKeyFactory, upstreamFactory, (defaults & 8) != 0 ? null : listener, true);
    }

    /**
     * The span and cacheSource are detached before close() so the finally block still releases the
     * span and clears upstream when close throws.
     */
    public final void closeUpstream() {
        CacheHolder holder = this.cacheHolder;
        SpanLock span = this.currentSpan;
        this.currentSpan = null;
        this.cacheSource = null;
        try {
            DataSource source = this.upstream;
            if (source != null) {
                source.close();
            }
        } catch (IOException e) {
            // A network error while closing postpones cache writes for 30 s through
            // index.retryUntil, which openUpstream checks before creating a write task.
            if (ErrorUtil.isNetworkError(e)) {
                // Hold off cache writes for 30 seconds
                CacheIndex index = holder.index;
                CacheStore store = index.store;
                if (store != null) {
                    synchronized (store) {
                        index.retryUntil = SystemClock.elapsedRealtime() + 30000L;
                    }
                }
            }
        } finally {
            this.upstream = null;
            if (span != null) {
                holder.release(span);
            }
        }
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        // Throws NullPointerException for a null spec before any state is touched.
        spec.getClass();
        // Releases the previous request's span, sink and session before the fields are reset.
        close();
        cacheKeyFactory.evictAll();
        this.dataSpec = spec;
        this.cacheKey = null;
        this.responseHeaders = EmptyMaps.EMPTY;
        this.segmentRemaining = 0;
        this.retryCount = 0;
        this.retryWindowStart = 0;
        long position = spec.position;
        this.resumePosition = position;
        this.retryStartPosition = position;
        this.ignoreCache = false;
        this.budgetBypass = false;
        this.remainingBytes = spec.length;
        // The cache is used only for a URI matching the cache name, a nonzero session cache size
        // and httpMethod 1.
        this.bypassCache = !UriUtil.matches(spec.uri.toString(), this.cacheKeyFactory.cacheName) || this.cacheHolder.getSessionCacheSize() == 0 || spec.httpMethod != 1;
        boolean shouldMoveOn = false;
        // Even when bypassing, for example because the session cache size is 0, a matching GET
        // whose previous result had a key still asks the factory for the key and content length.
        if (UriUtil.matches(spec.uri.toString(), this.cacheKeyFactory.cacheName) && spec.httpMethod == 1) {
            CacheResult last = this.cacheKeyFactory.lastResult;
            if ((last != null ? last.key : null) != null) {
                shouldMoveOn = true;
            }
        }
        CacheResult result = null;
        if (!this.bypassCache || shouldMoveOn) {
            try {
                result = this.cacheKeyFactory.create(this.cacheHolder, this.upstreamFactory, null);
            } catch (IOException e) {
                CacheListener l = this.listener;
                if (l != null) {
                    l.onBypass();
                }
                this.bypassCache = true;
                this.cacheHolder.logger().record(1L, "prepare_bypass");
            }
            String key = result != null ? result.key : null;
            this.cacheKey = key;
            this.bypassCache = this.bypassCache || key == null;
            if (key != null && result != null) {
                long resume = this.resumePosition;
                long contentLength = result.length;
                // For example, with contentLength 1000 and resume 1200, nothing is opened and 0 is
                // returned.
                if (resume > contentLength) {
                    Logger.error("Position exceeds video size");
                    this.remainingBytes = 0L;
                    return 0L;
                }
                long remaining = this.remainingBytes;
                // Clamps to the bytes after resume: for length 1000 and resume 200, an unknown
                // length gives 800, and a requested 500 gives min(500, 800) = 500.
                this.remainingBytes = remaining == -1L ? contentLength - resume : Math.min(remaining, contentLength - resume);
            }
        }
        if (this.remainingBytes != 0L) {
            openUpstream();
        }
        return this.remainingBytes;
    }

    public final void logEvent(String message, boolean warn) {
        String kernel = this.cacheHolder.kernel;
        String line = TextUtil.appendAndBuild(new StringBuilder("stream[").append(sessionId).append("] kernel=").append(kernel), " ", message);
        if (warn) {
            Log.w("VideoCache", line);
        } else {
            Log.i("VideoCache", line);
        }
        CapyLogger.INSTANCE.append(warn ? "WARN" : "INFO", "cache", line, null);
    }

    @Override
    public final void close() {
        CacheHolder holder = this.cacheHolder;
        boolean allowWrites = this.allowCacheWrites;
        CacheListener listener = this.listener;
        try {
            closeUpstream();
        } finally {
            VideoDataSource sink = this.sink;
            if (sink != null) {
                sink.closeUpstream();
            }
            this.sink = null;
            this.lockedSpan = null;
            if (listener != null) {
                listener.onClose();
            }
            this.dataSpec = null;
            if (this.cacheKey != null && allowWrites) {
                holder.releaseSession();
            }
        }
    }

    /**
     * Opens the upstream for the next chunk at resumePosition, reserving cache space first when
     * possible; it recurses after a metadata failure or a handled open failure.
     */
    public final void openUpstream() throws IOException {
        CacheListener listener = this.listener;
        if (listener != null) {
            listener.onBypass();
        }
        if (this.cacheKey != null) {
            this.cacheKeyFactory.evictAll();
        }
        DataSpec spec = this.dataSpec;
        if (spec == null) {
            Checks.fail("Required value was null.");
            return;
        }
        long remaining = this.remainingBytes;
        // Cached requests are split into chunks of at most 2 MiB
        long chunkLength = remaining != -1 ? Math.min(remaining, (long) 0x200000) : 0x200000;
        String key = this.cacheKey;
        SpanLock span = null;
        if (!this.bypassCache && key != null) {
            CacheHolder holder = this.cacheHolder;
            long position = this.resumePosition;
            CacheIndex index = holder.index;
            String kernel = holder.kernel;
            reserve:
            if (((KernelConfig) MapUtil.getValue(kernel, index.kernelConfigs)).limitGb != 0) {
                CacheStore store;
                try {
                    store = index.openStore();
                } catch (Exception e) {
                    break reserve;
                }
                synchronized (store) {
                    // The config is read again under the store lock, and limitGb is rechecked
                    // below along with the excluded prefixes and blocked keys.
                    KernelConfig config = (KernelConfig) MapUtil.getValue(kernel, index.kernelConfigs);
                    boolean excluded;
                    synchronized (config.excludedPrefixes) {
                        // Exclusion matches the part of the key before the first ':'.
                        excluded = config.excludedPrefixes.contains(StringUtil.substringBefore(key, ':'));
                    }
                    if (config.limitGb != 0 && !excluded && !index.blockedKeys.contains(key)) {
                        // The candidate covers [position, position + chunkLength) of this key.
                        SpanLock candidate = new SpanLock(store, kernel, key, position, chunkLength, chunkLength);
                        Map spans = (Map) index.spansByKey.get(key);
                        Iterable entries = (spans == null ? EmptyMaps.EMPTY : spans).values();
                        ArrayList overlapping = new ArrayList();
                        for (Object entry : entries) {
                            if (candidate.overlap(((SpanEntry) entry).span) > 0L) {
                                overlapping.add(entry);
                            }
                        }
                        long cachedBytes = 0L;
                        for (Object entry : overlapping) {
                            cachedBytes += candidate.overlap(((SpanEntry) entry).span);
                        }
                        // Only bytes not already covered are new: a 2 MiB chunk overlapping 1.5
                        // MiB of existing spans gives 0.5 MiB; the value is clamped at 0 when
                        // overlaps sum past the chunk.
                        long newBytes = chunkLength - cachedBytes;
                        if (newBytes < 0L) {
                            newBytes = 0L;
                        }
                        // Entries not yet recorded for this kernel are counted in full
                        ArrayList unrecorded = new ArrayList();
                        for (Object entry : overlapping) {
                            if (!((SpanEntry) entry).lastAccess.containsKey(kernel)) {
                                unrecorded.add(entry);
                            }
                        }
                        long unrecordedBytes = 0L;
                        for (Object entry : unrecorded) {
                            unrecordedBytes += ((SpanEntry) entry).span.length;
                        }
                        // For example, new 0.5 MiB plus one unrecorded 4 MiB entry gives a
                        // requirement of 4.5 MiB.
                        long required = newBytes + unrecordedBytes;
                        candidate.reservedBytes = 0L;
                        // The candidate is registered with zero reservedBytes while makeRoom runs,
                        // and is removed again if the limit check fails or anything throws.
                        index.activeSpans.add(candidate);
                        try {
                            index.makeRoom(store, kernel, required);
                            // The limit is limitGb × 2^30 bytes, so limitGb 2 allows 2147483648
                            // bytes across used, pending and required bytes.
                            if (index.usedBytes(kernel) + index.pendingBytes(kernel) + required <= config.limitGb * 1073741824L) {
                                // Only newBytes is reserved, although unrecorded entries counted
                                // toward the check; the overlapping entries are then stamped with
                                // this kernel's access time.
                                candidate.reservedBytes = newBytes;
                                long now = System.currentTimeMillis();
                                for (Object entry : overlapping) {
                                    ((SpanEntry) entry).lastAccess.put(kernel, now);
                                }
                                if (!overlapping.isEmpty()) {
                                    index.markAccessed(key);
                                }
                                span = candidate;
                            } else {
                                index.activeSpans.remove(candidate);
                            }
                        } catch (Exception e) {
                            index.activeSpans.remove(candidate);
                        }
                    }
                }
            }
        }

        this.currentSpan = span;
        CacheStore store = span != null ? span.store : null;
        this.cacheSource = store;
        // With no key, the plain upstream factory is used; otherwise, one VideoDataSource sink is
        // created on first use and reused for later chunks until close.
        SourceFactory factory = key == null ? this.upstreamFactory : (this.sink == null ? new DataSourceWrapper(2, (this.sink = new VideoDataSource(new CacheSourceFactory(this.upstreamFactory, this.cacheKeyFactory, null, 4), new KeyCallback(15, this, key), this.listener, new ListenerHolder(17, this), new RetryHandler(3, this), new ResponseFilterHolder(12, this)))) : new DataSourceWrapper(2, this.sink));
        if (store != null && key != null && this.lockedSpan != store) {
            MapUpdate mutations = new MapUpdate();
            ((ArrayList) mutations.removedKeys).add("exo_redir");
            ((HashMap) mutations.additions).remove("exo_redir");
            // A cached length that differs from the current content length evicts the key and
            // throws StaleCacheException out of openUpstream.
            long contentLength = this.cacheKeyFactory.create(this.cacheHolder, this.upstreamFactory, null).length;
            long cachedLength = MetadataUtil.getContentLength(store.getMetadata(key));
            if (cachedLength != -1 && cachedLength != contentLength) {
                this.cacheKeyFactory.evicted = true;
                this.cacheHolder.remove(key);
                throw new StaleCacheException();
            }
            mutations.put("exo_len", contentLength);
            try {
                store.applyMetadata(key, mutations);
                this.lockedSpan = store;
            } catch (Exception e) {
                // If the metadata write fails, the current span is dropped and openUpstream runs
                // again with bypassCache set, so no reservation is made.
                closeUpstream();
                this.bypassCache = true;
                openUpstream();
                return;
            }
        }
        if (store != null) {
            EvictionTask writeTask = null;
            if (!this.ignoreCache && !this.budgetBypass) {
                SpanLock current = this.currentSpan;
                if (current != null) {
                    CacheIndex index = this.cacheHolder.index;
                    boolean canWriteCache;
                    synchronized (current.store) {
                        // Writes need a complete span, an expired retryUntil and at least
                        // 538968064 bytes (514 MiB) of usable space.
                        canWriteCache = current.complete && SystemClock.elapsedRealtime() >= index.retryUntil && index.directory.getUsableSpace() >= 538968064L;
                    }
                    if (canWriteCache) {
                        SpanLock writeSpan = this.currentSpan;
                        if (writeSpan == null) {
                            Checks.fail("Required value was null.");
                            return;
                        }
                        writeTask = new EvictionTask(12, writeSpan, this.cacheHolder.index);
                    }
                }
            }
            SourceRequest cacheFactory = new SourceRequest();
            cacheFactory.cache = store;
            cacheFactory.cacheReadFactory = new Checks(19);
            cacheFactory.upstreamFactory = factory;
            cacheFactory.cacheWriteFactory = writeTask;
            // Without a write task, the cache is only read.
            cacheFactory.cacheReadOnly = writeTask == null;
            cacheFactory.eventListener = new DelegatingHolder(13, this);
            cacheFactory.flags = 2;
            factory = cacheFactory;
        }
        DataSource source = factory.createDataSource();
        ArrayList listeners = this.transferListeners;
        source.getClass();
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            source.addTransferListener((TransferListener) iterator.next());
        }
        this.upstream = source;
        DataSpecBuilder builder = spec.buildUpon();
        builder.position = this.resumePosition;
        builder.key = key;
        // Keyed requests ask for one chunk; unkeyed requests ask for all remaining bytes, which
        // may be -1.
        builder.length = key != null ? chunkLength : this.remainingBytes;
        DataSpec request = builder.build();
        try {
            DataSource opened = this.upstream;
            if (opened == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            long openedLength = opened.open(request);
            DataSource headerSource = this.upstream;
            if (headerSource == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Map map = headerSource.getResponseHeaders();
            map.getClass();
            this.responseHeaders = map;
            // For an unkeyed request this takes the opened length, which may be -1, so read
            // applies no chunk cap.
            this.segmentRemaining = key != null ? chunkLength : openedLength;
            // The total length is learned from the upstream only when it was unknown and no cache
            // store is in use.
            if (this.remainingBytes == -1 && openedLength >= 0 && store == null) {
                this.remainingBytes = openedLength;
            }
        } catch (IOException e) {
            // handleException either rethrows or returns after its delay with the bypass flags
            // updated, and the recursive call reopens under those flags.
            handleException(e, store != null);
            openUpstream();
            return;
        }
    }

    /**
     * Returns normally only when the caller should reopen; every other outcome rethrows e.
     */
    public final void handleException(IOException e, boolean allowBypass) throws IOException {
        CacheListener listener = this.listener;
        if (listener != null) {
            listener.onBypass();
        }
        // An interrupted thread is never retried.
        if (Thread.currentThread().isInterrupted()) {
            throw e;
        }
        // An interruption anywhere in the cause chain, other than a timeout, is not retried
        Iterator iterator = Sequences.take(Sequences.generate(e, new CauseFunction(16)), 16).iterator();
        while (iterator.hasNext()) {
            Throwable cause = (Throwable) iterator.next();
            if (cause instanceof InterruptedIOException && !(cause instanceof SocketTimeoutException)) {
                throw e;
            }
        }
        // A StaleCacheException or FileCorruptException within the first 16 causes (stopping at a
        // self-referencing cause) evicts the key and rethrows.
        boolean inconsistent = false;
        Throwable con = e;
        int i = 0;
        while (i < 16 && con != null) {
            if (con instanceof StaleCacheException) {
                inconsistent = true;
                break;
            }
            Throwable t = con.getCause();
            if (t == null || t == con) {
                t = null;
            }
            i++;
            con = t;
        }
        if (!inconsistent) {
            Throwable corrupt = e;
            i = 0;
            while (i < 16 && corrupt != null) {
                if (corrupt instanceof FileCorruptException) {
                    inconsistent = true;
                    break;
                }
                Throwable t = corrupt.getCause();
                if (t == null || t == corrupt) {
                    t = null;
                }
                i++;
                corrupt = t;
            }
        }
        if (inconsistent) {
            this.cacheHolder.logger().record(1L, "consistency_failure");
            this.cacheKeyFactory.evicted = true;
            String key = this.cacheKey;
            if (key != null) {
                try {
                    this.cacheHolder.remove(key);
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
        // Errors that are neither network nor budget errors are retried only for keyed requests,
        // and only if no HTTP response in the chain or its code is 408, 429 or 5xx as listed.
        boolean networkError = ErrorUtil.isNetworkError(e);
        boolean overBudget = ErrorUtil.isBudgetExceeded(e);
        long delay;
        if (!networkError && !overBudget) {
            LazySequence causes = Sequences.take(Sequences.generate(e, new CauseFunction(17)), 16);
            HttpResponse response = (HttpResponse) Sequences.firstOrNull(new FilteredSequence(causes, true, ResponsePredicate.INSTANCE));
            // Only timeouts, throttling and server errors are retried
            if (this.cacheKey == null || response != null && !CollectionUtil.setOf(new Integer[]{408, 429, 500, 502,
                    503, 504}).contains(response.code)) {
                throw e;
            }
            long now = SystemClock.elapsedRealtime();
            // The first retry opens a 60 s window; once it is older than 60 s the error is
            // rethrown, unless read has reset it after 64 KiB of progress.
            if (this.retryWindowStart == 0L) {
                this.retryWindowStart = now;
                this.retryStartPosition = this.resumePosition;
            }
            if (now - this.retryWindowStart > 60000L) {
                throw e;
            }
            this.retryCount++;
            this.cacheHolder.logger().record(1L, "network_retry");
            String causeChain = Sequences.join(Sequences.take(Sequences.generate(e, new CauseFunction(18)), 8), "->", new CauseFunction(19), 30);
            int attempt = this.retryCount;
            // Backoff: attempt 1 waits 0 ms, attempt 2 waits 1000 ms, attempt 3 waits 2000 ms, and
            // attempt 4 or later waits 4000 ms.
            if (attempt == 1) {
                delay = 0L;
            } else {
                delay = 1000L << Math.min(attempt - 2, 2);
            }
            StringBuilder builder = new StringBuilder("network retry attempt=");
            builder.append(this.retryCount);
            builder.append(" resumeByte=");
            builder.append(this.resumePosition);
            LogFormat.append(builder, " remainingBytes=", this.remainingBytes, " delayMs=");
            logEvent(builder.append(delay).append(" causes=").append(causeChain).toString(), true);
        } else {
            // Network and budget errors are absorbed only when a cache store was in use; otherwise
            // they propagate.
            if (!allowBypass) {
                throw e;
            }
            if (!overBudget) {
                boolean dropEntry = false;
                Throwable writeCause = e;
                i = 0;
                while (i < 16 && writeCause != null) {
                    if (writeCause instanceof CacheWriteException) {
                        dropEntry = true;
                        break;
                    }
                    Throwable t = writeCause.getCause();
                    if (t == null || t == writeCause) {
                        t = null;
                    }
                    i++;
                    writeCause = t;
                }
                if (!dropEntry) {
                    Throwable entryCause = e;
                    i = 0;
                    while (i < 16 && entryCause != null) {
                        if (entryCause instanceof CacheEntryException) {
                            dropEntry = true;
                            break;
                        }
                        Throwable t = entryCause.getCause();
                        if (t == null || t == entryCause) {
                            t = null;
                        }
                        i++;
                        entryCause = t;
                    }
                }
                // A cache write or cache entry error deletes the cached key and bypasses the cache
                // for the rest of this request.
                if (dropEntry) {
                    String key = this.cacheKey;
                    if (key != null) {
                        try {
                            this.cacheHolder.remove(key);
                        } catch (Throwable ignored) {
                        }
                    }
                    this.bypassCache = true;
                } else {
                    // A plain network error also postpones cache writes for 30 s.
                    if (networkError) {
                        CacheIndex index = this.cacheHolder.index;
                        CacheStore store = index.store;
                        if (store != null) {
                            synchronized (store) {
                                index.retryUntil = SystemClock.elapsedRealtime() + 30000L;
                            }
                        }
                    }
                    // A second cache failure bypasses the cache entirely
                    if (this.ignoreCache) {
                        this.bypassCache = true;
                    }
                    this.ignoreCache = true;
                }
            } else {
                // Over budget: only the write task is dropped, until read clears the flag at the
                // end of the chunk.
                this.budgetBypass = true;
            }
            this.cacheHolder.logger().record(1L, overBudget ? "budget_bypass" : "cache_error_bypass");
            delay = 0L;
        }
        // Both the upstream and the sink are closed before waiting, so nothing stays open during
        // the delay.
        closeUpstream();
        VideoDataSource sink = this.sink;
        if (sink != null) {
            sink.closeUpstream();
        }
        long deadline = SystemClock.elapsedRealtime() + delay;
        // Waits in slices of at most 100 ms and notifies the listener each slice; an interruption
        // restores the flag and surfaces as InterruptedIOException.
        while (true) {
            CacheListener current = this.listener;
            if (current != null) {
                current.onBypass();
            }
            long left = deadline - SystemClock.elapsedRealtime();
            if (left <= 0L) {
                return;
            }
            try {
                Thread.sleep(Math.min(left, 100L));
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("Video stream retry interrupted");
            }
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.transferListeners.add(transferListener);
    }

    @Override
    public final Map getResponseHeaders() {
        return this.responseHeaders;
    }

    /**
     * Prefers the upstream's URI and falls back to the spec's, returning null before open or after
     * close.
     */
    @Override
    public final Uri getUri() {
        DataSource source = this.upstream;
        if (source != null) {
            Uri uri = source.getUri();
            if (uri != null) {
                return uri;
            }
        }
        DataSpec spec = this.dataSpec;
        if (spec != null) {
            return spec.uri;
        }
        return null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        CacheListener listener = this.listener;
        if (listener != null) {
            listener.onBypass();
        }
        int read = 0;
        if (length == 0) {
            return 0;
        }
        if (this.remainingBytes == 0) {
            return -1;
        }
        if (this.cacheKey != null) {
            this.cacheKeyFactory.evictAll();
        }
        // With a cache store, the upstream is reopened before reading if the session cache size is
        // now 0 or the current span is incomplete.
        if (this.cacheSource != null) {
            if (this.cacheHolder.getSessionCacheSize() != 0) {
                SpanLock span = this.currentSpan;
                if (span != null && !span.complete) {
                    closeUpstream();
                    openUpstream();
                }
            } else {
                closeUpstream();
                openUpstream();
            }
        }
        // At a chunk boundary, the next chunk is opened from resumePosition.
        if (this.segmentRemaining == 0) {
            closeUpstream();
            openUpstream();
        }
        long segment = this.segmentRemaining;
        // For example, length 8192 with 1000 bytes left in the chunk reads 1000; a negative
        // segment reads the full length.
        int toRead = segment < 0 ? length : (int) Math.min((long) length, segment);
        try {
            DataReader reader = this.upstream;
            if (reader == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            read = reader.read(buffer, offset, toRead);
            CacheListener current = this.listener;
            if (current != null) {
                current.onBypass();
            }
            if (this.cacheKey != null) {
                this.cacheKeyFactory.evictAll();
            }
            // A keyed stream that ends early becomes an EOFException so handleException can retry
            // it; a zero-byte read is likewise treated as a failure.
            if (read == -1 && this.cacheKey != null && this.remainingBytes > 0) {
                throw new EOFException("Unexpected end of video response");
            }
            if (read == 0) {
                throw new IOException("Video source made no progress");
            }
        } catch (IOException e) {
            // After recovery, the whole read is retried recursively against the reopened upstream.
            handleException(e, this.cacheSource != null);
            openUpstream();
            return this.read(buffer, offset, length);
        }

        // End of stream marks the request exhausted, so later reads return -1.
        if (read == -1) {
            this.remainingBytes = 0;
            return read;
        }
        if (read <= 0) {
            Logger.error("Video source made no progress");
            return 0;
        }
        long position = this.resumePosition + read;
        this.resumePosition = position;
        // Reset the retry budget once 64 KiB have been read since the first retry
        if (this.retryCount > 0 && position - this.retryStartPosition >= 0x10000) {
            this.retryCount = 0;
            this.retryWindowStart = 0L;
        }
        long remaining = this.remainingBytes;
        // Only known counts are decremented, so -1 stays unknown.
        if (remaining >= 0) {
            this.remainingBytes = remaining - read;
        }
        long segmentLeft = this.segmentRemaining;
        if (segmentLeft >= 0) {
            this.segmentRemaining = segmentLeft - read;
        }
        // When the chunk or the request is done, the upstream and its span are released, and
        // budgetBypass is cleared so the next chunk may write to the cache again.
        if (this.segmentRemaining != 0 && this.remainingBytes != 0) {
            return read;
        }
        closeUpstream();
        this.budgetBypass = false;
        return read;
    }
}
