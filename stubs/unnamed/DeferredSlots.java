// Stands in for Compose's SlotWriter.deferredSlotWrites under the name DeferredSlots: the slots deferred per group index.
package unnamed;

import java.util.HashMap;

public final class DeferredSlots extends HashMap<Integer, SlotCount> {
    public SlotCount get(int group) {
        return super.get(group);
    }
}
