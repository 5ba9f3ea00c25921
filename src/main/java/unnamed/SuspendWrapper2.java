/*
 * Continuation object for FlowAdapter.collect: q stores the resumed value, sets the top bit of
 * label, and calls collect again with a null first argument and itself.
 */
package unnamed;

public final class SuspendWrapper2 extends oz0 {

    public final FlowAdapter owner;
    public Object result;
    public int label;

    public SuspendWrapper2(FlowAdapter flowAdapter, nz0 continuation) {
        super(continuation);
        this.owner = flowAdapter;
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
