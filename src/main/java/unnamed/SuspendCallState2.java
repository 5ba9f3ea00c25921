/*
 * Continuation state holding result, owner, data and label; each resume stores the result, sets
 * the sign bit of label and calls SuspendDispatch.run again with itself.
 */
package unnamed;

public final class SuspendCallState2 extends ChainedContinuation2 {
    public Object data;
    public Object result;
    public SuspendFunction2 owner;
    public int label;

    public SuspendCallState2(ResumableCallback resumableCallback) {
        super(resumableCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendDispatch.run(null, null, null, this);
    }
}
