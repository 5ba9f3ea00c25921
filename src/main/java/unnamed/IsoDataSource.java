/*
 * Serves random-access reads over one ISO resource of fixed size, taken from
 * dataSource.cachedInfo. Reads come from an access-ordered map of 64 KiB blocks keyed by aligned
 * offset. open only checks the request and sets the cursor. Each read returns bytes from at most
 * one block. On a miss, read opens a byte range on rangeSource and stores up to 1 MiB of 64 KiB
 * chunks. The map holds at most 512 blocks, and an optional preloaded head block is never evicted.
 * Counters gathered during reads are logged by release.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class IsoDataSource implements DataSource2 {

    public final EventSink2 stats;
    public final Holder dataSource;
    /**
     * Holds the CancelSignal; the PlayerDelegate argument goes only to rangeSource.
     */
    public final CancelSignal executor;
    public final IsoProbe logger;
    public final LinkedHashMap memoryCache;
    public final boolean hasPreload;
    public final long isoLength;
    public final CachedVideoDataSource rangeSource;

    /**
     * Length of the next range opened upstream: 1 MiB after a seek, growing up to 64 MiB for
     * sequential misses.
     */
    public long readAheadSize;
    public DataSpec dataSpec;
    /**
     * position is the absolute read cursor in the ISO; remaining is the number of bytes left in
     * the current request.
     */
    public long position;
    public long remaining;

    /**
     * sourcePosition is the absolute offset of the next byte rangeSource will return, or -1 when
     * no range is open; rangeRemaining is the number of bytes left in that range.
     */
    public long sourcePosition;
    public long rangeRemaining;

    public long memoryHits;
    public long memoryMisses;
    public long sourceOpens;
    public long sourceOpenMs;
    public long sourceCloseMs;
    public long readAheadBytes;

    /**
     * A preload must be exactly min(65536, isoLength) bytes and becomes block 0. A missing size or
     * a preload of the wrong length is rejected.
     */
    public IsoDataSource(
                        EventSink2 stats,
                        Holder dataSource,
                        PlayerDelegate executor,
                        CancelSignal cancelSignal,
                        byte[] byteArray,
                        IsoProbe isoProbe) {
        this.stats = stats;
        this.dataSource = dataSource;
        this.executor = cancelSignal;
        this.logger = isoProbe;
        // Access-ordered, so iteration starts at the least recently used block.
        this.memoryCache = new LinkedHashMap(512, 0.75f, true);
        this.hasPreload = byteArray != null;
        Metadata metadata = dataSource.cachedInfo;
        if (metadata == null) {
            bq.i("Required value was null.");
            throw null;
        }
        this.isoLength = metadata.size;
        this.rangeSource = new CachedVideoDataSource(stats, dataSource, executor, cancelSignal, false);
        this.sourcePosition = -1;
        this.readAheadSize = 0x100000;
        if (byteArray != null) {
            if (byteArray.length != Math.min(65536, this.isoLength)) {
                bq.i("Failed requirement.");
                throw null;
            }
            this.memoryCache.put(0L, byteArray);
            stats.metrics().add(byteArray.length, "iso_memory_bytes");
            return;
        }
    }

    /**
     * The close time is added to sourceCloseMs and the range state is reset even if close throws,
     * so the next miss always reopens.
     */
    public final void closeUpstream() {
        long start = SystemClock.elapsedRealtime();
        try {
            this.rangeSource.close();
        } finally {
            long closeMs = this.sourceCloseMs;
            this.sourceCloseMs = SystemClock.elapsedRealtime() - start + closeMs;
            this.sourcePosition = -1;
            this.rangeRemaining = 0;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) {
        dataSpec.getClass();
        this.executor.throwIfCanceled();
        this.dataSource.checkReleased();
        long start = dataSpec.position;
        if (0 <= start) {
            long isoLength = this.isoLength;
            if (start <= isoLength) {
                this.dataSpec = dataSpec;
                this.position = start;
                long length = dataSpec.length;
                long available = isoLength - start;
                if (length >= 0) {
                    available = Math.min(length, available);
                }
                this.remaining = available;
                return available;
            }
        }
        bq.i("Failed requirement.");
        return 0L;
    }

    /**
     * In access order, the first key is the least recently used block. The first key that is not
     * the pinned preload block is removed and its bytes are subtracted from the metric. Errors.m
     * is reached when only the pinned block is left.
     */
    public final void evictOldest() {
        LinkedHashMap memoryCache = this.memoryCache;
        Set keys = memoryCache.keySet();
        keys.getClass();
        for (Object key : keys) {
            Long offset = (Long) key;
            // The preloaded head block is never evicted.
            if (offset == null || offset.longValue() != 0L || !this.hasPreload) {
                byte[] evicted = (byte[]) memoryCache.remove(Long.valueOf(((Number) key).longValue()));
                if (evicted != null) {
                    this.stats.metrics().add(-(long) evicted.length, "iso_memory_bytes");
                }
                return;
            }
        }
        Errors.m("Collection contains no element matching the predicate.");
    }

    /**
     * The block cache is kept, so reopening reuses blocks already read.
     */
    @Override
    public final void close() {
        this.dataSpec = null;
        this.remaining = 0;
        closeUpstream();
    }

    /**
     * The cache is emptied and its bytes are subtracted from iso_memory_bytes even if close
     * throws. The summary is logged before the stats sink is released.
     */
    public final void release() {
        IsoProbe logger = this.logger;
        EventSink2 eventSink2 = this.stats;
        LinkedHashMap linkedHashMap = this.memoryCache;
        try {
            close();
        } finally {
            Collection collection = linkedHashMap.values();
            collection.getClass();
            for (Object next : collection) {
                byte[] block = (byte[]) next;
                eventSink2.metrics().add(-(long) block.length, "iso_memory_bytes");
            }
            linkedHashMap.clear();
            long hits = this.memoryHits;
            long misses = this.memoryMisses;
            long opens = this.sourceOpens;
            long openMs = this.sourceOpenMs;
            long closeMs = this.sourceCloseMs;
            long aheadBytes = this.readAheadBytes;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append("stream summary memoryHits=").append(hits).append(" memoryMisses=");
            stringBuilder = stringBuilder.append(misses).append(" sourceOpens=");
            stringBuilder = stringBuilder.append(opens).append(" sourceOpenMs=");
            stringBuilder = stringBuilder.append(openMs).append(" sourceCloseMs=");
            stringBuilder = stringBuilder.append(closeMs).append(" readAheadBytes=");
            logger.log(stringBuilder.append(aheadBytes).toString());
            eventSink2.release();
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.rangeSource.addTransferListener(transferListener);
    }

    @Override
    public final Map getResponseHeaders() {
        return py1.k;
    }

    @Override
    public final Uri getUri() {
        Uri uri;
        DataSpec dataSpec = this.dataSpec;
        if (dataSpec != null) {
            uri = dataSpec.uri;
        } else {
            uri = null;
        }
        return uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            buffer.getClass();
            if (this.dataSpec != null) {
                if (offset >= 0 && length >= 0 && offset <= buffer.length - length) {
                    CancelSignal cancelSignal = this.executor;
                    cancelSignal.throwIfCanceled();
                    Holder cachedUriSource = this.dataSource;
                    cachedUriSource.checkReleased();
                    // A zero-length read returns 0 before the end check; once remaining is 0,
                    // reads return -1.
                    if (length == 0) {
                        return 0;
                    }
                    if (this.remaining == 0) {
                        return -1;
                    }
                    // Blocks are cached at 64 KiB aligned offsets.
                    long blockStart = this.position / 65536 * 65536;
                    Long key = blockStart;
                    // Example: position 200000 gives blockStart 196608, which is 3 × 65536.
                    LinkedHashMap memoryCache = this.memoryCache;
                    byte[] block = (byte[]) memoryCache.get(key);
                    EventSink2 eventSink2 = this.stats;
                    eventSink2.metrics().add(1, block == null ? "iso_memory_miss" : "iso_memory_hit");
                    if (block == null) {
                        this.memoryMisses += 1;
                    } else {
                        this.memoryHits += 1;
                    }
                    fetch: {
                        if (block == null) {
                            Exception failure;
                            attempt: {
                                long currentPosition;
                                try {
                                    cancelSignal.throwIfCanceled();
                                    currentPosition = this.sourcePosition;
                                } catch (Exception exception) {
                                    failure = exception;
                                    break attempt;
                                }
                                CachedVideoDataSource cachedVideoDataSource = this.rangeSource;
                                try {
                                    // A new range is needed when the open range is not positioned
                                    // at this block or is used up. Example: a sequential miss at
                                    // 32 MiB opens 64 MiB and then stays at 64 MiB, while a miss
                                    // anywhere else opens 1 MiB. The range is clipped at the end
                                    // of the ISO.
                                    if (currentPosition != blockStart || this.rangeRemaining == 0) {
                                        // Sequential misses double the opened range, up to 64 MiB.
                                        this.readAheadSize = currentPosition == blockStart
                                                ? Math.min(this.readAheadSize * 2, 67108864)
                                                : 1048576;
                                        closeUpstream();
                                        long rangeLength = Math.min(this.readAheadSize, this.isoLength - blockStart);
                                        long openStart = SystemClock.elapsedRealtime();
                                        try {
                                            Map headers = Collections.EMPTY_MAP;
                                            Uri uri = Uri.parse(cachedUriSource.uri);
                                            id5.y("The uri must be set.", uri);
                                            cachedVideoDataSource.open(new DataSpec(uri, 0L, null, 1, null, headers, blockStart, rangeLength, null, 0, null));
                                        } finally {
                                            // Opens and their time are counted even when open
                                            // fails.
                                            this.sourceOpens += 1;
                                            long openMs = this.sourceOpenMs;
                                            this.sourceOpenMs = SystemClock.elapsedRealtime() - openStart + openMs;
                                        }
                                        this.sourcePosition = blockStart;
                                        this.rangeRemaining = rangeLength;
                                    }
                                    // At least one chunk is fetched. Fetching continues up to 1
                                    // MiB past blockStart or the end of the range, and stops early
                                    // at a block already cached. Example: with 4 MiB remaining, up
                                    // to 16 chunks are stored.
                                    long readAheadEnd = blockStart + Math.min(1048576, this.rangeRemaining);
                                    long nextPosition;
                                    do {
                                        cancelSignal.throwIfCanceled();
                                        cachedUriSource.checkReleased();
                                        // Evicting before the insert keeps the map at 512 blocks
                                        // or fewer.
                                        if (memoryCache.size() >= 512) {
                                            evictOldest();
                                        }
                                        long chunkStart = this.sourcePosition;
                                        // Ranges start on a block boundary and every chunk but the
                                        // last is 65536 bytes, so each chunkStart is a block key.
                                        int chunkSize = (int) Math.min(65536, this.rangeRemaining);
                                        byte[] chunk = new byte[chunkSize];
                                        int filled = 0;
                                        while (filled < chunkSize) {
                                            cancelSignal.throwIfCanceled();
                                            int read = cachedVideoDataSource.read(chunk, filled, chunkSize - filled);
                                            // A read of 0 or -1 before the chunk is full means the
                                            // upstream range ended early.
                                            if (read <= 0) {
                                                throw new IOException("Truncated ISO byte range");
                                            }
                                            filled += read;
                                            this.sourcePosition += read;
                                            this.rangeRemaining -= read;
                                        }
                                        cancelSignal.throwIfCanceled();
                                        cachedUriSource.checkReleased();
                                        memoryCache.put(chunkStart, chunk);
                                        CacheMetrics metrics = eventSink2.metrics();
                                        long chunkBytes = chunkSize;
                                        metrics.add(chunkBytes, "iso_memory_bytes");
                                        // Only chunks past the requested block count as
                                        // read-ahead.
                                        if (chunkStart != blockStart) {
                                            this.readAheadBytes += chunkBytes;
                                            eventSink2.metrics().add(chunkBytes, "iso_read_ahead_bytes");
                                        }
                                        nextPosition = this.sourcePosition;
                                    } while (nextPosition < readAheadEnd && !memoryCache.containsKey(nextPosition));
                                    cancelSignal.throwIfCanceled();
                                    cachedUriSource.checkReleased();
                                    // get also marks the block as most recently used. It is null
                                    // only if the block was evicted while the loop ran.
                                    Object cached = memoryCache.get(blockStart);
                                    if (cached == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    block = (byte[]) cached;
                                    break fetch;
                                } catch (Exception exception) {
                                    failure = exception;
                                }
                            }
                            // After any failure the upstream is closed so the next read reopens. A
                            // close error other than the failure itself is passed with it to
                            // zn0.l, and the original failure is rethrown.
                            try {
                                closeUpstream();
                            } catch (Exception closeError) {
                                if (closeError != failure) {
                                    zn0.l(failure, closeError);
                                }
                            }
                            throw failure;
                        }
                    }
                    // Continuing the example, position 200000 gives blockOffset 3392.
                    int blockOffset = (int) (this.position - blockStart);
                    // The count is limited by the request, by remaining and by the end of the
                    // block, so one call never crosses blocks and callers must expect short reads.
                    int count = (int) Math.min(length, Math.min(this.remaining, block.length - blockOffset));
                    gm.O0(offset, blockOffset, blockOffset + count, block, buffer);
                    this.position += count;
                    this.remaining -= count;
                    return count;
                }
                bq.i("Failed requirement.");
                return 0;
            }
            bq.l("ISO stream is not open");
            return 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
