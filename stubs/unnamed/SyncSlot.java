// Stands in for the ruler slot of a Compose layout node: the node state it belongs to, and whether it must be computed again.
package unnamed;

public class SyncSlot {
    public final SyncState owner;
    public boolean dirty = true;

    public SyncSlot(SyncState owner) {
        this.owner = owner;
    }
}
