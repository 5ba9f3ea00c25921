// Stands in for Coil's RealMemoryCache: a strong LRU cache of images bounded in bytes (strong.cache), whose evicted entries stay reachable through weak references (weak) until collected; lock guards both.
package unnamed;

public final class MemoryCacheHolder {
    public final Object lock = new Object();
    public final WeakCache weak = new WeakCache();
    public final Strong strong;

    public MemoryCacheHolder(long maxSize) {
        this.strong = new Strong(new StrongLruCache(maxSize, this.weak));
    }

    /** Coil's RealStrongMemoryCache: holds the LRU cache. */
    public static final class Strong {
        public final StrongLruCache cache;

        Strong(StrongLruCache cache) {
            this.cache = cache;
        }
    }

    /** Keeps value under key; a value larger than the whole cache is only kept weakly. */
    public void set(Object key, MemoryCacheResult value) {
        synchronized (this.lock) {
            long size = value.image.getSize();
            if (size > this.strong.cache.maxSize) {
                this.strong.cache.remove(key);
                this.weak.put(key, value.image, value.extras);
            } else {
                this.strong.cache.put(key, new MemoryCacheValue(value.image, value.extras, size));
            }
        }
    }

    public void clear() {
        synchronized (this.lock) {
            this.strong.cache.trimToSize(-1);
            this.weak.map.clear();
        }
    }
}
