// Stands in for a releasable handle a SlotHolder keeps in each slot (ObjectRunnable kind 4 releases one).
package unnamed;

public interface SlotHandle {
    void release();
}
