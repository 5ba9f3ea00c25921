// Stands in for Guava's ImmutableMap.Builder under the name ValueListBuilder: entries in the order put; build
// refuses a key put twice.
package unnamed;

import java.util.LinkedHashMap;

public final class ValueListBuilder {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    private Object duplicateKey;

    public ValueListBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
        if (entries.put(key, value) != null && duplicateKey == null) {
            duplicateKey = key;
        }
        return this;
    }

    public IndexedMap build() {
        if (duplicateKey != null) {
            throw new IllegalArgumentException("Multiple entries with same key: " + duplicateKey);
        }
        return new IndexedMap(new LinkedHashMap<>(entries));
    }
}
