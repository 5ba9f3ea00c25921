// Stands in for Media3's CacheDataSink as the engines' video cache writes through it: the bytes of one span into its file, within the engine's reservation; on close the span joins the cache and the store counts it for the engine.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpanSink {
    public final DiskCache cache;
    public final SpanReservation reservation;
    public final PlayerStore store;
    public final String key;
    public final long position;
    private final File file;
    private FileOutputStream out;
    private long written;

    public SpanSink(DiskCache cache, SpanReservation reservation, PlayerStore store, String key, long position) throws IOException {
        this.cache = cache;
        this.reservation = reservation;
        this.store = store;
        this.key = key;
        this.position = position;
        this.file = cache.spanFile(key, position);
        this.out = new FileOutputStream(file);
    }

    /** Writes bytes of the span; past the reservation it fails with SpanReservation.BudgetExceeded. */
    public void write(byte[] buffer, int offset, int length) throws IOException {
        if (!reservation.active || written + length > reservation.reserved) {
            abort();
            throw new SpanReservation.BudgetExceeded("Cache write past the reservation of " + reservation.name);
        }
        out.write(buffer, offset, length);
        written += length;
    }

    /** The span ends here: it is committed to the cache and counted as used by the reservation's engine. */
    public void close() throws IOException {
        if (out == null) {
            return;
        }
        out.close();
        out = null;
        cache.commit(key, position, written);
        if (written > 0) {
            Map<Long, CacheItem> spans = store.spansByKey.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
            CacheItem item = new CacheItem(new CacheItem.Span(key, position, written));
            item.accessTimes.put(reservation.name, System.currentTimeMillis());
            spans.put(position, item);
        }
    }

    /** Drops a span that cannot be finished. */
    public void abort() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
        out = null;
        file.delete();
    }
}
