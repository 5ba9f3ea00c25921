/*
 * Holds one process-wide RatingCache, built once at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class CacheHolder {
    public static final RatingCache cache;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(16);
        cache = new RatingCache(factory);
    }
}
