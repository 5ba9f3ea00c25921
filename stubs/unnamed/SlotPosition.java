// Stands in for Compose's ObjectLocation under the name SlotPosition: where a value was found in a slot table (a group, and
// its slot, or null when the value is the group's node).
package unnamed;

public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
