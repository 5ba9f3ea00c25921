package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap that drops its eldest entry once it holds more than MAX_ENTRIES; with access
 * order, the least recently used. kind tells the caches apart and has no effect on the policy.
 */
public final class LruCache2<K, V> extends LinkedHashMap<K, V> {
    public static final int MAX_ENTRIES = 100;

    public final int kind;

    public LruCache2(float loadFactor, int initialCapacity, int kind, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    public LruCache2() {
        this(0.75f, 16, 0, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > MAX_ENTRIES;
    }
}
