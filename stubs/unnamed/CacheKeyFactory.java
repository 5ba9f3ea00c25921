// Stands in for Media3's CacheKeyFactory: the key a data spec's bytes are cached under.
package unnamed;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);
}
