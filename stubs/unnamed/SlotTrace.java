// Stands in for Compose's slot-table stack trace builder (traceForGroup) under the name SlotTrace.
package unnamed;

import java.util.ArrayList;

public final class SlotTrace {
    private SlotTrace() {
    }

    /**
     * The frames from group up to the root: each group's source information where it has some, else
     * its key; the first frame names the slot when one is given.
     */
    public static ArrayList collect(SlotReader reader, int group, Integer slot) {
        ArrayList frames = new ArrayList();
        int current = group;
        boolean first = true;
        while (current >= 0 && current < reader.groupsSize) {
            Object info = reader.table.sourceInformationOf(current);
            String frame = info != null ? String.valueOf(info) : "group " + reader.groupKey(current);
            if (first && slot != null) {
                frame = frame + " (slot " + slot + ")";
            }
            frames.add(frame);
            first = false;
            int parent = reader.parentOf(current);
            if (parent >= current) {
                break;
            }
            current = parent;
        }
        return frames;
    }
}
