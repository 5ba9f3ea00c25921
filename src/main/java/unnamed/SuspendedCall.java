/*
 * Continuation for re-entering delegate.produce: when resumed, it stores the result, sets the sign
 * bit of resumeState and calls produce again with itself as the continuation.
 */
package unnamed;

public final class SuspendedCall extends ChainedContinuation2 {
    public Object result;
    public int resumeState;
    public final FlowProducer delegate;

    public SuspendedCall(FlowProducer delegate, ResumableCallback completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.produce(null, this);
    }
}
