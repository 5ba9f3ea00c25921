package unnamed;

/**
 * Where the composer reads in the composition (Compose's SlotReader as ListUpdateBatcher reads
 * it): current is the parent group's index, last the current group's, count the number of groups.
 * The core composer walks its own group tree, so the positions stay 0 unless it sets them.
 */
public final class PositionTracker {
    public int current;
    public int last;
    public int count;

    /** The anchor of the group at index. */
    public NodeValues valuesAt(int index) {
        return new NodeValues(index);
    }
}
