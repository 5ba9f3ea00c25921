package unnamed;

/**
 * Something tied to one content source (a query's or a list's scope); SourceBacked is its other
 * name. getCacheEntry is getSource under the name some callers use.
 */
public interface SourceHandle {
    CacheEntry getSource();

    default CacheEntry getCacheEntry() {
        return getSource();
    }
}
