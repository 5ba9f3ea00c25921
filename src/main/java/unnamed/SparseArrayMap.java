/*
 * Maps int keys to values in two parallel arrays, kept sorted by key over the first count slots
 * and searched by binary search. Slots holding Closeables.DELETED count as empty and are flagged
 * by garbage. keyAt, valueAt and size first compact the arrays through Closeables.garbageCollect,
 * so their indices run densely from 0 to count - 1, while get and put work with the sentinel slots
 * in place.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArrayMap implements Cloneable {
    /**
     * Set while sentinel slots may exist; compaction waits until an index-based read or an insert
     * into a full array.
     */
    public boolean garbage;
    public int[] keys;
    public int count;
    public Object[] values;

    /**
     * Starting capacity is the smallest (1 << i) - 12 that is at least 40, for i from 4, divided
     * by 4. Here i = 6 gives 52, so both arrays get 13 slots.
     */
    public SparseArrayMap() {
        int idealByteArraySize;
        int intBits = 32;
        int i = 4;
        while (true) {
            if (i >= 32) {
                break;
            }
            if (40 <= (1 << i) - 12) {
                intBits = i;
                break;
            }
            i++;
        }
        idealByteArraySize = (1 << intBits) - 12;
        int initialCapacity = idealByteArraySize / 4;
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    @Override
    public final SparseArrayMap clone() {
        try {
            SparseArrayMap clone = (SparseArrayMap) super.clone();
            // Both arrays are copied, so inserts into the clone leave this map alone; the stored
            // values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final Object get(int key) {
        // A negative index means the key is absent, and a sentinel slot also reads as absent.
        int i = SettingsItemKt.binarySearch(this.keys, this.count, key);
        if (i < 0 || this.values[i] == Closeables.DELETED) {
            return null;
        }
        return this.values[i];
    }

    public final int keyAt(int index) {
        if (this.garbage) {
            Closeables.garbageCollect(this);
        }
        return this.keys[index];
    }

    public final void put(int key, Object value) {
        int i = SettingsItemKt.binarySearch(this.keys, this.count, key);
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        // For an absent key the search returns the bitwise complement of the insertion point.
        int index = ~i;
        // A sentinel at the insertion point is reused, which keeps the keys sorted without
        // shifting.
        if (index < this.count && this.values[index] == Closeables.DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        // Compacting a full array may free room, so the insertion point is searched for again.
        if (this.garbage && this.count >= this.keys.length) {
            Closeables.garbageCollect(this);
            index = ~SettingsItemKt.binarySearch(this.keys, this.count, key);
        }
        if (this.count >= this.keys.length) {
            int idealIntArraySize;
            // Growth rounds (count + 1) * 4 up to the next (1 << bits) - 12 and divides by 4.
            // Example: count 13 gives 56, which rounds to 116, so the arrays get 29 slots.
            idealIntArraySize = (this.count + 1) * 4;
            for (int bits = 4; bits < 32; bits++) {
                if (idealIntArraySize <= (1 << bits) - 12) {
                    idealIntArraySize = (1 << bits) - 12;
                    break;
                }
            }
            int newSize = idealIntArraySize / 4;
            this.keys = Arrays.copyOf(this.keys, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
        // Makes room at index by moving the tail up one slot; adding at the end needs no move.
        if (this.count - index != 0) {
            JoinUtils.shiftInts(index + 1, index, this.count, this.keys, this.keys);
            JoinUtils.shiftObjects(index + 1, index, this.count, this.values, this.values);
        }
        this.keys[index] = key;
        this.values[index] = value;
        ++this.count;
    }

    public final int size() {
        if (this.garbage) {
            Closeables.garbageCollect(this);
        }
        return this.count;
    }

    public final Object valueAt(int index) {
        if (this.garbage) {
            Closeables.garbageCollect(this);
        }
        if (index >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        int i = 0;
        int n = this.count;
        while (i < n) {
            if (i > 0) {
                sb.append(", ");
            }
            int key = keyAt(i);
            sb.append(key);
            sb.append('=');
            Object value = valueAt(i);
            // A map that holds itself prints a marker instead of recursing.
            if (value != this)
                sb.append(value);
            else sb.append("(this Map)");
            ++i;
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
