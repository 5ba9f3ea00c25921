// Stands in for Compose's AsyncTypefaceCache under the name AsyncFontCache: loaded typefaces by font (resultCache, at most 16) and fonts that failed to load (permanentCache), both under lock.
package unnamed;

public final class AsyncFontCache {
    public final SyncLock lock = new SyncLock();
    public final BoundedCache resultCache = new BoundedCache(16);
    public final StoreMap permanentCache = new StoreMap();
}
