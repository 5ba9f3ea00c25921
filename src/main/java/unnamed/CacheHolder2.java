/*
 * Holds one static RatingCache over BoundedStore(10), shared by every caller.
 */
package unnamed;

public abstract class CacheHolder2 {
    public static final RatingCache SHARED_CACHE = new RatingCache(new BoundedStore(10));
}
