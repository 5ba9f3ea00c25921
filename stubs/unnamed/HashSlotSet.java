// Stands in for androidx.collection's ScatterSet as its forEach reads it (DispatchTask3 kind 14): elements in slots, and one metadata byte a slot packed eight to a long (below 0x80 a full slot, 0x80 an empty one, 0xFF the end sentinel).
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class HashSlotSet {
    public Object[] elements;
    public long[] metadata;

    /** The given elements in their first slots; the capacity is a multiple of 8 less one, as ScatterSet keeps it. */
    public HashSlotSet(Collection<?> items) {
        int capacity = ((items.size() + 1 + 7) / 8) * 8 - 1;
        if (capacity < 7) {
            capacity = 7;
        }
        elements = new Object[capacity];
        // One byte a slot, plus the sentinel slot and a full group after it (ScatterSet's layout).
        metadata = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        int slot = 0;
        for (Object item : items) {
            elements[slot] = item;
            setByte(slot, item == null ? 0 : item.hashCode() & 0x7F);
            slot++;
        }
        setByte(capacity, 0xFF);
    }

    private void setByte(int slot, int value) {
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
