// Stands in for Compose's SlotReader: reads a slot table's groups (see SlotTableData for their layout).
package unnamed;

public final class SlotReader {
    public final SlotTableData table;
    public final int[] groups;
    public final Object[] slots;

    public final int groupsSize;
    public final int slotsSize;
    public boolean closed;

    public SlotReader(SlotTableData table) {
        this.table = table;
        this.groups = table.groups;
        this.slots = table.slots;
        this.groupsSize = Math.min(table.groupsSize, table.groups.length / 5);
        this.slotsSize = Math.min(table.slotsSize, table.slots.length);
    }

    /** Whether group index is a node group. */
    public boolean isNode(int index) {
        return index < groupsSize && (groups[index * 5 + 1] & SlotTableData.NODE) != 0;
    }

    /** The node of node group index (its first data slot). */
    public Object node(int index) {
        int at = SlotTableData.dataAnchor(groups, index);
        return isNode(index) && at < slotsSize ? slots[at] : null;
    }

    /** Slot index of group group, null past the table's slots. */
    public Object slot(int group, int index) {
        if (group >= groupsSize) {
            return null;
        }
        int at = SlotTableData.slotAnchor(groups, group) + index;
        return at < slotsSize ? slots[at] : null;
    }

    public void close() {
        closed = true;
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
