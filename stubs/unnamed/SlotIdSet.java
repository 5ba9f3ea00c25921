// Stands in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet under the name SlotIdSet: the ids of the retired slots, in order, which a reuse policy may remove from.
package unnamed;

public class SlotIdSet {
    public final LinkedSet backingSet;

    public SlotIdSet(LinkedSet backingSet) {
        this.backingSet = backingSet;
    }

    public boolean add(Object slot) {
        return backingSet.add(slot);
    }

    public boolean remove(Object slot) {
        return backingSet.remove(slot);
    }
}
