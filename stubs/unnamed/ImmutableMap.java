// Stands in for Guava's ImmutableMap: a map in insertion order that refuses every change (no null keys or values);
// VariableMap and px1 are its other names, IndexedMap the map that its factories make.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap extends AbstractMap<Object, Object> {
    final Map<Object, Object> entries;

    protected ImmutableMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** An immutable copy of map; a null key or value throws NullPointerException. */
    public static IndexedMap copyOf(Map<?, ?> map) {
        if (map instanceof IndexedMap) {
            return (IndexedMap) map;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (e.getKey() == null || e.getValue() == null) {
                throw new NullPointerException("null key or value in entry: " + e.getKey() + "=" + e.getValue());
            }
            copy.put(e.getKey(), e.getValue());
        }
        return new IndexedMap(copy);
    }

    @Override
    public final Object get(Object key) {
        return key == null ? null : entries.get(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return key != null && entries.containsKey(key);
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
