// Stands in for androidx.collection's LruCache under the name BoundedCache (get and put over gs3's c and d).
package unnamed;

public class BoundedCache extends gs3 {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    public final Object get(Object key) {
        return c(key);
    }

    public final Object put(Object key, Object value) {
        return d(key, value);
    }
}
