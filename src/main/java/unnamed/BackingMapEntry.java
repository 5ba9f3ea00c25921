/*
 * Exposes one slot of a ValueList, the keys and values arrays at the same index, as a Map.Entry.
 * The list's modCount is captured when the entry is built, and each key read, value read and
 * setValue checks it again, throwing ConcurrentModificationException once the list has changed.
 * equals, hashCode and toString read through getKey and getValue, so they throw too on a stale
 * entry.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry<K, V> implements Map.Entry<K, V>, m73 {
    public final ValueList map;
    public final int index;
    /**
     * Snapshot of map.modCount taken in the constructor; any later change to the list makes this
     * entry unusable.
     */
    public final int expectedModCount;

    public BackingMapEntry(ValueList valueList, int i) {
        this.map = valueList;
        this.index = i;
        this.expectedModCount = valueList.modCount;
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (StringUtils3.nullSafeEquals(entry.getKey(), getKey()) && StringUtils3.nullSafeEquals(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        checkModCount();
        return (K) this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final V getValue() {
        checkModCount();
        Object[] objArr = this.map.values;
        return (V) objArr[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        K key = getKey();
        int i = 0;
        int hashCode = key != null ? key.hashCode() : 0;
        V value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        // Example: key hash 6 and value hash 3 give 6 ^ 3 = 5; a null key or value counts as 0.
        return hashCode ^ i;
    }

    @Override // java.util.Map.Entry
    public final V setValue(V v) {
        checkModCount();
        ValueList valueList = this.map;
        // checkIsMutable runs before the values array is touched.
        valueList.checkIsMutable();
        Object[] objArr = valueList.values;
        // A null values array is created on the first write with one slot per key, so index stays
        // in range for it.
        if (objArr == null) {
            int length = valueList.keys.length;
            if (length < 0) {
                Logger2.reportIllegalArgument("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            valueList.values = objArr;
        }
        int i = this.index;
        V v2 = (V) objArr[i];
        objArr[i] = v;
        // Returns the previous value, which is null when the array was just created.
        return v2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
