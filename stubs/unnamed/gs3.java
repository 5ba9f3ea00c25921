// Stands in for androidx.collection's LruCache under the obfuscated name gs3 (c: get, d: put, e: remove): holds at most maxSize entries and drops the least recently used.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class gs3 {
    private final LinkedHashMap<Object, Object> map;

    public gs3(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.map = new LinkedHashMap<Object, Object>(0, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public final synchronized Object c(Object key) {
        return map.get(key);
    }

    public final synchronized Object d(Object key, Object value) {
        return map.put(key, value);
    }

    public final synchronized Object e(Object key) {
        return map.remove(key);
    }
}
