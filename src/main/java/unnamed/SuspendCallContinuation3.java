/*
 * Continuation for a suspending call in SuspendCaller. On resume it stores the delivered result,
 * sets the top bit of flags and calls owner.call again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ChainedContinuation2 {
    public int flags;
    public final SuspendCaller owner;
    public FloatRectData state;
    public Object[] spillSlots;
    public int label;
    public Object result;
    public int resumeCount;

    public SuspendCallContinuation3(SuspendCaller caller, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets the sign bit and keeps all other flag bits as they are.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
