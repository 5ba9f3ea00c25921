// Stands in for Compose's SlotWriter over a slot table whose groups lie in index order (address = index; see SlotTableData):
// where the writer stands (parentIndex, currentSlot), the slots it deferred per group, and the groups' keys, object keys,
// source information and anchors.
package unnamed;

public final class SlotWriter {
    public final SlotTableData table;
    public int[] groups;
    public Object[] slots;
    public boolean closed;
    public int parentIndex = -1;
    public int currentSlot;
    public DeferredSlots deferredSlots;
    /** The group the writer stands at. */
    public int currentGroup;

    public SlotWriter(SlotTableData table) {
        this.table = table;
        this.groups = table.groups;
        this.slots = table.slots;
    }

    public int groupCount() {
        return table.groupsSize;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int dataIndexOf(int address, int[] groups) {
        return address < groups.length / 5 ? groups[address * 5 + 4] : slots.length;
    }

    public int parentOf(int index, int[] groups) {
        return groups[groupIndexToAddress(index) * 5 + 2];
    }

    public int groupKey(int index) {
        return groups[groupIndexToAddress(index) * 5];
    }

    public Object groupObjectKey(int index) {
        int address = groupIndexToAddress(index);
        return (groups[address * 5 + 1] & SlotTableData.OBJECT_KEY) != 0 ? slots[SlotTableData.objectKeyIndex(groups, address)] : null;
    }

    public Object groupSourceInfo(int index) {
        return table.sourceInformationOf(index);
    }

    public CompositionAnchor anchorOf(int index) {
        return table.anchor(index);
    }

    /** The index of the group the anchor marks. */
    public int anchorIndex(CompositionAnchor anchor) {
        return anchor.location;
    }

    /** Moves the writer amount groups on (back for a negative amount). */
    public void advanceBy(int amount) {
        currentGroup += amount;
    }
}
