// Stands in for Media3's Cache (SimpleCache) as the video data sources use it: the stored metadata of a key and changes to it; callers hold its lock for space accounting.
package unnamed;

import java.io.IOException;

public interface CacheBackend {
    /** The metadata stored for key (ByteArrayMap.EMPTY when none). */
    ByteArrayMap getMetadata(String key);

    /** Applies mutations to key's metadata and stores it. */
    void applyMetadata(String key, MapUpdate mutations) throws IOException;

    /** Whether the cache was released; a released cache is asked nothing more. */
    default boolean isClosed() {
        return false;
    }

    /** The cached spans of key, or null when nothing of it is cached. */
    default CacheLayer cachedContent(String key) {
        return null;
    }
}
