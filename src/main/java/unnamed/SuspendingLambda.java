/*
 * Continuation for a suspending call. invokeSuspend records the resumed value, sets the top bit of
 * label and hands this object back to runSuspend so the call continues from its stored state.
 */
package unnamed;

public final class SuspendingLambda extends ChainedContinuation2 {
    public DensityScopeImpl collector;
    public Object result;
    public LongHolder state;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCallbacks.runSuspend(null, 0L, this);
    }

    public SuspendingLambda(ResumableCallback resumableCallback) {
        super(resumableCallback);
    }
}
