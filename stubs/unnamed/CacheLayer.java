// Stands in for Media3's CachedContent under the name CacheLayer: the cached spans of one key, asked how much of a range is cached.
package unnamed;

public interface CacheLayer {
    /**
     * The length of the data cached without a gap from position, at most length; when position
     * itself is not cached, minus the length of the gap up to the next cached data (at most length).
     */
    long getCachedLength(long position, long length);
}
