// Stands in for Compose's MutableIntSet (androidx.collection): ints kept in slots whose state is one metadata byte each (below 128: taken, 0x80: empty), eight to a long; the last word is a sentinel, and the last group holds seven slots.
package unnamed;

import java.util.Arrays;

public final class IntKeyTable {
    public int[] keys;
    public long[] metadata;
    public int size;

    public IntKeyTable() {
        this(7);
    }

    /** Room for capacity ints (2^k - 1). */
    public IntKeyTable(int capacity) {
        keys = new int[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    private boolean taken(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L;
    }

    private void mark(int slot, boolean taken) {
        int shift = (slot & 7) << 3;
        long word = metadata[slot >> 3] & ~(0xffL << shift);
        metadata[slot >> 3] = word | (taken ? 0L : 0x80L) << shift;
    }

    public boolean contains(int value) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (taken(slot) && keys[slot] == value) {
                return true;
            }
        }
        return false;
    }

    public boolean add(int value) {
        if (contains(value)) {
            return false;
        }
        if (size == keys.length) {
            IntKeyTable larger = new IntKeyTable(keys.length * 2 + 1);
            for (int slot = 0; slot < keys.length; slot++) {
                larger.add(keys[slot]);
            }
            keys = larger.keys;
            metadata = larger.metadata;
        }
        for (int slot = 0; slot < keys.length; slot++) {
            if (!taken(slot)) {
                keys[slot] = value;
                mark(slot, true);
                size++;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
    }
}
