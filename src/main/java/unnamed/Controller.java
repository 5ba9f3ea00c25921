package unnamed;

/**
 * Allocator of sample memory: getCallback hands out an allocation, releaseAllocation and releaseNode take them back, release trims.
 */
public interface Controller {
    void releaseNode(AllocationNode binding);

    int getAllocationLength();

    Allocation getCallback();

    void release();

    void releaseAllocation(Allocation listener);
}
