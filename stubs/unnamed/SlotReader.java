// Stands in for Compose's SlotReader: reads a slot table's groups (see SlotTableData for their layout).
package unnamed;

public final class SlotReader {
    public final SlotTableData table;
    public final int[] groups;
    public final Object[] slots;

    public SlotReader(SlotTableData table) {
        this.table = table;
        this.groups = table.groups;
        this.slots = table.slots;
    }

    public int groupKey(int index) {
        return groups[index * 5];
    }

    public boolean hasObjectKey(int index) {
        return (groups[index * 5 + 1] & SlotTableData.OBJECT_KEY) != 0;
    }

    public boolean hasGroupObjectKey(int index) {
        return hasObjectKey(index);
    }

    public boolean containsMark(int index) {
        return (groups[index * 5 + 1] & SlotTableData.CONTAINS_MARK) != 0;
    }

    public int parentOf(int index) {
        return groups[index * 5 + 2];
    }

    /** The object key of group index in groups (null without one). */
    public Object objectKeyAt(int index, int[] groups) {
        return (groups[index * 5 + 1] & SlotTableData.OBJECT_KEY) != 0 ? slots[SlotTableData.objectKeyIndex(groups, index)] : null;
    }

    /** Slot index of group group. */
    public Object groupSlot(int group, int index) {
        return slots[SlotTableData.slotAnchor(groups, group) + index];
    }

    public CompositionAnchor anchorAt(int index) {
        return table.anchor(index);
    }
}
