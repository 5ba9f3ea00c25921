// Stands in for kotlinx.collections.immutable's PersistentHashMap as Compose's composition local map uses it.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class PersistentMapBase extends AbstractMap implements PersistentLookupMap {
    public final MapTrieNode root;
    public final int size;

    protected PersistentMapBase(MapTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key, Objects.hashCode(key), 0);
    }

    @Override
    public Object get(Object key) {
        return root.get(key, Objects.hashCode(key), 0);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return containsKey(key) ? get(key) : defaultValue;
    }

    @Override
    public Set entrySet() {
        Object[] b = root.buffer;
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int i;

                    @Override
                    public boolean hasNext() {
                        return i < b.length;
                    }

                    @Override
                    public Object next() {
                        Entry e = new SimpleImmutableEntry(b[i], b[i + 1]);
                        i += 2;
                        return e;
                    }
                };
            }

            @Override
            public int size() {
                return b.length / 2;
            }
        };
    }

    /** Reads a local (the real CompositionLocal interface): a provided value, or the local's default. */
    @Override
    public Object get(androidx.compose.runtime.CompositionLocal local) {
        Object held = root.get(local, Objects.hashCode(local), 0);
        if (held instanceof Value) {
            return ((Value) held).readValue((PersistentSetMap) this);
        }
        // The default value holder is read with null as its map, unlike Compose, which passes the
        // map being read from, so a default computed from other locals gets no map here.
        return local.getDefaultValueHolder$runtime().readValue(null);
    }

    /** This map with one more provided value (own Subscription or the real ProvidedValue). */
    public final PersistentSetMap with(Object provided) {
        Object key;
        Value value;
        if (provided instanceof Subscription) {
            key = ((Subscription) provided).local;
            value = (Subscription) provided;
        } else {
            androidx.compose.runtime.ProvidedValue pv = (androidx.compose.runtime.ProvidedValue) provided;
            key = pv.getCompositionLocal();
            Object v = pv.getEffectiveValue$runtime();
            value = map -> v;
        }
        UpdateResult r = root.update(key, Objects.hashCode(key), value, 0);
        return r == null ? (PersistentSetMap) this : new PersistentSetMap(r.node, size + r.size);
    }
}
