/*
 * An immutable key-value pair usable as a Map.Entry: setValue always throws, and equality and
 * hashing follow both fields and tolerate nulls.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyMapEntry2<K, V> implements Map.Entry<K, V>, k73 {
    public final K key;
    public final V value;

    public ReadOnlyMapEntry2(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ReadOnlyMapEntry2 can be equal; other Map.Entry types return false even
        // when they hold the same key and value.
        if (!(obj instanceof ReadOnlyMapEntry2)) {
            return false;
        }
        ReadOnlyMapEntry2 readOnlyMapEntry2 = (ReadOnlyMapEntry2) obj;
        if (z33.s(this.key, readOnlyMapEntry2.key)) {
            return z33.s(this.value, readOnlyMapEntry2.value);
        }
        return false;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        K key = this.key;
        int i = 0;
        // A null key or value counts as 0; key "a" (hash 97) with a null value gives 97 * 31 + 0 =
        // 3007.
        int hashCode = (key == null ? 0 : key.hashCode()) * 31;
        V value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final V setValue(V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
