/*
 * Holds up to ten int settings, and flags records which indexes were set. getLimit returns slot 4
 * once it has been set, and 65535 before that.
 */
package unnamed;

public final class BitSlotTable {
    public int flags;
    public final int[] slots = new int[10];

    public final void setSlot(int index, int value) {
        // Indexes outside 0..9 are ignored and set no flag.
        if (index < 0 || index >= slots.length) {
            return;
        }
        flags |= (1 << index);
        slots[index] = value;
    }

    public final int getLimit() {
        // bit 4 of flags marks slot 4 as set
        if ((flags & 0x10) != 0) {
            return slots[4];
        }
        return 65535;
    }
}
