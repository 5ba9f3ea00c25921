// Stands in for Media3's CacheKeyFactory.DEFAULT (kind 19): a data spec's own key, else its URI.
package unnamed;

public final class CacheKeys implements CacheKeyFactory {
    public final int kind;

    public CacheKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
