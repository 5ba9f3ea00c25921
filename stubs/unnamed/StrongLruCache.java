// Stands in for the LRU cache of Coil's RealStrongMemoryCache: MemoryCacheValues by key in access order (map), weighed by their images' sizes; the least recently used go to the weak cache when the total passes maxSize.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StrongLruCache {
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    public final long maxSize;
    public long currentSize;
    private final WeakCache weak;

    public StrongLruCache(long maxSize, WeakCache weak) {
        this.maxSize = maxSize;
        this.weak = weak;
    }

    public long getCurrentSize() {
        return this.currentSize;
    }

    public long sizeOf(Object key, Object value) {
        return ((MemoryCacheValue) value).size;
    }

    /** An entry evicted or replaced (newValue null when evicted) stays reachable weakly. */
    public void entryRemoved(Object key, Object oldValue, Object newValue) {
        MemoryCacheValue old = (MemoryCacheValue) oldValue;
        this.weak.put(key, old.image, old.extras);
    }

    public void put(Object key, MemoryCacheValue value) {
        Object previous = this.map.put(key, value);
        this.currentSize += value.size;
        if (previous != null) {
            this.currentSize -= sizeOf(key, previous);
            entryRemoved(key, previous, value);
        }
        trimToSize(this.maxSize);
    }

    public void remove(Object key) {
        Object previous = this.map.remove(key);
        if (previous != null) {
            this.currentSize -= sizeOf(key, previous);
            entryRemoved(key, previous, null);
        }
    }

    /** Evicts the least recently used entries until the total is at most size. */
    public void trimToSize(long size) {
        Iterator it = this.map.entrySet().iterator();
        while (this.currentSize > size && it.hasNext()) {
            Map.Entry eldest = (Map.Entry) it.next();
            it.remove();
            this.currentSize -= sizeOf(eldest.getKey(), eldest.getValue());
            entryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }
}
