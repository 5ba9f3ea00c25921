/*
 * A continuation that holds the result and label for DataFlowMapper.handle.
 */
package unnamed;

public final class HandleContinuation extends oz0 {
    public Object result;
    public int label;
    public final DataFlowMapper owner;

    public HandleContinuation(DataFlowMapper mapper, nz0 continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
