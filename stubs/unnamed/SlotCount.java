// Stands in for Compose's deferred slot list of a group as the writer counts it under the name SlotCount.
package unnamed;

public final class SlotCount {
    public int count;

    public SlotCount(int count) {
        this.count = count;
    }
}
