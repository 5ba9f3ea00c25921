/*
 * Continuation object for ResourceRepository.setHidden: q stores the resumed value in input, sets
 * the top bit of label, and calls setHidden again with null, false and itself.
 */
package unnamed;

public final class SuspendWrapperWithState extends oz0 {

    public final ResourceRepository owner;
    public String name;
    public boolean flag;
    public Object input;
    public o94 value;
    public int label;

    public SuspendWrapperWithState(
            ResourceRepository resourceRepository, oz0 continuation) {
        super(continuation);
        this.owner = resourceRepository;
    }

    @Override
    public final Object q(Object object) {
        this.input = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setHidden(null, false, this);
    }
}
