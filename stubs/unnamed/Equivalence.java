// Stands in for Compose's SubcomposeSlotReusePolicy under the name Equivalence: which retired slots to keep for reuse (visit) and which slot may take another's content.
package unnamed;

public interface Equivalence {
    /** Removes from storage the slots not to keep. */
    void visit(SlotIdSet storage);

    boolean areCompatible(Object slot, Object other);
}
