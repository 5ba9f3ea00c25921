/*
 * Continuation that, when resumed, stores the result and calls owner.invoke again, passing null
 * and itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public SuspendContinuation8(SuspendDispatcher suspendDispatcher, ResumableCallback resumableCallback) {
        super(resumableCallback);
        this.owner = suspendDispatcher;
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
