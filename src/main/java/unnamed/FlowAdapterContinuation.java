/*
 * Continuation for FlowAdapter.collect. q saves the resumed value, sets label's top bit, and
 * re-enters collect with null and itself.
 */
package unnamed;

public final class FlowAdapterContinuation extends oz0
{
    public int label;
    public Object result;
    public final FlowAdapter flowAdapter;
    
    public FlowAdapterContinuation(final FlowAdapter flowAdapter, final nz0 continuation) {
        super(continuation);
        this.flowAdapter = flowAdapter;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowAdapter.collect(null, this);
    }
}
