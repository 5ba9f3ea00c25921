// Stands in for Media3's SampleDataQueue.AllocationNode: one allocation of a sample data queue and the absolute byte range it holds.
package unnamed;

public final class AllocationNode {
    public final long startPosition;
    public final long endPosition;
    /** The Allocation, once the node is written to. */
    public Object allocation;
    /** The next AllocationNode, once this one has an allocation. */
    public Object next;

    public AllocationNode(long startPosition, int allocationLength) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + allocationLength;
    }
}
