// Stands in for kotlin.collections.builders.MapBuilder (internal to the stdlib): the map that buildMap and
// buildSet fill, keeping insertion order, read-only once built. Keys and values sit in parallel arrays;
// an open-addressing table points into them; IndexedIterator walks them.
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Kotlin's MapBuilder serializes only once built, through a replacement object, and refuses with
 * NotSerializableException while it is still being built; this stub declares Serializable without
 * writeReplace, so Java serialization writes its arrays and counters as they stand, built or not.
 */
public final class ValueList extends AbstractMap implements Serializable, kotlin.jvm.internal.markers.KMutableMap {
    private static final int MAGIC = -1640531527;
    private static final int REMOVED = -1;

    /** The shared empty map, already built. */
    public static final ValueList EMPTY = new ValueList(0);

    static {
        EMPTY.isReadOnly = true;
    }

    public Object[] keys;
    /** Created on the first value written. */
    public Object[] values;
    /** For each used slot the table position holding it, or REMOVED. */
    public int[] presence;
    /** 0 for a free position, index + 1 for a slot, REMOVED for a slot taken away. */
    private int[] table;
    private int maxProbeDistance = 2;
    /** Slots used so far, removed ones included. */
    public int length;
    /** Entries in the map. */
    public int size;
    public int modCount;
    private boolean isReadOnly;

    public ValueList() {
        this(8);
    }

    public ValueList(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        keys = new Object[initialCapacity];
        presence = new int[initialCapacity];
        table = new int[tableSize(initialCapacity)];
    }

    private static int tableSize(int capacity) {
        return Integer.highestOneBit(Math.max(1, capacity) * 3);
    }

    private int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return (h * MAGIC) >>> (Integer.numberOfLeadingZeros(table.length) + 1);
    }

    public ValueList build() {
        checkIsMutable();
        isReadOnly = true;
        return size > 0 ? this : EMPTY;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of the key, or -1. */
    public int findKey(Object key) {
        int position = hash(key);
        int probes = maxProbeDistance;
        while (true) {
            int entry = table[position];
            if (entry == 0) {
                return -1;
            }
            if (entry > 0 && Intrinsics.areEqual(keys[entry - 1], key)) {
                return entry - 1;
            }
            if (--probes < 0) {
                return -1;
            }
            position = position == 0 ? table.length - 1 : position - 1;
        }
    }

    private int findValue(Object value) {
        for (int i = length - 1; i >= 0; i--) {
            if (presence[i] >= 0 && Intrinsics.areEqual(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds the key without a value: its new slot, or -(slot + 1) when it is already there. */
    public int addKey(Object key) {
        checkIsMutable();
        int existing = findKey(key);
        if (existing >= 0) {
            return -existing - 1;
        }
        while (true) {
            if (length >= keys.length) {
                grow(1);
            }
            int position = hash(key);
            int limit = Math.min(maxProbeDistance * 2, table.length / 2);
            int distance = 0;
            while (table[position] > 0) {
                if (++distance > limit) {
                    break;
                }
                position = position == 0 ? table.length - 1 : position - 1;
            }
            if (distance > limit) {
                rehash(table.length * 2);
                continue;
            }
            int slot = length++;
            keys[slot] = key;
            presence[slot] = position;
            table[position] = slot + 1;
            size++;
            modCount++;
            if (distance > maxProbeDistance) {
                maxProbeDistance = distance;
            }
            return slot;
        }
    }

    private Object[] valuesArray() {
        if (values == null) {
            values = new Object[keys.length];
        }
        return values;
    }

    private void grow(int extra) {
        int free = keys.length - length;
        int gaps = length - size;
        if (free < extra && gaps + free >= extra && gaps >= keys.length / 4) {
            rehash(table.length);
            return;
        }
        // Kotlin's MapBuilder throws OutOfMemoryError when length + extra overflows int; here the
        // sum turns negative, is never above keys.length, and the arrays are left as they are.
        int needed = length + extra;
        if (needed > keys.length) {
            int capacity = Math.max(needed, keys.length + (keys.length >> 1));
            keys = Arrays.copyOf(keys, capacity);
            if (values != null) {
                values = Arrays.copyOf(values, capacity);
            }
            presence = Arrays.copyOf(presence, capacity);
            int newTableSize = tableSize(capacity);
            if (newTableSize > table.length) {
                rehash(newTableSize);
            }
        }
    }

    /** Drops the removed slots and puts every key in a table of the given size. */
    private void rehash(int newTableSize) {
        modCount++;
        if (length > size) {
            int j = 0;
            for (int i = 0; i < length; i++) {
                if (presence[i] >= 0) {
                    keys[j] = keys[i];
                    if (values != null) {
                        values[j] = values[i];
                    }
                    j++;
                }
            }
            Arrays.fill(keys, j, length, null);
            if (values != null) {
                Arrays.fill(values, j, length, null);
            }
            length = j;
        }
        table = new int[newTableSize];
        maxProbeDistance = 2;
        for (int i = 0; i < length; i++) {
            int position = hash(keys[i]);
            int distance = 0;
            while (table[position] != 0) {
                distance++;
                position = position == 0 ? table.length - 1 : position - 1;
            }
            table[position] = i + 1;
            presence[i] = position;
            if (distance > maxProbeDistance) {
                maxProbeDistance = distance;
            }
        }
    }

    public void removeEntryAt(int slot) {
        keys[slot] = null;
        if (values != null) {
            values[slot] = null;
        }
        table[presence[slot]] = REMOVED;
        presence[slot] = REMOVED;
        size--;
        modCount++;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return findValue(value) >= 0;
    }

    @Override
    public Object get(Object key) {
        int slot = findKey(key);
        return slot < 0 || values == null ? null : values[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        int slot = addKey(key);
        Object[] array = valuesArray();
        if (slot < 0) {
            Object old = array[-slot - 1];
            array[-slot - 1] = value;
            return old;
        }
        array[slot] = value;
        return null;
    }

    @Override
    public void putAll(Map from) {
        checkIsMutable();
        for (Object o : from.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int slot = findKey(key);
        if (slot < 0) {
            return null;
        }
        Object old = values == null ? null : values[slot];
        removeEntryAt(slot);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        for (int i = length - 1; i >= 0; i--) {
            if (presence[i] >= 0) {
                table[presence[i]] = 0;
                presence[i] = REMOVED;
            }
        }
        Arrays.fill(keys, 0, length, null);
        if (values != null) {
            Arrays.fill(values, 0, length, null);
        }
        size = 0;
        length = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexedIterator(ValueList.this, 0);
            }

            @Override
            public int size() {
                return size;
            }

            @Override
            public void clear() {
                ValueList.this.clear();
            }
        };
    }

    @Override
    public Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexedIterator(ValueList.this, 1);
            }

            @Override
            public int size() {
                return size;
            }

            @Override
            public boolean contains(Object key) {
                return containsKey(key);
            }

            @Override
            public boolean remove(Object key) {
                checkIsMutable();
                int slot = findKey(key);
                if (slot < 0) {
                    return false;
                }
                removeEntryAt(slot);
                return true;
            }

            @Override
            public void clear() {
                ValueList.this.clear();
            }
        };
    }

    @Override
    public Collection values() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new IndexedIterator(ValueList.this, 2);
            }

            @Override
            public int size() {
                return size;
            }

            @Override
            public boolean contains(Object value) {
                return containsValue(value);
            }
        };
    }
}
