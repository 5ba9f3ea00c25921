package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A cached range of a video (a span of the disk cache), and when each engine's cache last used it:
 * bytes an engine never used are charged to it in full when it reserves over them.
 */
public final class CacheItem {
    /** A range of a key's bytes: its start and length. */
    public static final class Span {
        public final String key;
        public final long position;
        public final long length;

        public Span(String key, long position, long length) {
            this.key = key;
            this.position = position;
            this.length = length;
        }
    }

    public final Span span;
    /** Last use by engine name (System.currentTimeMillis). */
    public final Map<String, Long> accessTimes = new HashMap<>();

    public CacheItem(Span span) {
        this.span = span;
    }
}
