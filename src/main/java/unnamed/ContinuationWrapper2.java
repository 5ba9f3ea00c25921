/*
 * Continuation that, when resumed, records the result, sets the top bit of label and re-enters
 * owner.d with null and itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public SuspendBody state;
    public final ez1 owner;

    public ContinuationWrapper2(ez1 owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
