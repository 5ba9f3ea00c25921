package unnamed;

import java.io.IOException;

/**
 * Space an engine's cache holds for one segment of a video it reads through the disk cache: the
 * cache, the engine name, the key and byte range, and how many of the range's bytes it may still
 * write (reserved). It stays active until released; a write past it fails with BudgetExceeded.
 */
public final class SpanReservation {
    /** A cache write went past its reservation: the segment goes on reading without writing. */
    public static final class BudgetExceeded extends IOException {
        public BudgetExceeded(String message) {
            super(message);
        }
    }

    public final CacheBackend cache;
    public final String name;
    public final String key;
    public final long position;
    public final long length;
    public long reserved;
    public volatile boolean active = true;

    public SpanReservation(CacheBackend cache, String name, String key, long position, long length, long reserved) {
        this.cache = cache;
        this.name = name;
        this.key = key;
        this.position = position;
        this.length = length;
        this.reserved = reserved;
    }

    /** How many bytes of span lie in this reservation's range (0 for another key or no overlap). */
    public long overlap(CacheItem.Span span) {
        if (!key.equals(span.key)) {
            return 0L;
        }
        long start = Math.max(position, span.position);
        long end = Math.min(position + length, span.position + span.length);
        return Math.max(0L, end - start);
    }
}
