// Stands in for Media3's CacheDataSource as the engines' video cache reads through it: bytes held by a cached span come from its file, the rest from the upstream (up to the next cached span), written to a new span while a sink factory is given.
package unnamed;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class CachedSpanSource implements DataSource2 {
    public final DiskCache cache;
    public final CacheKeyFactory keyFactory;
    public final DataSource2 upstream;
    public final TaskAdapter sinkFactory;
    /**
     * The flags are stored but never read here, unlike Media3's CacheDataSource, which uses its
     * flags to choose, for example, whether to block on a locked cache or to ignore the cache
     * after an error.
     */
    public final int flags;
    private final ArrayList<TransferListener> listeners = new ArrayList<>();
    private DataSpec spec;
    private String key;
    private long position;
    private long remaining;
    private FileInputStream file;
    private long fileRemaining;
    private boolean upstreamOpen;
    /** Where the open upstream part ends (Long.MAX_VALUE: with the upstream). */
    private long partEnd;
    private SpanSink sink;

    public CachedSpanSource(DiskCache cache, CacheKeyFactory keyFactory, DataSource2 upstream, TaskAdapter sinkFactory, int flags) {
        this.cache = cache;
        this.keyFactory = keyFactory;
        this.upstream = upstream;
        this.sinkFactory = sinkFactory;
        this.flags = flags;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        spec = dataSpec;
        key = keyFactory.buildCacheKey(dataSpec);
        position = dataSpec.position;
        remaining = dataSpec.length;
        openNext();
        // This stub returns dataSpec.length unchanged, so an unset length (-1) stays -1, whereas
        // Media3's CacheDataSource can resolve an unset length from the stored content length or
        // from what the upstream's open returns.
        return dataSpec.length;
    }

    /** Opens the part at position: the cached span holding it, else the upstream up to the next span. */
    private void openNext() throws IOException {
        closeCurrent();
        // Spans are read and written here without locking them in the cache, unlike Media3, which
        // reserves a span through startReadWrite before writing to it.
        long[] span = cache.spanAt(key, position);
        if (span != null) {
            file = new FileInputStream(cache.spanFile(key, span[0]));
            long skip = position - span[0];
            while (skip > 0) {
                long skipped = file.skip(skip);
                if (skipped <= 0) {
                    throw new CacheDataException("Cached span of " + key + " is shorter than recorded");
                }
                skip -= skipped;
            }
            fileRemaining = span[0] + span[1] - position;
            if (remaining >= 0) {
                fileRemaining = Math.min(fileRemaining, remaining);
            }
            return;
        }
        long end = cache.nextSpanStart(key, position);
        if (remaining >= 0) {
            end = Math.min(end, position + remaining);
        }
        DataSpecBuilder builder = spec.buildUpon();
        builder.position = position;
        builder.length = end == Long.MAX_VALUE ? -1L : end - position;
        builder.key = key;
        upstream.open(builder.build());
        upstreamOpen = true;
        partEnd = end;
        if (sinkFactory != null) {
            sink = sinkFactory.createSpanSink(key, position);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            while (true) {
                if (remaining == 0 || length == 0) {
                    return remaining == 0 ? -1 : 0;
                }
                int read;
                if (file != null) {
                    read = fileRemaining <= 0 ? -1 : file.read(buffer, offset, (int) Math.min(length, fileRemaining));
                    if (read > 0) {
                        fileRemaining -= read;
                    } else if (fileRemaining > 0) {
                        throw new CacheFileException("Cached span of " + key + " ended early", null);
                    }
                } else {
                    read = upstream.read(buffer, offset, length);
                    if (read > 0 && sink != null) {
                        sink.write(buffer, offset, read);
                    }
                }
                if (read > 0) {
                    position += read;
                    if (remaining > 0) {
                        remaining -= read;
                    }
                    return read;
                }
                // This part ended: the stream ends with the upstream, or goes on with the next part.
                // An upstream part that ends before its bound ends the stream.
                if (file == null && position < partEnd) {
                    closeCurrent();
                    remaining = 0;
                    return -1;
                }
                openNext();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private void closeCurrent() throws IOException {
        if (file != null) {
            file.close();
            file = null;
        }
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
        if (sink != null) {
            SpanSink finished = sink;
            sink = null;
            finished.close();
        }
    }

    @Override
    public void close() throws IOException {
        closeCurrent();
        spec = null;
    }

    @Override
    public Uri getUri() {
        return spec != null ? spec.uri : null;
    }

    @Override
    public Map getResponseHeaders() {
        return upstreamOpen ? upstream.getResponseHeaders() : java.util.Collections.emptyMap();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        listeners.add(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
