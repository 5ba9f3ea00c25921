/*
 * Keeps the suspended state of a call into DataFlowMapper.execute: on resume it stores the result,
 * sets the sign bit of resultFlags and re-enters execute with itself as the continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ChainedContinuation2 {
    public Object result;
    public int resultFlags;
    public final DataFlowMapper delegate;

    public SuspendLambdaContinuation(DataFlowMapper delegate, ResumableCallback completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
