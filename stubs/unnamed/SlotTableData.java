// Stands in for Compose's SlotTable under the name SlotTableData: groups of five ints (key, flags, parent, size, data anchor),
// the slots, the anchors given out and each group's source information (by group index).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlotTableData {
    /** Group flags: a node group, one with an object key, with an aux slot, marked, containing a mark. */
    public static final int NODE = 1 << 30;
    public static final int OBJECT_KEY = 1 << 29;
    public static final int AUX = 1 << 28;
    public static final int MARK = 1 << 27;
    public static final int CONTAINS_MARK = 1 << 26;

    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public final ArrayList<CompositionAnchor> anchors = new ArrayList<>();
    public final HashMap<Integer, Object> sourceInformation = new HashMap<>();

    public Object sourceInformationOf(int group) {
        return sourceInformation.get(group);
    }

    /** The anchor of group index (one per group, made on first ask). */
    public CompositionAnchor anchor(int index) {
        for (CompositionAnchor anchor : anchors) {
            if (anchor.location == index) {
                return anchor;
            }
        }
        CompositionAnchor anchor = new CompositionAnchor(index);
        anchors.add(anchor);
        return anchor;
    }

    static int dataAnchor(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    static int objectKeyIndex(int[] groups, int address) {
        return dataAnchor(groups, address) + Integer.bitCount(groups[address * 5 + 1] >>> 30);
    }

    static int slotAnchor(int[] groups, int address) {
        return dataAnchor(groups, address) + Integer.bitCount(groups[address * 5 + 1] >>> 28);
    }
}
